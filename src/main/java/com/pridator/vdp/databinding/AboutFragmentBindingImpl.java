/*
 * Concrete about screen binding that records pending view updates as bits in mDirtyFlags. Each
 * listener setter sets its bit, announces the change and asks for a rebind. executeBindings later
 * copies and clears the bits under the lock, then reapplies only the listeners whose own bit or
 * the invalidate-all bit 0x8 is set. The view model is stored but sets no bit, and no binding
 * reads it.
 */
package com.pridator.vdp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridator.vdp.BR;
import com.pridator.vdp.R;
import com.pridator.vdp.main.about.AboutViewModel;

public class AboutFragmentBindingImpl extends AboutFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views that have ids but no expressions, mapped to their slots in the bindings array; slots 3
    // to 5 match the casts in the constructor.
    sViewsWithIds.put(R.id.top_bar, 3);
    sViewsWithIds.put(R.id.about_text, 4);
    sViewsWithIds.put(R.id.version_text, 5);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public AboutFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 6: slots 0 to 2 hold the root and the two views given listeners, and slots
    // 3 to 5 hold the id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AboutFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.back.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.privacyPolicyLink.setTag(null);
    setRootTag(root);
    // Marks all views dirty, so the first executeBindings sets both listeners even while they are
    // still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x8 is enough, because the tests 0x9 and 0xC in executeBindings both include
        // that bit.
        mDirtyFlags = 0x8L;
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
    if (BR.backClickListener == variableId) {
      setBackClickListener((android.view.View.OnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.pridator.vdp.main.about.AboutViewModel) variable);
    }
    else if (BR.privacyPolicyClickListener == variableId) {
      setPrivacyPolicyClickListener((android.view.View.OnClickListener) variable);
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.backClickListener);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable AboutViewModel ViewModel) {
    // Sets no dirty bit and requests no rebind, since nothing in executeBindings reads the view
    // model.
    this.mViewModel = ViewModel;
  }
  @Override
  public void setPrivacyPolicyClickListener(@Nullable View.OnClickListener PrivacyPolicyClickListener) {
    this.mPrivacyPolicyClickListener = PrivacyPolicyClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.privacyPolicyClickListener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a setter that runs after this point sets its bit again and
      // is picked up by a later pass.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener backClickListener = mBackClickListener;
    android.view.View.OnClickListener privacyPolicyClickListener = mPrivacyPolicyClickListener;
    // 0x9 is backClickListener 0x1 or invalidate-all 0x8. After only setPrivacyPolicyClickListener
    // the flags are 0x4, so this test fails and only the next one runs.
    if ((dirtyFlags & 0x9L) != 0) {
      this.back.setOnClickListener(backClickListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.privacyPolicyLink.setOnClickListener(privacyPolicyClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): backClickListener
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): privacyPolicyClickListener
      flag 3 (0x8L): null
  flag mapping end*/
}
