/*
 * Binds a ChangeLanguageModel and three click listeners to the change-language screen, tracking
 * pending work in the bit mask mDirtyFlags. Every setter except setOkClickListener ORs in its own
 * bit: 0x2 for the radio listener, 0x4 for the back listener and 0x8 for the view model, while
 * invalidateAll sets 0x10. Each of those setters then requests a rebind. executeBindings takes and
 * clears the mask under the instance lock and reapplies only the view groups whose bits are set.
 * setVariable routes numeric variable ids to the setters. The constructor maps 27 views, clears
 * their tags and calls invalidateAll, so the first pass applies the back listener, all radio
 * checked states and the radio listener.
 */
package com.pridator.vdp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridator.vdp.R;

/**
 * Concrete binding for the inflated layout. Besides the parent's fields, it holds the root
 * RelativeLayout and the dirty mask that drives executeBindings.
 */
public class ChangeLanguageFragmentBindingImpl extends ChangeLanguageFragmentBinding {

    /**
     * Null because mapBindings has no included layouts to resolve for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives a fixed bindings-array slot to views that mapBindings finds by id rather than by
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // top_bar goes to slot 25 and ok to slot 26. The private constructor casts exactly these
        // slots, so changing one side without the other puts the wrong view, or the wrong type,
        // into a field.
        sViewsWithIds.put(R.id.top_bar, 25);
        sViewsWithIds.put(R.id.ok, 26);
    }
    /**
     * Root view of the layout, taken from slot 0. It is stored only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ChangeLanguageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 27-slot array (indices 0 through
        // 26). It does this before the private constructor unpacks the array, because the array
        // must exist before the superclass constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ChangeLanguageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout's tagging order, not the alphabetical parameter order. For
        // example, back is slot 1, languageSq is slot 2 and languageBg is slot 3. The 0 passed as
        // the local field count matches onFieldChange, which never reacts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            );
        // Clears the tag each view carried for mapBindings, now that mapping has placed every view
        // in its slot.
        this.back.setTag(null);
        this.languageBg.setTag(null);
        this.languageCs.setTag(null);
        this.languageDe.setTag(null);
        this.languageEl.setTag(null);
        this.languageEn.setTag(null);
        this.languageEs.setTag(null);
        this.languageFr.setTag(null);
        this.languageHr.setTag(null);
        this.languageHu.setTag(null);
        this.languageIt.setTag(null);
        this.languageIw.setTag(null);
        this.languageMk.setTag(null);
        this.languageNo.setTag(null);
        this.languagePl.setTag(null);
        this.languagePt.setTag(null);
        this.languageRo.setTag(null);
        this.languageRu.setTag(null);
        this.languageSk.setTag(null);
        this.languageSl.setTag(null);
        this.languageSq.setTag(null);
        this.languageSr.setTag(null);
        this.languageSv.setTag(null);
        this.languageTr.setTag(null);
        // Assigned after the superclass call because mboundView0 belongs to this class, not to the
        // parent.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // mDirtyFlags starts with every bit set, but invalidateAll replaces it with 0x10 and
        // requests the first pass. Until that pass runs, no listener or checked state is on the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setters and executeBindings that may run on other
        // threads.
        synchronized(this) {
                // Plain assignment rather than OR. Bit 0x10 alone matches all three masks tested
                // in executeBindings (0x14, 0x18 and 0x12), so any earlier individual bits add
                // nothing.
                mDirtyFlags = 0x10L;
        }
        // Called outside the lock; the lock only protects the mask itself.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, such as one a setter added after the last pass cleared the mask,
            // means a pass is outstanding. An ok listener change never counts here because it sets
            // no bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable ids as assigned in the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true unless no branch matches the id.
        boolean variableSet = true;
        // Ids 1, 4 and 73 are the same ones the matching setters pass to notifyPropertyChanged. Id
        // 43 has no such call because setOkClickListener notifies nothing.
        if (43 == variableId) {
            // A value of the wrong type throws ClassCastException here instead of returning false.
            setOkClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setRBClickListener((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (73 == variableId) {
            setViewModel((com.pridator.vdp.main.viewmodels.ChangeLanguageModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike the other setters, this applies the listener immediately and sets no dirty bit.
     * executeBindings therefore never touches the ok icon, and the new value is in place even if
     * no pass runs.
     */
    public void setOkClickListener(@Nullable android.view.View.OnClickListener OkClickListener) {
        this.mOkClickListener = OkClickListener;
        // A null listener removes the ok icon's click handler.
        this.ok.setOnClickListener(OkClickListener);
    }
    public void setRBClickListener(@Nullable android.view.View.OnClickListener RBClickListener) {
        // The field is written before the bit is set, so a pass triggered by that bit reads the
        // new listener.
        this.mRBClickListener = RBClickListener;
        synchronized(this) {
            // Bit 0x2 matches only the 0x12 group in executeBindings, which hands the new listener
            // to all twenty-three radio buttons.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers of this binding, using the same id that setVariable accepts
        // for this variable.
        notifyPropertyChanged(1);
        // Several setters called before the pass runs merge into one pass, since each only ORs in
        // its own bit.
        super.requestRebind();
    }
    public void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            // Bit 0x4 matches only the 0x14 group, so only the back icon's listener is reapplied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pridator.vdp.main.viewmodels.ChangeLanguageModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 matches only the 0x18 group, which re-reads all twenty-three
            // isCurrentLanguage results. Setting the same model object again still triggers that
            // work.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to the constructor is 0), so there
        // is never a field change to handle.
        return false;
    }

    /**
     * Applies pending changes in three independent groups, chosen by a snapshot of the dirty bits.
     * Example: after only setViewModel, the flags are 0x8. Then 0x8 & 0x18 is nonzero, so the
     * checked states refresh, while 0x8 & 0x14 and 0x8 & 0x12 are zero, so both listener groups
     * are left as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the mask under one lock means a setter that races with
        // this pass sets its bit in the fresh mask. That setter gets a later pass instead of
        // losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners and the model are read once into locals, so every view in a group gets the
        // same value even if a setter runs partway through the pass.
        android.view.View.OnClickListener rbClickListener = mRBClickListener;
        android.view.View.OnClickListener backClickListener = mBackClickListener;
        // Every result starts false, so when viewModel is null or the 0x18 group is not dirty,
        // these keep the value false.
        boolean viewModelIsCurrentLanguageIwLanguageIwViewModelIsCurrentLanguageIwInvViewModer0x1cL = false;
        boolean viewModelIsCurrentLanguageSrLanguageSrViewModelIsCurrentLanguageSrInvViewModer0x1cL = false;
        boolean viewModelIsCurrentLanguageHrLanguageHrViewModelIsCurrentLanguageHrInvViewModer0x1cL = false;
        boolean viewModelIsCurrentLanguageRoLanguageRoViewModelIsCurrentLanguageRoInvViewModer0x1cL = false;
        boolean viewModelIsCurrentLanguageCsLanguageCsViewModelIsCurrentLanguageCsInvViewModer0x1cL = false;
        boolean viewModelIsCurrentLanguageDeLanguageDeViewModelIsCurrentLanguageDeInvViewModer0x1cL = false;
        boolean viewModelIsCurrentLanguageEnLanguageEnViewModelIsCurrentLanguageEnInvViewModer0x1cL = false;
        boolean viewModelIsCurrentLanguageRuLanguageRuViewModelIsCurrentLanguageRuInvViewModer0x1cL = false;
        boolean viewModelIsCurrentLanguageBgLanguageBgViewModelIsCurrentLanguageBgInvViewModer0x1cL = false;
        boolean viewModelIsCurrentLanguagePlLanguagePlViewModelIsCurrentLanguagePlInvViewModer0x1cL = false;
        boolean viewModelIsCurrentLanguageSqLanguageSqViewModelIsCurrentLanguageSqInvViewModer0x1cL = false;
        boolean viewModelIsCurrentLanguageElLanguageElViewModelIsCurrentLanguageElInvViewModer0x1cL = false;
        boolean viewModelIsCurrentLanguageSkLanguageSkViewModelIsCurrentLanguageSkInvViewModer0x1cL = false;
        boolean viewModelIsCurrentLanguageNoLanguageNoViewModelIsCurrentLanguageNoInvViewModer0x1cL = false;
        boolean viewModelIsCurrentLanguageMkLanguageMkViewModelIsCurrentLanguageMkInvViewModer0x1cL = false;
        boolean viewModelIsCurrentLanguageSvLanguageSvViewModelIsCurrentLanguageSvInvViewModer0x1cL = false;
        boolean viewModelIsCurrentLanguageSlLanguageSlViewModelIsCurrentLanguageSlInvViewModer0x1cL = false;
        boolean viewModelIsCurrentLanguageItLanguageItViewModelIsCurrentLanguageItInvViewModer0x1cL = false;
        boolean viewModelIsCurrentLanguageFrLanguageFrViewModelIsCurrentLanguageFrInvViewModer0x1cL = false;
        boolean viewModelIsCurrentLanguageHuLanguageHuViewModelIsCurrentLanguageHuInvViewModer0x1cL = false;
        boolean viewModelIsCurrentLanguageEsLanguageEsViewModelIsCurrentLanguageEsInvViewModer0x1cL = false;
        boolean viewModelIsCurrentLanguagePtLanguagePtViewModelIsCurrentLanguagePtInvViewModer0x1cL = false;
        boolean viewModelIsCurrentLanguageTrLanguageTrViewModelIsCurrentLanguageTrInvViewModer0x1cL = false;
        // Captured once; all twenty-three isCurrentLanguage calls below go to this same object.
        com.pridator.vdp.main.viewmodels.ChangeLanguageModel viewModel = mViewModel;

        // The model is queried only when its bit 0x8 or the full-invalidation bit 0x10 is set.
        // Listener-only changes skip these twenty-three calls.
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null model the calls are skipped, the results stay false, and every
                // language button is unchecked below.
                if (viewModel != null) {
                    // read viewModel.isCurrentLanguage("iw")
                    viewModelIsCurrentLanguageIwLanguageIwViewModelIsCurrentLanguageIwInvViewModer0x1cL = viewModel.isCurrentLanguage("iw");
                    // read viewModel.isCurrentLanguage("sr")
                    viewModelIsCurrentLanguageSrLanguageSrViewModelIsCurrentLanguageSrInvViewModer0x1cL = viewModel.isCurrentLanguage("sr");
                    // read viewModel.isCurrentLanguage("hr")
                    viewModelIsCurrentLanguageHrLanguageHrViewModelIsCurrentLanguageHrInvViewModer0x1cL = viewModel.isCurrentLanguage("hr");
                    // read viewModel.isCurrentLanguage("ro")
                    viewModelIsCurrentLanguageRoLanguageRoViewModelIsCurrentLanguageRoInvViewModer0x1cL = viewModel.isCurrentLanguage("ro");
                    // read viewModel.isCurrentLanguage("cs")
                    viewModelIsCurrentLanguageCsLanguageCsViewModelIsCurrentLanguageCsInvViewModer0x1cL = viewModel.isCurrentLanguage("cs");
                    // read viewModel.isCurrentLanguage("de")
                    viewModelIsCurrentLanguageDeLanguageDeViewModelIsCurrentLanguageDeInvViewModer0x1cL = viewModel.isCurrentLanguage("de");
                    // read viewModel.isCurrentLanguage("en")
                    viewModelIsCurrentLanguageEnLanguageEnViewModelIsCurrentLanguageEnInvViewModer0x1cL = viewModel.isCurrentLanguage("en");
                    // read viewModel.isCurrentLanguage("ru")
                    viewModelIsCurrentLanguageRuLanguageRuViewModelIsCurrentLanguageRuInvViewModer0x1cL = viewModel.isCurrentLanguage("ru");
                    // read viewModel.isCurrentLanguage("bg")
                    viewModelIsCurrentLanguageBgLanguageBgViewModelIsCurrentLanguageBgInvViewModer0x1cL = viewModel.isCurrentLanguage("bg");
                    // read viewModel.isCurrentLanguage("pl")
                    viewModelIsCurrentLanguagePlLanguagePlViewModelIsCurrentLanguagePlInvViewModer0x1cL = viewModel.isCurrentLanguage("pl");
                    // read viewModel.isCurrentLanguage("sq")
                    viewModelIsCurrentLanguageSqLanguageSqViewModelIsCurrentLanguageSqInvViewModer0x1cL = viewModel.isCurrentLanguage("sq");
                    // read viewModel.isCurrentLanguage("el")
                    viewModelIsCurrentLanguageElLanguageElViewModelIsCurrentLanguageElInvViewModer0x1cL = viewModel.isCurrentLanguage("el");
                    // read viewModel.isCurrentLanguage("sk")
                    viewModelIsCurrentLanguageSkLanguageSkViewModelIsCurrentLanguageSkInvViewModer0x1cL = viewModel.isCurrentLanguage("sk");
                    // read viewModel.isCurrentLanguage("no")
                    viewModelIsCurrentLanguageNoLanguageNoViewModelIsCurrentLanguageNoInvViewModer0x1cL = viewModel.isCurrentLanguage("no");
                    // read viewModel.isCurrentLanguage("mk")
                    viewModelIsCurrentLanguageMkLanguageMkViewModelIsCurrentLanguageMkInvViewModer0x1cL = viewModel.isCurrentLanguage("mk");
                    // read viewModel.isCurrentLanguage("sv")
                    viewModelIsCurrentLanguageSvLanguageSvViewModelIsCurrentLanguageSvInvViewModer0x1cL = viewModel.isCurrentLanguage("sv");
                    // read viewModel.isCurrentLanguage("sl")
                    viewModelIsCurrentLanguageSlLanguageSlViewModelIsCurrentLanguageSlInvViewModer0x1cL = viewModel.isCurrentLanguage("sl");
                    // read viewModel.isCurrentLanguage("it")
                    viewModelIsCurrentLanguageItLanguageItViewModelIsCurrentLanguageItInvViewModer0x1cL = viewModel.isCurrentLanguage("it");
                    // read viewModel.isCurrentLanguage("fr")
                    viewModelIsCurrentLanguageFrLanguageFrViewModelIsCurrentLanguageFrInvViewModer0x1cL = viewModel.isCurrentLanguage("fr");
                    // read viewModel.isCurrentLanguage("hu")
                    viewModelIsCurrentLanguageHuLanguageHuViewModelIsCurrentLanguageHuInvViewModer0x1cL = viewModel.isCurrentLanguage("hu");
                    // read viewModel.isCurrentLanguage("es")
                    viewModelIsCurrentLanguageEsLanguageEsViewModelIsCurrentLanguageEsInvViewModer0x1cL = viewModel.isCurrentLanguage("es");
                    // read viewModel.isCurrentLanguage("pt")
                    viewModelIsCurrentLanguagePtLanguagePtViewModelIsCurrentLanguagePtInvViewModer0x1cL = viewModel.isCurrentLanguage("pt");
                    // read viewModel.isCurrentLanguage("tr")
                    viewModelIsCurrentLanguageTrLanguageTrViewModelIsCurrentLanguageTrInvViewModer0x1cL = viewModel.isCurrentLanguage("tr");
                }
                // Each language sets one bit of a pair in the local dirtyFlags copy, depending on
                // its result. For "iw", true sets 0x100000000000 and false sets 0x80000000000. The
                // copy is never written back to mDirtyFlags, so these bits last only for this
                // pass.
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsCurrentLanguageIwLanguageIwViewModelIsCurrentLanguageIwInvViewModer0x1cL) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsCurrentLanguageSrLanguageSrViewModelIsCurrentLanguageSrInvViewModer0x1cL) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsCurrentLanguageHrLanguageHrViewModelIsCurrentLanguageHrInvViewModer0x1cL) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsCurrentLanguageRoLanguageRoViewModelIsCurrentLanguageRoInvViewModer0x1cL) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsCurrentLanguageCsLanguageCsViewModelIsCurrentLanguageCsInvViewModer0x1cL) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsCurrentLanguageDeLanguageDeViewModelIsCurrentLanguageDeInvViewModer0x1cL) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Same pattern for "en": true sets 0x40000000 and false sets 0x20000000, in the
                // local copy only.
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsCurrentLanguageEnLanguageEnViewModelIsCurrentLanguageEnInvViewModer0x1cL) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsCurrentLanguageRuLanguageRuViewModelIsCurrentLanguageRuInvViewModer0x1cL) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsCurrentLanguageBgLanguageBgViewModelIsCurrentLanguageBgInvViewModer0x1cL) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsCurrentLanguagePlLanguagePlViewModelIsCurrentLanguagePlInvViewModer0x1cL) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsCurrentLanguageSqLanguageSqViewModelIsCurrentLanguageSqInvViewModer0x1cL) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsCurrentLanguageElLanguageElViewModelIsCurrentLanguageElInvViewModer0x1cL) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsCurrentLanguageSkLanguageSkViewModelIsCurrentLanguageSkInvViewModer0x1cL) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsCurrentLanguageNoLanguageNoViewModelIsCurrentLanguageNoInvViewModer0x1cL) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsCurrentLanguageMkLanguageMkViewModelIsCurrentLanguageMkInvViewModer0x1cL) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsCurrentLanguageSvLanguageSvViewModelIsCurrentLanguageSvInvViewModer0x1cL) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsCurrentLanguageSlLanguageSlViewModelIsCurrentLanguageSlInvViewModer0x1cL) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsCurrentLanguageItLanguageItViewModelIsCurrentLanguageItInvViewModer0x1cL) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsCurrentLanguageFrLanguageFrViewModelIsCurrentLanguageFrInvViewModer0x1cL) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsCurrentLanguageHuLanguageHuViewModelIsCurrentLanguageHuInvViewModer0x1cL) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsCurrentLanguageEsLanguageEsViewModelIsCurrentLanguageEsInvViewModer0x1cL) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsCurrentLanguagePtLanguagePtViewModelIsCurrentLanguagePtInvViewModer0x1cL) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // "tr" is the last pair: 0x100000000 when true and 0x80000000 when false.
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsCurrentLanguageTrLanguageTrViewModelIsCurrentLanguageTrInvViewModer0x1cL) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
        }

        // Mask 0x14 covers the back listener bit 0x4 and the full-invalidation bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {

            // A null backClickListener removes the back icon's handler.
            this.back.setOnClickListener(backClickListener);
        }
        // Uses the same mask as the model reads above, so the buttons receive only values computed
        // in this pass.
        if ((dirtyFlags & 0x18L) != 0) {

            // Each button is set from its own isCurrentLanguage result, and nothing here limits
            // how many end up checked. The adapter changes a button only when its state differs,
            // which avoids needless checked-change callbacks.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.languageBg, viewModelIsCurrentLanguageBgLanguageBgViewModelIsCurrentLanguageBgInvViewModer0x1cL);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.languageCs, viewModelIsCurrentLanguageCsLanguageCsViewModelIsCurrentLanguageCsInvViewModer0x1cL);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.languageDe, viewModelIsCurrentLanguageDeLanguageDeViewModelIsCurrentLanguageDeInvViewModer0x1cL);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.languageEl, viewModelIsCurrentLanguageElLanguageElViewModelIsCurrentLanguageElInvViewModer0x1cL);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.languageEn, viewModelIsCurrentLanguageEnLanguageEnViewModelIsCurrentLanguageEnInvViewModer0x1cL);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.languageEs, viewModelIsCurrentLanguageEsLanguageEsViewModelIsCurrentLanguageEsInvViewModer0x1cL);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.languageFr, viewModelIsCurrentLanguageFrLanguageFrViewModelIsCurrentLanguageFrInvViewModer0x1cL);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.languageHr, viewModelIsCurrentLanguageHrLanguageHrViewModelIsCurrentLanguageHrInvViewModer0x1cL);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.languageHu, viewModelIsCurrentLanguageHuLanguageHuViewModelIsCurrentLanguageHuInvViewModer0x1cL);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.languageIt, viewModelIsCurrentLanguageItLanguageItViewModelIsCurrentLanguageItInvViewModer0x1cL);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.languageIw, viewModelIsCurrentLanguageIwLanguageIwViewModelIsCurrentLanguageIwInvViewModer0x1cL);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.languageMk, viewModelIsCurrentLanguageMkLanguageMkViewModelIsCurrentLanguageMkInvViewModer0x1cL);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.languageNo, viewModelIsCurrentLanguageNoLanguageNoViewModelIsCurrentLanguageNoInvViewModer0x1cL);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.languagePl, viewModelIsCurrentLanguagePlLanguagePlViewModelIsCurrentLanguagePlInvViewModer0x1cL);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.languagePt, viewModelIsCurrentLanguagePtLanguagePtViewModelIsCurrentLanguagePtInvViewModer0x1cL);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.languageRo, viewModelIsCurrentLanguageRoLanguageRoViewModelIsCurrentLanguageRoInvViewModer0x1cL);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.languageRu, viewModelIsCurrentLanguageRuLanguageRuViewModelIsCurrentLanguageRuInvViewModer0x1cL);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.languageSk, viewModelIsCurrentLanguageSkLanguageSkViewModelIsCurrentLanguageSkInvViewModer0x1cL);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.languageSl, viewModelIsCurrentLanguageSlLanguageSlViewModelIsCurrentLanguageSlInvViewModer0x1cL);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.languageSq, viewModelIsCurrentLanguageSqLanguageSqViewModelIsCurrentLanguageSqInvViewModer0x1cL);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.languageSr, viewModelIsCurrentLanguageSrLanguageSrViewModelIsCurrentLanguageSrInvViewModer0x1cL);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.languageSv, viewModelIsCurrentLanguageSvLanguageSvViewModelIsCurrentLanguageSvInvViewModer0x1cL);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.languageTr, viewModelIsCurrentLanguageTrLanguageTrViewModelIsCurrentLanguageTrInvViewModer0x1cL);
        }
        // Mask 0x12 covers the radio listener bit 0x2 and the full-invalidation bit 0x10. The same
        // listener instance goes to every button, and Android passes the clicked button as the
        // onClick view argument.
        if ((dirtyFlags & 0x12L) != 0) {

            // A null rbClickListener removes the handler from every language button at once.
            this.languageBg.setOnClickListener(rbClickListener);
            this.languageCs.setOnClickListener(rbClickListener);
            this.languageDe.setOnClickListener(rbClickListener);
            this.languageEl.setOnClickListener(rbClickListener);
            this.languageEn.setOnClickListener(rbClickListener);
            this.languageEs.setOnClickListener(rbClickListener);
            this.languageFr.setOnClickListener(rbClickListener);
            this.languageHr.setOnClickListener(rbClickListener);
            this.languageHu.setOnClickListener(rbClickListener);
            this.languageIt.setOnClickListener(rbClickListener);
            this.languageIw.setOnClickListener(rbClickListener);
            this.languageMk.setOnClickListener(rbClickListener);
            this.languageNo.setOnClickListener(rbClickListener);
            this.languagePl.setOnClickListener(rbClickListener);
            this.languagePt.setOnClickListener(rbClickListener);
            this.languageRo.setOnClickListener(rbClickListener);
            this.languageRu.setOnClickListener(rbClickListener);
            this.languageSk.setOnClickListener(rbClickListener);
            this.languageSl.setOnClickListener(rbClickListener);
            this.languageSq.setOnClickListener(rbClickListener);
            this.languageSr.setOnClickListener(rbClickListener);
            this.languageSv.setOnClickListener(rbClickListener);
            this.languageTr.setOnClickListener(rbClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
