/*
 * Binds a control-buttons layout to a MonitorDSControlsViewModel and a press-to-talk click
 * listener. Setters and LiveData observers record each change as a bit in mDirtyFlags and request
 * a rebind. executeBindings then takes a snapshot of those bits, clears them, rereads only the
 * LiveData values the bits affect, and pushes the results into the buttons' enabled, selected and
 * visibility state. Nine click listeners are created once and all lead into
 * _internalCallbackOnClick, which looks up the current view model at click time and calls one
 * action on it. The press-to-talk button also gets a touch listener that forwards events to the
 * view model's onP2TTouch.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridator.vdp.R;
import com.pridator.vdp.generated.callback.OnClickListener;

/**
 * Implements the Listener interface so that each OnClickListener built with a numeric id can call
 * back into _internalCallbackOnClick with that id.
 */
public class MonitorDsControlButtonsBindingImpl extends MonitorDsControlButtonsBinding implements com.pridator.vdp.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are located by resource id rather than by binding tag, each into its own
        // slot of the bindings array: slots 12 to 16, after the tagged slots 0 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.route_containers, 12);
        sViewsWithIds.put(R.id.op_tip, 13);
        sViewsWithIds.put(R.id.up_buttons, 14);
        sViewsWithIds.put(R.id.split, 15);
        sViewsWithIds.put(R.id.down_buttons, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    private MonitorDsControlButtonsBindingImpl.OnTouchListenerImpl mViewModelOnP2TTouchAndroidViewViewOnTouchListener;
    // listeners
    private final android.view.View.OnClickListener mCallback37;
    /**
     * Each listener is created once in the constructor with a fixed id from 1 to 9 and attached in
     * executeBindings. The id is what _internalCallbackOnClick switches on: mCallback35, for
     * example, carries id 7, sits on hangup and ends in terminateCall.
     */
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;

    /**
     * mapBindings walks the inflated tree and fills a 17-slot array, one slot for each view index
     * from 0 to 16 that the private constructor reads.
     */
    public MonitorDsControlButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MonitorDsControlButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, matching cases 0 to 3 in onFieldChange.
        // Each cast assumes the layout puts that view type at that index; a mismatch throws
        // ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Clears the tags that mapBindings used to find these views.
        this.hangup.setTag(null);
        this.light.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pressToTalk.setTag(null);
        this.routeBluetooth.setTag(null);
        this.routeButtons.setTag(null);
        this.routeEarpiece.setTag(null);
        this.routeSpeaker.setTag(null);
        this.router.setTag(null);
        this.speaker.setTag(null);
        this.unlock1.setTag(null);
        this.unlock2.setTag(null);
        // Ties the root view to this binding so the binding can be found again from the root.
        setRootTag(root);
        // listeners
        mCallback37 = new OnClickListener(this, 9);
        mCallback35 = new OnClickListener(this, 7);
        mCallback33 = new OnClickListener(this, 5);
        mCallback29 = new OnClickListener(this, 1);
        mCallback30 = new OnClickListener(this, 2);
        mCallback36 = new OnClickListener(this, 8);
        mCallback34 = new OnClickListener(this, 6);
        mCallback32 = new OnClickListener(this, 4);
        mCallback31 = new OnClickListener(this, 3);
        // Replaces the all-ones initial flag value with the full-invalidation bit 0x80 and
        // schedules the first pass, which attaches every listener and reads every value.
        invalidateAll();
    }

    /**
     * Bit 0x80 is in every mask tested in executeBindings, so a full invalidation redoes all
     * sections. Assigning rather than OR-ing drops narrower pending bits, which 0x80 covers
     * anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true between any setter or LiveData change and the next executeBindings, which
     * zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter. An unknown id returns false so the caller
     * can tell the variable was not taken, and a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setP2tClickListener((android.view.View.OnClickListener) variable);
        }
        else if (44 == variableId) {
            setOnHangupClickListener((android.view.View.OnClickListener) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.pridator.vdp.main.monitor.viewmodels.MonitorDSControlsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 makes the next pass reattach pressToTalk's click listener through mask 0x90.
     * notifyPropertyChanged informs property observers, and requestRebind schedules the pass.
     */
    public void setP2tClickListener(@Nullable android.view.View.OnClickListener P2tClickListener) {
        this.mP2tClickListener = P2tClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setOnHangupClickListener(@Nullable android.view.View.OnClickListener OnHangupClickListener) {
        this.mOnHangupClickListener = OnHangupClickListener;
    }
    /**
     * Bit 0x40 is in every view-model-dependent mask (0xc1, 0xc2, 0xc4, 0xc8, 0xc0). A new view
     * model therefore makes the next pass reread all four LiveData fields, re-register their
     * observers and rebind the touch listener. A null view model clears those observers and falls
     * back to disabled, unselected and hidden states.
     */
    public void setViewModel(@Nullable com.pridator.vdp.main.monitor.viewmodels.MonitorDSControlsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * Called when the LiveData registered in slot localFieldId changes. Slots are assigned by the
     * updateLiveDataRegistration calls in executeBindings: 0 p2tEnable, 1 isSpeakerSelected, 2
     * showRoute, 3 showOpenLight. Returning true asks for a rebind; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelP2tEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSpeakerSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowRoute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowOpenLight((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the LiveData value itself, counts. It sets 0x1, so the next pass
     * recomputes pressToTalk's enabled state alone through mask 0xc1.
     */
    private boolean onChangeViewModelP2tEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelP2tEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only the speaker-selection sections (mask 0xc2) test.
     */
    private boolean onChangeViewModelIsSpeakerSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSpeakerSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which only the routeButtons visibility sections (mask 0xc4) test.
     */
    private boolean onChangeViewModelShowRoute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowRoute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which only the light visibility sections (mask 0xc8) test.
     */
    private boolean onChangeViewModelShowOpenLight(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowOpenLight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a bit set by another thread while views are
     * being updated stays for the next pass instead of being lost. Each section below runs when
     * its mask shares a bit with the snapshot. Example: if only showOpenLight changed, the
     * snapshot is 0x8, so only the two 0xc8 sections run and only light's visibility is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowOpenLightViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener p2tClickListener = mP2tClickListener;
        com.pridator.vdp.main.monitor.viewmodels.MonitorDSControlsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelP2tEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSpeakerSelected = null;
        int viewModelShowRouteViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsSpeakerSelectedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowRoute = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowOpenLight = null;
        java.lang.Boolean viewModelP2tEnableGetValue = null;
        java.lang.Boolean viewModelShowRouteGetValue = null;
        java.lang.Boolean viewModelShowOpenLightGetValue = null;
        MonitorDsControlButtonsBindingImpl.OnTouchListenerImpl viewModelOnP2TTouchAndroidViewViewOnTouchListener = null;
        boolean viewModelP2tEnableGetValue1 = false;
        boolean viewModelIsSpeakerSelectedGetValue1 = false;
        boolean viewModelShowRouteGetValue1 = false;
        boolean viewModelShowOpenLightGetValue1 = false;

        // 0xcf covers the four LiveData bits plus 0x40 and 0x80. A change to p2tClickListener
        // alone (0x10) skips every view-model read.
        if ((dirtyFlags & 0xcfL) != 0) {


            // Slot 0 is re-registered on each run so the observer follows the LiveData of the
            // current view model; with a null view model the registration is cleared. safeUnbox
            // turns a null value into false, so a missing view model or an unset value leaves
            // pressToTalk disabled.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.p2tEnable
                        viewModelP2tEnable = viewModel.getP2tEnable();
                    }
                    updateLiveDataRegistration(0, viewModelP2tEnable);


                    if (viewModelP2tEnable != null) {
                        // read viewModel.p2tEnable.getValue()
                        viewModelP2tEnableGetValue = viewModelP2tEnable.getValue();
                    }


                    // read ViewModel.p2tEnable.getValue()
                    viewModelP2tEnableGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelP2tEnableGetValue);
            }

            // Slot 1 follows the same pattern; a null value leaves the speaker button unselected.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSpeakerSelected
                        viewModelIsSpeakerSelected = viewModel.isSpeakerSelected();
                    }
                    updateLiveDataRegistration(1, viewModelIsSpeakerSelected);


                    if (viewModelIsSpeakerSelected != null) {
                        // read viewModel.isSpeakerSelected.getValue()
                        viewModelIsSpeakerSelectedGetValue = viewModelIsSpeakerSelected.getValue();
                    }


                    // read ViewModel.isSpeakerSelected.getValue()
                    viewModelIsSpeakerSelectedGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSpeakerSelectedGetValue);
            }

            // Slot 2: true shows routeButtons, while false or null hides it with GONE, so it takes
            // no layout space.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showRoute
                        viewModelShowRoute = viewModel.getShowRoute();
                    }
                    updateLiveDataRegistration(2, viewModelShowRoute);


                    if (viewModelShowRoute != null) {
                        // read viewModel.showRoute.getValue()
                        viewModelShowRouteGetValue = viewModelShowRoute.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showRoute.getValue())
                    viewModelShowRouteGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowRouteGetValue);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelShowRouteGetValue1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showRoute.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowRouteViewVISIBLEViewGONE = ((viewModelShowRouteGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // This section depends only on the view model (0x40) and full invalidation (0x80).
            // With a null view model the local listener stays null, so pressToTalk's touch
            // listener is removed below.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // read ((viewModel) == null) ? (null) : (viewModel::onP2TTouch)
                    if (viewModel != null) {
                        // the touch listener is created once and rebound to the current view model
                        if (mViewModelOnP2TTouchAndroidViewViewOnTouchListener == null) {
                            mViewModelOnP2TTouchAndroidViewViewOnTouchListener = new MonitorDsControlButtonsBindingImpl.OnTouchListenerImpl();
                        }
                        // setValue returns the same cached instance, so pressToTalk keeps one
                        // listener object across view-model changes.
                        viewModelOnP2TTouchAndroidViewViewOnTouchListener = mViewModelOnP2TTouchAndroidViewViewOnTouchListener.setValue(viewModel);
                    }
            }

            // Slot 3 controls light's visibility the same way slot 2 controls routeButtons.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showOpenLight
                        viewModelShowOpenLight = viewModel.getShowOpenLight();
                    }
                    updateLiveDataRegistration(3, viewModelShowOpenLight);


                    if (viewModelShowOpenLight != null) {
                        // read viewModel.showOpenLight.getValue()
                        viewModelShowOpenLightGetValue = viewModelShowOpenLight.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showOpenLight.getValue())
                    viewModelShowOpenLightGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowOpenLightGetValue);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelShowOpenLightGetValue1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showOpenLight.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowOpenLightViewVISIBLEViewGONE = ((viewModelShowOpenLightGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The nine click listeners are final, so they are attached only on a full invalidation,
        // including the first pass from the constructor. Ids follow the wiring: routeBluetooth 1,
        // routeEarpiece 2, routeSpeaker 3, speaker 4, router 5, unlock1 6, hangup 7, unlock2 8,
        // light 9.
        if ((dirtyFlags & 0x80L) != 0) {

            this.hangup.setOnClickListener(mCallback35);
            this.light.setOnClickListener(mCallback37);
            this.routeBluetooth.setOnClickListener(mCallback29);
            this.routeEarpiece.setOnClickListener(mCallback30);
            this.routeSpeaker.setOnClickListener(mCallback31);
            this.router.setOnClickListener(mCallback33);
            this.speaker.setOnClickListener(mCallback32);
            this.unlock1.setOnClickListener(mCallback34);
            this.unlock2.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.light.setVisibility(viewModelShowOpenLightViewVISIBLEViewGONE);
        }
        // pressToTalk takes its click listener from the p2tClickListener variable, not from the
        // view model; null removes it.
        if ((dirtyFlags & 0x90L) != 0) {

            this.pressToTalk.setOnClickListener(p2tClickListener);
        }
        // When onP2TTouch returns true, the platform skips the view's own touch handling, so the
        // click listener does not fire for that gesture.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.pressToTalk.setOnTouchListener(viewModelOnP2TTouchAndroidViewViewOnTouchListener);
        }
        // While disabled, pressToTalk neither calls its touch listener nor performs clicks.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.pressToTalk.setEnabled(viewModelP2tEnableGetValue1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.routeButtons.setVisibility(viewModelShowRouteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.speaker.setSelected(viewModelIsSpeakerSelectedGetValue1);
        }
    }
    // Listener Stub Implementations
    public static class OnTouchListenerImpl implements android.view.View.OnTouchListener{
        /**
         * The view model that receives touch events; it is replaced whenever a pass runs the 0xc0
         * section with a non-null view model.
         */
        private com.pridator.vdp.main.monitor.viewmodels.MonitorDSControlsViewModel value;
        /**
         * Returns null for a null view model so the caller installs no listener; as a result,
         * onTouch is only reached after a non-null value was set.
         */
        public OnTouchListenerImpl setValue(com.pridator.vdp.main.monitor.viewmodels.MonitorDSControlsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) {
            // The view model's return value decides whether the touch counts as consumed.
            return this.value.onP2TTouch(arg0, arg1); 
        }
    }
    /**
     * Receives every click from the nine OnClickListener instances, keyed by the id each was given
     * at construction. mViewModel is read at click time, so a click goes to whichever view model
     * is set now and is ignored when none is. An id outside 1 to 9 does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        switch(sourceId) {
            // Id 1 comes from routeBluetooth.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pridator.vdp.main.monitor.viewmodels.MonitorDSControlsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.forceBluetoothAudioRoute();
                }
                break;
            }
            // Id 2 comes from routeEarpiece.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pridator.vdp.main.monitor.viewmodels.MonitorDSControlsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.forceEarpieceAudioRoute();
                }
                break;
            }
            // Id 3 comes from routeSpeaker.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pridator.vdp.main.monitor.viewmodels.MonitorDSControlsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.forceSpeakerAudioRoute();
                }
                break;
            }
            // Id 4 comes from the speaker button.
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pridator.vdp.main.monitor.viewmodels.MonitorDSControlsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleSpeaker();
                }
                break;
            }
            // Id 5 comes from the router button, which opens or closes the route buttons.
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pridator.vdp.main.monitor.viewmodels.MonitorDSControlsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleRoutesMenu();
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pridator.vdp.main.monitor.viewmodels.MonitorDSControlsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.unLock1();
                }
                break;
            }
            // Id 7 comes from hangup, which reaches the view model rather than the listener stored
            // by setOnHangupClickListener.
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pridator.vdp.main.monitor.viewmodels.MonitorDSControlsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.terminateCall();
                }
                break;
            }
            case 8: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pridator.vdp.main.monitor.viewmodels.MonitorDSControlsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.unLock2();
                }
                break;
            }
            // Id 9 comes from the light button.
            case 9: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pridator.vdp.main.monitor.viewmodels.MonitorDSControlsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openLight();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
