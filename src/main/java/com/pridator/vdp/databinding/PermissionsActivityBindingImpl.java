/*
 * Binds a permissions screen: the root LinearLayout plus fourteen views passed to the base class,
 * two of which receive click listeners. setSkipClickListener and setGrantAllClickListener set bits
 * 0x1 and 0x2 and request a rebind. executeBindings then applies those listeners to the skip and
 * grantAllPermissions views. No LiveData or observable field is watched, so the views change only
 * through those two setters or invalidateAll.
 */
package com.pridator.vdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridator.vdp.R;

/**
 * Only the grant-all and skip listeners are bound to views. The other five listeners are stored
 * by their setters and bound to nothing.
 */
public class PermissionsActivityBindingImpl extends PermissionsActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding tag are found through this map, which assigns each
        // id its slot in the bindings array. Slots 3 to 14 come from here; slots 0 to 2 come from
        // the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.read_phone_state_icon, 5);
        sViewsWithIds.put(R.id.read_phone_state_title, 6);
        sViewsWithIds.put(R.id.post_notifications_icon, 7);
        sViewsWithIds.put(R.id.post_notifications_title, 8);
        sViewsWithIds.put(R.id.access_microphone_icon, 9);
        sViewsWithIds.put(R.id.access_microphone_title, 10);
        sViewsWithIds.put(R.id.access_camera_icon, 11);
        sViewsWithIds.put(R.id.access_camera_title, 12);
        sViewsWithIds.put(R.id.use_full_screen_intent_icon, 13);
        sViewsWithIds.put(R.id.use_full_screen_intent_title, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PermissionsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots, covering indices 0 to 14 filled by the tags and the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PermissionsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observable slots. The views are passed out of index order, starting
        // with slot 11, and each cast must match the view at that slot or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // grantAllPermissions and skip are base-class fields filled by the super call. Their
        // binding tags are cleared along with the root's before invalidateAll queues the first
        // bind.
        this.grantAllPermissions.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.skip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used by executeBindings (0x6 and 0x5), so a full refresh
                // applies both listeners again.
                mDirtyFlags = 0x4L;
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
        // Seven ids are accepted, but only ids 65 and 30 reach a setter that marks the binding
        // dirty. Any other id returns false.
        if (4 == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (32 == variableId) {
            setGrantReadContactsClickListener((android.view.View.OnClickListener) variable);
        }
        else if (31 == variableId) {
            setGrantPostNotificationsClickListener((android.view.View.OnClickListener) variable);
        }
        else if (33 == variableId) {
            setGrantRecordAudioClickListener((android.view.View.OnClickListener) variable);
        }
        else if (29 == variableId) {
            setGrantAccessCameraClickListener((android.view.View.OnClickListener) variable);
        }
        else if (65 == variableId) {
            setSkipClickListener((android.view.View.OnClickListener) variable);
        }
        else if (30 == variableId) {
            setGrantAllClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener) {
        // This setter and the next four only store the value. They set no dirty bit and call
        // neither notifyPropertyChanged nor requestRebind.
        this.mBackClickListener = BackClickListener;
    }
    public void setGrantReadContactsClickListener(@Nullable android.view.View.OnClickListener GrantReadContactsClickListener) {
        this.mGrantReadContactsClickListener = GrantReadContactsClickListener;
    }
    public void setGrantPostNotificationsClickListener(@Nullable android.view.View.OnClickListener GrantPostNotificationsClickListener) {
        this.mGrantPostNotificationsClickListener = GrantPostNotificationsClickListener;
    }
    public void setGrantRecordAudioClickListener(@Nullable android.view.View.OnClickListener GrantRecordAudioClickListener) {
        this.mGrantRecordAudioClickListener = GrantRecordAudioClickListener;
    }
    public void setGrantAccessCameraClickListener(@Nullable android.view.View.OnClickListener GrantAccessCameraClickListener) {
        this.mGrantAccessCameraClickListener = GrantAccessCameraClickListener;
    }
    public void setSkipClickListener(@Nullable android.view.View.OnClickListener SkipClickListener) {
        // Bit 0x1 matches only mask 0x5, so this call applies only the skip listener.
        // notifyPropertyChanged(65) informs property observers of the binding.
        this.mSkipClickListener = SkipClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setGrantAllClickListener(@Nullable android.view.View.OnClickListener GrantAllClickListener) {
        // Bit 0x2 matches only mask 0x6, so only the grant-all listener is applied again.
        this.mGrantAllClickListener = GrantAllClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots nothing is ever registered, so every field change is reported
        // as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a setter call made during binding
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener skipClickListener = mSkipClickListener;
        android.view.View.OnClickListener grantAllClickListener = mGrantAllClickListener;
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after only setSkipClickListener, dirtyFlags is 0x1. Since 0x1 & 0x6 is 0,
            // this line is skipped, while 0x1 & 0x5 is nonzero and the skip view gets the new
            // listener.
            this.grantAllPermissions.setOnClickListener(grantAllClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.skip.setOnClickListener(skipClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skipClickListener
        flag 1 (0x2L): grantAllClickListener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
