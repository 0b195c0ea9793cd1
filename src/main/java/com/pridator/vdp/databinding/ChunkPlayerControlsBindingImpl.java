/*
 * Connects a player control layout to a PlayerViewModel: two buttons, a seek bar and a
 * chronometer. Setting the model, or a change in the model's position LiveData, sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later reads the duration and position and
 * pushes them into the seek bar. The shared callback objects send button clicks and seek bar
 * events back to the model by source id, and each does nothing while the model is null. Access to
 * mDirtyFlags is synchronized because these notifications can arrive outside the rebind pass.
 */
package com.pridator.vdp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pridator.vdp.R;
import com.pridator.vdp.generated.callback.OnClickListener;
import com.pridator.vdp.generated.callback.OnProgressChanged;
import com.pridator.vdp.generated.callback.OnStopTrackingTouch;
import com.pridator.vdp.player.PlayerViewModel;

@SuppressWarnings("unchecked")
public class ChunkPlayerControlsBindingImpl extends ChunkPlayerControlsBinding implements
		com.pridator.vdp.generated.callback.OnStopTrackingTouch.Listener,
		com.pridator.vdp.generated.callback.OnProgressChanged.Listener,
		com.pridator.vdp.generated.callback.OnClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// The timer is found by its id and lands in slot 4 of the bindings array, while slots 0 to
		// 3 come from the tagged views whose tags the constructor clears.
		sViewsWithIds.put(R.id.timer, 4);
	}
	// views
	@NonNull
	private final RelativeLayout mboundView0;
	// listeners
	@Nullable
	private final SeekBarBindingAdapter.OnStopTrackingTouch mCallback10;
	@Nullable
	private final SeekBarBindingAdapter.OnProgressChanged mCallback9;
	@Nullable
	private final View.OnClickListener mCallback7;
	@Nullable
	private final View.OnClickListener mCallback8;

	/**
	 * Bit 0x1 marks a new position value, 0x2 a new model and 0x4 a full refresh that also
	 * attaches listeners; starting at -1 keeps hasPendingBindings true from the start.
	 */
	private long mDirtyFlags = -1L;

	public ChunkPlayerControlsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Five views are mapped: the root, the two buttons, the seek bar and the timer.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private ChunkPlayerControlsBindingImpl(DataBindingComponent bindingComponent, View root,
	                                       Object[] bindings) {
		// The 1 is the single observed field, local field 0, which holds the model's position
		// LiveData.
		super(bindingComponent, root, 1,
				(FloatingActionButton) bindings[2],
				(FloatingActionButton) bindings[1],
				(SeekBar) bindings[3],
				(Chronometer) bindings[4]
		);
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.play.setTag(null);
		this.restart.setTag(null);
		this.seek.setTag(null);
		// The listeners created next carry source ids that select the branch in the
		// _internalCallback methods: 1 restart, 2 play, 3 progress change, 4 end of a touch drag.
		setRootTag(root);
		// listeners
		mCallback10 = new OnStopTrackingTouch(this, 4);
		mCallback9 = new OnProgressChanged(this, 3);
		mCallback7 = new OnClickListener(this, 1);
		mCallback8 = new OnClickListener(this, 2);
		// Setting only 0x4 still makes the first executeBindings read duration and position,
		// because 0x4 falls inside both the 0x6 and the 0x7 masks.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only id 46 is accepted; any other id returns false so the caller knows this binding does
		// not hold that variable.
		if (46 == variableId) {
			setPlayermodel((PlayerViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setPlayermodel(@Nullable PlayerViewModel Playermodel) {
		this.mPlayermodel = Playermodel;
		synchronized (this) {
			// OR-ing keeps bits already pending, so a position change and a model change made
			// before one rebind are both applied.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(46);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				// Local field 0 is the only observed field, so any other id is reported as no
				// change.
				return onChangePlayermodelPosition((MutableLiveData<Integer>) object, fieldId);
		}
		return false;
	}

	private boolean onChangePlayermodelPosition(MutableLiveData<Integer> PlayermodelPosition, int fieldId) {
		// fieldId 0 stands for the LiveData value itself; returning true tells the base class to
		// schedule a rebind.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Flags are copied and cleared under the lock, so a bit set by a change that arrives
			// during this pass stays set for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int playermodelPositionGetValue = 0;
		int playermodelDuration = 0;
		MutableLiveData<Integer> playermodelPosition1 = null;
		PlayerViewModel playermodel = mPlayermodel;

		if ((dirtyFlags & 0x7L) != 0) {


			// Duration is read only when the model was replaced or everything was invalidated; a
			// bare position change (flags 0x1) skips it and keeps the old maximum.
			if ((dirtyFlags & 0x6L) != 0) {
				// read playermodel.duration
				playermodelDuration = ((playermodel) != null) ? playermodel.getDuration() : 0;
			}

			if (playermodel != null) {
				// read playermodel.position
				playermodelPosition1 = playermodel.getPosition();
			}
			// Observation moves to the position LiveData of whichever model is set now, so later
			// value changes arrive through onFieldChange.
			updateLiveDataRegistration(0, playermodelPosition1);

			// read playermodel.position.getValue(), a missing value counts as 0
			playermodelPositionGetValue = ViewDataBinding.safeUnbox(
					playermodelPosition1 != null ? playermodelPosition1.getValue() : null);
		}
		if ((dirtyFlags & 0x4L) != 0) {

			this.play.setOnClickListener(mCallback8);
			this.restart.setOnClickListener(mCallback7);
			SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seek, null, mCallback10, mCallback9, null);
		}
		// The maximum is set before the progress below because SeekBar clamps progress to its
		// maximum; with an old max of 1000, applying position 3000 first would leave progress at
		// 1000 even after the max became 5000.
		if ((dirtyFlags & 0x6L) != 0) {

			this.seek.setMax(playermodelDuration);
		}
		if ((dirtyFlags & 0x7L) != 0) {

			// A position change alone (flags 0x1) reaches only this line, so progress updates
			// without touching the listeners or the maximum.
			SeekBarBindingAdapter.setProgress(this.seek, playermodelPositionGetValue);
		}
	}

	@Override
	public final void _internalCallbackOnStopTrackingTouch(int sourceId, SeekBar callbackArg_0) {
		// localize variables for thread safety
		// playermodel
		PlayerViewModel playermodel = mPlayermodel;
		// playermodel != null
		boolean playermodelJavaLangObjectNull = false;


		playermodelJavaLangObjectNull = (playermodel) != (null);
		if (playermodelJavaLangObjectNull) {


			// seek() is called with no position; the bar's value reaches the model only through
			// setTargetSeek in the progress callback below.
			playermodel.seek();
		}
	}

	@Override
	public final void _internalCallbackOnProgressChanged(int sourceId, SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
		// localize variables for thread safety
		PlayerViewModel playermodel = mPlayermodel;
		// playermodel != null
		boolean playermodelJavaLangObjectNull = false;

		playermodelJavaLangObjectNull = (playermodel) != (null);
		// only react to changes made by the user
		if (callbackArg_2 && playermodelJavaLangObjectNull) {
			// callbackArg_1 is the new bar progress, on the same scale as the maximum taken from
			// getDuration.
			playermodel.setTargetSeek(callbackArg_1);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

		// Id 1 comes from the restart button's listener and id 2 from the play button's, as wired
		// in executeBindings; any other id does nothing.
		switch (sourceId) {
			case 1: {
				// localize variables for thread safety
				// playermodel
				PlayerViewModel playermodel = mPlayermodel;
				// playermodel != null
				boolean playermodelJavaLangObjectNull = false;


				playermodelJavaLangObjectNull = (playermodel) != (null);
				if (playermodelJavaLangObjectNull) {


					playermodel.playFromStart();
				}
				break;
			}
			case 2: {
				// localize variables for thread safety
				// playermodel
				PlayerViewModel playermodel = mPlayermodel;
				// playermodel != null
				boolean playermodelJavaLangObjectNull = false;


				playermodelJavaLangObjectNull = (playermodel) != (null);
				if (playermodelJavaLangObjectNull) {


					playermodel.togglePlay();
				}
				break;
			}
		}
	}
}
