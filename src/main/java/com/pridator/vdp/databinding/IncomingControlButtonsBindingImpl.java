/*
 * Connects the incoming-call control buttons layout to an IncomingCallControlsViewModel and to a
 * click listener supplied from outside. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those bits and
 * updates just the views whose inputs changed. Four LiveData values on the view model drive the
 * press-to-talk button's enabled state, the speaker button's selected state, and the visibility of
 * the route buttons and the light button. Nine click listeners, made once in the constructor, all
 * route back into _internalCallbackOnClick, which reads the current view model at click time.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridator.vdp.R;

public class IncomingControlButtonsBindingImpl extends IncomingControlButtonsBinding implements com.pridator.vdp.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots 12 through 16. These slot numbers must agree with
        // the indices cast in the private constructor. Slots 0 to 11 are the views whose tags the
        // constructor clears.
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
    @Nullable
    private OnTouchListenerImpl mViewModelOnP2TTouchAndroidViewViewOnTouchListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Creates the binding from an inflated root. mapBindings walks the view tree into a 17-slot
     * array (indices 0 to 16), which the private constructor then unpacks.
     */
    public IncomingControlButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private IncomingControlButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observation slots, one for each onFieldChange case 0 to
        // 3. Each cast takes a view from its slot in the mapped array, so the order here must
        // match the parent constructor's parameter order.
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
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            );
        // These views occupy slots 0 to 11 and have their tags reset to null once mapped. Slots 12
        // to 16 are found through sViewsWithIds and keep their tags. setRootTag then links the
        // root view to this binding.
        this.hangupContainer.setTag(null);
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
        this.uplock1.setTag(null);
        this.uplock2Container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.pridator.vdp.generated.callback.OnClickListener(this, 8);
        mCallback25 = new com.pridator.vdp.generated.callback.OnClickListener(this, 6);
        mCallback23 = new com.pridator.vdp.generated.callback.OnClickListener(this, 4);
        mCallback21 = new com.pridator.vdp.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.pridator.vdp.generated.callback.OnClickListener(this, 1);
        mCallback28 = new com.pridator.vdp.generated.callback.OnClickListener(this, 9);
        mCallback26 = new com.pridator.vdp.generated.callback.OnClickListener(this, 7);
        mCallback24 = new com.pridator.vdp.generated.callback.OnClickListener(this, 5);
        mCallback22 = new com.pridator.vdp.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty, so the first executeBindings sets every view and listener.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x40 rather than OR-ing into them. Every mask in
     * executeBindings includes 0x40, so the next pass redoes all work. This also overwrites the
     * all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any set bit, whether from a setter, a LiveData change or invalidateAll, means
     * executeBindings still has work to do.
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
     * Routes a variable by numeric id to its typed setter: id 45 goes to setP2tClickListener and
     * id 73 to setViewModel. Any other id is ignored and returns false, telling the caller the
     * variable does not belong to this layout. A value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (45 == variableId) {
            setP2tClickListener((android.view.View.OnClickListener) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.pridator.vdp.main.incomingcall.viewmodels.IncomingCallControlsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener and sets bit 0x10, so the next pass attaches it to pressToTalk as its
     * click listener. It then notifies observers of this binding and schedules a rebind. Passing
     * null clears pressToTalk's click listener on that pass.
     */
    public void setP2tClickListener(@Nullable android.view.View.OnClickListener P2tClickListener) {
        this.mP2tClickListener = P2tClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20, which every view-model-dependent mask includes. The next pass therefore
     * re-reads all four LiveData values, re-registers observers on the new view model's LiveData
     * and rebuilds the touch listener. Click handlers need no re-attaching, because they read
     * mViewModel when clicked.
     */
    public void setViewModel(@Nullable com.pridator.vdp.main.incomingcall.viewmodels.IncomingCallControlsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData fires. localFieldId is the slot the LiveData was registered
     * under in executeBindings: 0 p2tEnable, 1 isSpeakerSelected, 2 showRoute, 3 showOpenLight.
     * Returning true asks for a rebind; unknown slots return false.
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
     * Only fieldId 0 counts as a change of the LiveData's value. It sets bit 0x1, so just the
     * p2tEnable-dependent work reruns. Other ids return false and leave the flags untouched.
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
     * Same rule, marking bit 0x2. The next two handlers use 0x4 and 0x8 in the same way.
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
    private boolean onChangeViewModelShowRoute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowRoute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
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
     * Bit layout: 0x1 to 0x8 are the four LiveData slots, 0x10 is the click listener, 0x20 the
     * view model and 0x40 a full refresh. Each block runs when its mask shares a bit with the
     * snapshot. Worked case: if only p2tEnable fires, the snapshot is 0x1. Masks 0x6f and 0x61
     * match, so pressToTalk's enabled state is updated. Masks 0x62, 0x64, 0x68, 0x60 and 0x50 give
     * zero, and their views are left as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once into locals, so the whole pass works with one view model and
        // one listener even if a setter runs meanwhile.
        android.view.View.OnClickListener p2tClickListener = mP2tClickListener;
        com.pridator.vdp.main.incomingcall.viewmodels.IncomingCallControlsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowRouteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelP2tEnable = null;
        java.lang.Boolean viewModelP2tEnableGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelP2tEnableGetValue = false;
        java.lang.Boolean viewModelShowOpenLightGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowOpenLightGetValue = false;
        int viewModelShowOpenLightViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsSpeakerSelectedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSpeakerSelectedGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowRouteGetValue = false;
        int viewModelShowRouteViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowOpenLight = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowRoute = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSpeakerSelected = null;
        android.view.View.OnTouchListener viewModelOnP2TTouchAndroidViewViewOnTouchListener = null;

        // 0x6f covers every LiveData bit plus the view-model and full-refresh bits. The only bit
        // outside it is 0x10, the click listener, which needs no view-model reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.p2tEnable
                        viewModelP2tEnable = viewModel.getP2tEnable();
                    }
                    // Observes this LiveData under slot 0 so its changes reach onFieldChange. A
                    // null value, as when there is no view model, drops any observer left from an
                    // earlier view model.
                    updateLiveDataRegistration(0, viewModelP2tEnable);

                    // A LiveData with no value yet yields null here. safeUnbox turns null into
                    // false, so a missing view model or an unset value leaves pressToTalk
                    // disabled.
                    if (viewModelP2tEnable != null) {
                        viewModelP2tEnableGetValue = viewModelP2tEnable.getValue();
                    }
                    // read safeUnbox(ViewModel.p2tEnable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelP2tEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelP2tEnableGetValue);
            }
            // Slot 1 follows the same read, register and unbox sequence; null leaves speaker
            // unselected.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        viewModelIsSpeakerSelected = viewModel.isSpeakerSelected();
                    }
                    updateLiveDataRegistration(1, viewModelIsSpeakerSelected);

                    if (viewModelIsSpeakerSelected != null) {
                        viewModelIsSpeakerSelectedGetValue = viewModelIsSpeakerSelected.getValue();
                    }
                    // read safeUnbox(ViewModel.isSpeakerSelected.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSpeakerSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSpeakerSelectedGetValue);
            }
            // Slot 2 maps true to VISIBLE, and false or null to GONE, so hidden route buttons take
            // no layout space.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        viewModelShowRoute = viewModel.getShowRoute();
                    }
                    updateLiveDataRegistration(2, viewModelShowRoute);

                    if (viewModelShowRoute != null) {
                        viewModelShowRouteGetValue = viewModelShowRoute.getValue();
                    }
                    // read safeUnbox(ViewModel.showRoute.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowRouteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowRouteGetValue);
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowRouteGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.showRoute.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowRouteViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowRouteGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 3 follows the same pattern for the light button's visibility.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        viewModelShowOpenLight = viewModel.getShowOpenLight();
                    }
                    updateLiveDataRegistration(3, viewModelShowOpenLight);

                    if (viewModelShowOpenLight != null) {
                        viewModelShowOpenLightGetValue = viewModelShowOpenLight.getValue();
                    }
                    // read safeUnbox(ViewModel.showOpenLight.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowOpenLightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowOpenLightGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowOpenLightGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safeUnbox(ViewModel.showOpenLight.getValue()) ? View.VISIBLE : View.GONE
                    viewModelShowOpenLightViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowOpenLightGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The touch listener depends only on the view model itself, so it is rebuilt on a
            // view-model change or a full refresh. One OnTouchListenerImpl is created lazily and
            // reused, with setValue pointing it at the current view model. With no view model the
            // local stays null, and pressToTalk's touch listener is cleared.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read ViewModel::onP2TTouch
                    viewModelOnP2TTouchAndroidViewViewOnTouchListener = (((mViewModelOnP2TTouchAndroidViewViewOnTouchListener == null) ? (mViewModelOnP2TTouchAndroidViewViewOnTouchListener = new OnTouchListenerImpl()) : mViewModelOnP2TTouchAndroidViewViewOnTouchListener).setValue(viewModel));
                }
            }
        }
        // Click listeners are fixed objects, so they are attached only on a full refresh, such as
        // the one queued by the constructor's invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.hangupContainer.setOnClickListener(mCallback26);
            this.light.setOnClickListener(mCallback28);
            this.routeBluetooth.setOnClickListener(mCallback20);
            this.routeEarpiece.setOnClickListener(mCallback21);
            this.routeSpeaker.setOnClickListener(mCallback22);
            this.router.setOnClickListener(mCallback24);
            this.speaker.setOnClickListener(mCallback23);
            this.uplock1.setOnClickListener(mCallback25);
            this.uplock2Container.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.light.setVisibility(viewModelShowOpenLightViewVISIBLEViewGONE);
        }
        // pressToTalk takes its click listener from outside and its touch listener from the view
        // model, so the two are refreshed under separate bits.
        if ((dirtyFlags & 0x50L) != 0) {

            this.pressToTalk.setOnClickListener(p2tClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.pressToTalk.setOnTouchListener(viewModelOnP2TTouchAndroidViewViewOnTouchListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.pressToTalk.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelP2tEnableGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.routeButtons.setVisibility(viewModelShowRouteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.speaker.setSelected(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSpeakerSelectedGetValue);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;
    // Listener Stub Implementations
    public static class OnTouchListenerImpl implements android.view.View.OnTouchListener{
        /**
         * The view model that touches are forwarded to; replaced on each setValue.
         */
        private com.pridator.vdp.main.incomingcall.viewmodels.IncomingCallControlsViewModel value;
        /**
         * Returns null for a null view model, so executeBindings installs no touch listener.
         * Otherwise it returns itself, allowing the set-and-assign chain there.
         */
        public OnTouchListenerImpl setValue(com.pridator.vdp.main.incomingcall.viewmodels.IncomingCallControlsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) {
            // Forwards the event and returns the view model's answer, which tells Android whether
            // the touch was consumed.
            return this.value.onP2TTouch(arg0, arg1); 
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each listener in the constructor: 1 routeBluetooth,
        // 2 routeEarpiece, 3 routeSpeaker, 4 speaker, 5 router, 6 uplock1, 7 hangupContainer, 8
        // uplock2Container, 9 light. Each case copies mViewModel into a local first, so the null
        // check and the call see the same object. A click with no view model set does nothing.
        switch(sourceId) {
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.pridator.vdp.main.incomingcall.viewmodels.IncomingCallControlsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.unLock2();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.pridator.vdp.main.incomingcall.viewmodels.IncomingCallControlsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.unLock1();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.pridator.vdp.main.incomingcall.viewmodels.IncomingCallControlsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleSpeaker();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.pridator.vdp.main.incomingcall.viewmodels.IncomingCallControlsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.forceEarpieceAudioRoute();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.pridator.vdp.main.incomingcall.viewmodels.IncomingCallControlsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.forceBluetoothAudioRoute();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.pridator.vdp.main.incomingcall.viewmodels.IncomingCallControlsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openLight();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.pridator.vdp.main.incomingcall.viewmodels.IncomingCallControlsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.terminateCall();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.pridator.vdp.main.incomingcall.viewmodels.IncomingCallControlsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleRoutesMenu();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.pridator.vdp.main.incomingcall.viewmodels.IncomingCallControlsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.forceSpeakerAudioRoute();
                }
                break;
            }
        }
    }
}
