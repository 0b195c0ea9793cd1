/*
 * Binds the audio settings screen: a back button plus two included text-setting widgets whose
 * title, subtitle, input type, listener and default value come from string resources and an
 * AudioSettingsViewModel. Setters and LiveData callbacks only set bits in mDirtyFlags and ask for
 * a rebind. executeBindings later reads and clears those bits under the lock and refreshes just
 * the views whose bits are set. The two included bindings are invalidated, given the lifecycle
 * owner and executed along with this one, and their pending state counts toward
 * hasPendingBindings.
 */
package com.pridator.vdp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridator.vdp.R;

public class SettingsAudioFragmentBindingImpl extends SettingsAudioFragmentBinding  {

    /**
     * Six binding slots; the layout in slot 2 holds two settings_widget_text includes, which land
     * in slots 3 and 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * top_bar is located by its id and placed in slot 5; no expression reads it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"settings_widget_text", "settings_widget_text"},
            new int[] {3, 4},
            new int[] {R.layout.settings_widget_text, R.layout.settings_widget_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.pridator.vdp.databinding.SettingsWidgetTextBinding mboundView21;
    @NonNull
    private final com.pridator.vdp.databinding.SettingsWidgetTextBinding mboundView22;

    /**
     * mapBindings fills a six-slot array from the view tree using the include and id tables; the
     * private constructor then casts each slot to its view or binding type.
     */
    public SettingsAudioFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SettingsAudioFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed LiveData fields, matching local field ids 0 and 1 in
        // onFieldChange; slot 1 is the back image and slot 5 the top bar.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Each view's tag is reset to null once the view has been taken from the array.
        this.back.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.pridator.vdp.databinding.SettingsWidgetTextBinding) bindings[3];
        // Registers the included widget binding as a child of this binding.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.pridator.vdp.databinding.SettingsWidgetTextBinding) bindings[4];
        setContainedBinding(this.mboundView22);
        setRootTag(root);
        // invalidateAll sets the 0x10 bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every mask that executeBindings tests,
                // so this value alone forces a full refresh.
                mDirtyFlags = 0x10L;
        }
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.pridator.vdp.main.setting.viewmodels.AudioSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBackClickListener(@Nullable View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pridator.vdp.main.setting.viewmodels.AudioSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMicrophoneGain((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeViewModelPlaybackGain((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMicrophoneGain(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelMicrophoneGain, int fieldId) {
        // Only fieldId 0 sets dirty bit 0x1 and returns true so a rebind follows; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaybackGain(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelPlaybackGain, int fieldId) {
        // Same rule as the microphone field, using dirty bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMicrophoneGainGetValueViewModelMicrophoneGain = null;
        android.view.View.OnClickListener backClickListener = mBackClickListener;
        com.pridator.vdp.main.setting.viewmodels.AudioSettingsViewModel viewModel = mViewModel;
        com.pridator.vdp.main.setting.SettingListenerStub viewModelMicrophoneGainGetListener = null;
        java.lang.String viewModelPlaybackGainGetValueViewModelPlaybackGain = null;
        com.pridator.vdp.main.setting.SettingListenerStub viewModelPlaybackGainGetListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelMicrophoneGain = null;
        java.lang.Float viewModelMicrophoneGainGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelPlaybackGain = null;
        java.lang.Float viewModelPlaybackGainGetValue = null;

        // 0x1b covers a full refresh, the view model and both gain bits, so a change to the back
        // listener alone (0x4) skips every view-model read.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {

                // With a null view model both listeners stay null and are pushed to the widgets as
                // null.
                if (viewModel != null) {
                    // read viewModel.microphoneGainListener
                    viewModelMicrophoneGainGetListener = viewModel.getMicrophoneGainListener();
                    // read viewModel.playbackGainListener
                    viewModelPlaybackGainGetListener = viewModel.getPlaybackGainListener();
                }
            }
            // Example: a microphoneGain change sets only 0x1, which matches 0x1b and 0x19 but not
            // 0x1a, so only the microphone widget's default value is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.microphoneGain
                    viewModelMicrophoneGain = viewModel.getMicrophoneGain();
                }
                // Registering the current LiveData, or null, as local field 0 moves the observer
                // off any previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelMicrophoneGain);

                if (viewModelMicrophoneGain != null) {
                    // read viewModel.microphoneGain.getValue()
                    viewModelMicrophoneGainGetValue = viewModelMicrophoneGain.getValue();
                }

                // A null Float leaves the text null; a value of 1.5f, for example, becomes "1.5".
                if (viewModelMicrophoneGainGetValue != null) {
                    // read viewModel.microphoneGain.getValue().toString()
                    viewModelMicrophoneGainGetValueViewModelMicrophoneGain = viewModelMicrophoneGainGetValue.toString();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.playbackGain
                    viewModelPlaybackGain = viewModel.getPlaybackGain();
                }
                updateLiveDataRegistration(1, viewModelPlaybackGain);

                if (viewModelPlaybackGain != null) {
                    // read viewModel.playbackGain.getValue()
                    viewModelPlaybackGainGetValue = viewModelPlaybackGain.getValue();
                }

                if (viewModelPlaybackGainGetValue != null) {
                    // read viewModel.playbackGain.getValue().toString()
                    viewModelPlaybackGainGetValueViewModelPlaybackGain = viewModelPlaybackGainGetValue.toString();
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.back.setOnClickListener(backClickListener);
        }
        // Titles, subtitles and input type depend only on resources and constants, so they are set
        // only on a full invalidate (0x10).
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView21.setTitle(getRoot().getResources().getString(R.string.audio_settings_microphone_gain_title));
            this.mboundView21.setSubtitle(getRoot().getResources().getString(R.string.audio_settings_microphone_gain_summary));
            this.mboundView21.setInputType(java.lang.Integer.parseInt("8194"));
            this.mboundView22.setTitle(getRoot().getResources().getString(R.string.audio_settings_playback_gain_title));
            this.mboundView22.setSubtitle(getRoot().getResources().getString(R.string.audio_settings_playback_gain_summary));
            this.mboundView22.setInputType(java.lang.Integer.parseInt("8194"));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView21.setListener(viewModelMicrophoneGainGetListener);
            this.mboundView22.setListener(viewModelPlaybackGainGetListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView21.setDefaultValue(viewModelMicrophoneGainGetValueViewModelMicrophoneGain);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView22.setDefaultValue(viewModelPlaybackGainGetValueViewModelPlaybackGain);
        }
        // Runs the included widgets' pending bindings so that values set above reach their views
        // in this same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.microphoneGain
        flag 1 (0x2L): viewModel.playbackGain
        flag 2 (0x4L): backClickListener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
