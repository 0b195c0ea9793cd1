/*
 * Shows the call's display name and its remote address URI in two MarqueeTextViews, and switches
 * the dropdown icon between open and close chevrons from the model's isExpanded LiveData. A click
 * anywhere on the row calls toggleExpanded on the model. setData, invalidateAll and the LiveData
 * change callback each set bits in mDirtyFlags, and the first two then request a rebind.
 * executeBindings later reads and clears those bits under the object lock and updates only the
 * views they affect. In the flags, 0x1 is isExpanded, 0x2 is the model and 0x4 is a full refresh.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridator.vdp.R;

public class CallStatisticsCellHeaderBindingImpl extends CallStatisticsCellHeaderBinding implements com.pridator.vdp.generated.callback.OnClickListener.Listener {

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
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Index 1 in the bindings array; it shows data.displayName.
     */
    @NonNull
    private final com.pridator.vdp.views.MarqueeTextView mboundView1;
    /**
     * Index 2 in the bindings array; it shows the call's remote address as a URI string.
     */
    @NonNull
    private final com.pridator.vdp.views.MarqueeTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public CallStatisticsCellHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array with the layout's views by index; no included layouts
        // or id-only views are declared, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CallStatisticsCellHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means a single observed slot, index 0, which executeBindings
        // uses for isExpanded; bindings[3] is the dropdown image.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            );
        this.dropdown.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pridator.vdp.views.MarqueeTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.pridator.vdp.views.MarqueeTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.pridator.vdp.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x4 so the first binding pass fills every view and attaches the click
        // listener, which only a 0x4 pass does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough, because every mask tested in executeBindings
                // (0x7, 0x4, 0x6) contains it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked; it holds no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the same id setData passes to notifyPropertyChanged; any other id returns false to
        // show the variable was not accepted.
        if (12 == variableId) {
            setData((com.pridator.vdp.call.viewmodels.CallStatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.pridator.vdp.call.viewmodels.CallStatisticsViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the display name, the remote address and
            // isExpanded from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isExpanded LiveData registered in executeBindings, which is what
                // makes this cast hold.
                return onChangeDataIsExpanded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsExpanded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsExpanded, int fieldId) {
        // Only the all-fields id marks isExpanded dirty; returning true reports that the change
        // needs a rebind.
        if (fieldId == com.pridator.vdp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together under the lock means a change that arrives
            // during binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsExpanded = null;
        java.lang.String dataRemoteAddressAsStringUriOnly = null;
        com.pridator.vdp.call.viewmodels.CallStatisticsViewModel data = mData;
        org.linphone.core.Call dataCall = null;
        java.lang.Boolean dataIsExpandedGetValue = null;
        org.linphone.core.Address dataCallRemoteAddress = null;
        java.lang.String dataDisplayName = null;
        boolean dataIsExpandedGetValueSafeUnbox = false;
        android.graphics.drawable.Drawable dropdownAndroidDrawableChevronListOpenDropdownAndroidDrawableChevronListClose = null;

        // Mask 0x7 covers isExpanded, the model and a full refresh; any of them recomputes the
        // dropdown drawable.
        if ((dirtyFlags & 0x7L) != 0) {

            // The texts depend only on the model (0x2) or a full refresh (0x4), so an isExpanded
            // change alone skips these reads.
            if ((dirtyFlags & 0x6L) != 0) {

                // Each link of data.call.remoteAddress is null-checked, so a missing model, call
                // or address leaves the text value null instead of throwing.
                if (data != null) {
                    // read data.call
                    dataCall = data.getCall();
                    // read data.displayName
                    dataDisplayName = data.getDisplayName();
                }

                if (dataCall != null) {
                    // read data.call.remoteAddress
                    dataCallRemoteAddress = dataCall.getRemoteAddress();
                }

                if (dataCallRemoteAddress != null) {
                    // read data.call.remoteAddress.asStringUriOnly()
                    dataRemoteAddressAsStringUriOnly = dataCallRemoteAddress.asStringUriOnly();
                }
            }

                if (data != null) {
                    // read data.isExpanded
                    dataIsExpanded = data.isExpanded();
                }
                // Slot 0 is re-registered on each pass so it follows the current model's
                // isExpanded; when data is null, null is registered in its place.
                updateLiveDataRegistration(0, dataIsExpanded);

                if (dataIsExpanded != null) {
                    // read data.isExpanded.getValue()
                    dataIsExpandedGetValue = dataIsExpanded.getValue();
                }

                // safeUnbox turns a null Boolean into false, so an unset isExpanded shows the
                // closed chevron.
                dataIsExpandedGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataIsExpandedGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(dataIsExpandedGetValueSafeUnbox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read data.isExpanded.getValue() ? @drawable/chevron_list_open : @drawable/chevron_list_close
                dropdownAndroidDrawableChevronListOpenDropdownAndroidDrawableChevronListClose = dataIsExpandedGetValueSafeUnbox ? androidx.appcompat.content.res.AppCompatResources.getDrawable(dropdown.getContext(), R.drawable.chevron_list_open) : androidx.appcompat.content.res.AppCompatResources.getDrawable(dropdown.getContext(), R.drawable.chevron_list_close);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This also runs when only isExpanded changed (bit 0x1), which is how a toggle redraws
            // the chevron.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dropdown, dropdownAndroidDrawableChevronListOpenDropdownAndroidDrawableChevronListClose);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh, since the listener object never changes.
            this.mboundView0.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataRemoteAddressAsStringUriOnly);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // is data != null
        boolean dataJavaLangObjectNull = false;



        // Because of this check, a click before setData, or after setData(null), does nothing.
        dataJavaLangObjectNull = (mData) != (null);
        if (dataJavaLangObjectNull) {



            // reference com.pridator.vdp.call.viewmodels.CallStatisticsViewModel::toggleExpanded
            mData.toggleExpanded();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isExpanded
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): data.isExpanded.getValue() is false
        flag 4 (0x10L): data.isExpanded.getValue() is true
    flag mapping end*/
}
