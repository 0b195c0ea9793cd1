/*
 * Binds a title, a subtitle and an editable text field to one settings row, and reports the
 * field's text to a SettingListenerStub. Setters store a value, set its bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and pushes only the changed
 * values into the four mapped views. The two listener objects go onto the EditText once, on the
 * invalidate-all pass, and read mListener only when they fire, so replacing the listener needs no
 * rebind.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingsWidgetTextBindingImpl extends SettingsWidgetTextBinding implements com.pridator.vdp.generated.callback.OnEditorActionListener.Listener, com.pridator.vdp.generated.callback.OnFocusChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    // listeners
    @Nullable
    private final android.widget.TextView.OnEditorActionListener mCallback15;
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback16;

    /**
     * Maps the four views of the inflated layout, indices 0 to 3, into an array; there are no
     * included layouts and no views located by id alone.
     */
    public SettingsWidgetTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsWidgetTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields, so no property of a bound object is watched and
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.pridator.vdp.generated.callback.OnEditorActionListener(this, 1);
        mCallback16 = new com.pridator.vdp.generated.callback.OnFocusChangeListener(this, 2);
        // Leaves only bit 0x20, so the first pass fills all views and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than adding to them; 0x20 alone is enough
                // because every test in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a value by its binding id to the matching setter; an unknown id changes nothing
        // and returns false, so the caller can tell the layout has no such variable.
        if (70 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (67 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setListener((com.pridator.vdp.main.setting.SettingListenerStub) variable);
        }
        else if (13 == variableId) {
            setDefaultValue((java.lang.String) variable);
        }
        else if (37 == variableId) {
            setInputType((int) variable);
        }
        else if (20 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 limits the next pass to the title TextView; the setters below use 0x2, 0x4,
            // 0x8 and 0x10 the same way.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setListener(@Nullable com.pridator.vdp.main.setting.SettingListenerStub Listener) {
        // Sets no dirty bit and requests no rebind, unlike the other setters: no view shows the
        // listener, and both callbacks read mListener when they fire.
        this.mListener = Listener;
    }
    public void setDefaultValue(@Nullable java.lang.String DefaultValue) {
        this.mDefaultValue = DefaultValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setInputType(int InputType) {
        this.mInputType = InputType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is no local field id to dispatch, so this returns false
        // and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock, so a setter that runs during this
        // pass sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;
        java.lang.String defaultValue = mDefaultValue;
        int inputType = mInputType;
        java.lang.Boolean enabled = mEnabled;
        boolean enabledJavaLangObjectNullBooleanTrueEnabled = false;

        // Mask 0x30 is the enabled bit 0x10 or the invalidate bit 0x20. A null Boolean keeps the
        // field enabled, so only an explicit false disables it.
        if ((dirtyFlags & 0x30L) != 0) {

                // read enabled ?? true
                enabledJavaLangObjectNullBooleanTrueEnabled = ((enabled) == (null)) ? (true) : (androidx.databinding.ViewDataBinding.safeUnbox(enabled));
        }
        // Example: after setTitle alone the flags are 0x1. 0x1 & 0x21 is nonzero, while 0x22,
        // 0x24, 0x28 and 0x30 give zero, so only the title text is rewritten.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subtitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView3.setInputType(inputType);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, defaultValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView3.setEnabled(enabledJavaLangObjectNullBooleanTrueEnabled);
        }
        // Only on the invalidate-all pass, so value changes do not re-attach the listeners.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView3.setOnEditorActionListener(mCallback15);
            this.mboundView3.setOnFocusChangeListener(mCallback16);
        }
    }
    public final boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        // localize variables for thread safety
        // listener
        com.pridator.vdp.main.setting.SettingListenerStub listener = mListener;

        // Acts only on the Done action and only when a listener is set. Returning false leaves the
        // event unconsumed, so the view's default handling of the action still runs.
        if (((callbackArg_1) == (android.view.inputmethod.EditorInfo.IME_ACTION_DONE)) && ((listener) != (null))) {

            listener.onTextValueChanged(callbackArg_0.getText().toString());
        }
        return false;
    }
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // listener
        com.pridator.vdp.main.setting.SettingListenerStub listener = mListener;

        // Reports only when the field loses focus; gaining focus reports nothing. If focus leaves
        // after Done, the same text may be reported a second time.
        if ((!callbackArg_1) && ((listener) != (null))) {

            listener.onTextValueChanged(mboundView3.getText().toString());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): defaultValue
        flag 3 (0x8L): inputType
        flag 4 (0x10L): enabled
        flag 5 (0x20L): null
    flag mapping end*/
}
