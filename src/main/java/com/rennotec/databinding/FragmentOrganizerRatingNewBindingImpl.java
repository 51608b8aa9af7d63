/*
 * Supplies the concrete binding for the organizer rating layout: it maps each view id to a fixed
 * slot, lets the data binding library fill an array of those views, and casts each slot into the
 * base constructor. The layout binds no variables and watches no observable fields, so the dirty
 * flag only records whether a rebind was requested. executeBindings has nothing to evaluate and
 * just clears that flag.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class FragmentOrganizerRatingNewBindingImpl extends FragmentOrganizerRatingNewBinding {

	/**
	 * Null because the layout pulls in no included layouts.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Maps each view id to its slot in the bindings array. Slots 1 to 33 follow the views'
		// order in the layout, and slot 0 is the root. Every slot number here must match the index
		// cast in the private constructor: R.id.etComment maps to 32, so bindings[32] is cast to
		// EditText and passed as the first view argument.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 1);
		sViewsWithIds.put(R.id.tvTitle, 2);
		sViewsWithIds.put(R.id.rlUpper, 3);
		sViewsWithIds.put(R.id.ivBgShield, 4);
		sViewsWithIds.put(R.id.rlUser, 5);
		sViewsWithIds.put(R.id.ivPlayer, 6);
		sViewsWithIds.put(R.id.viewShield, 7);
		sViewsWithIds.put(R.id.frameLayout, 8);
		sViewsWithIds.put(R.id.tvPosition, 9);
		sViewsWithIds.put(R.id.tvUserName, 10);
		sViewsWithIds.put(R.id.tvGameName, 11);
		sViewsWithIds.put(R.id.tvDateTime, 12);
		sViewsWithIds.put(R.id.tvRatingOverall, 13);
		sViewsWithIds.put(R.id.lytDetailedRating, 14);
		sViewsWithIds.put(R.id.tvGameQuality, 15);
		sViewsWithIds.put(R.id.ratingGameQuality, 16);
		sViewsWithIds.put(R.id.tvRatingGameQuality, 17);
		sViewsWithIds.put(R.id.tvCommittment, 18);
		sViewsWithIds.put(R.id.ratingCommittment, 19);
		sViewsWithIds.put(R.id.tvRatingCommittment, 20);
		sViewsWithIds.put(R.id.tvAttitude, 21);
		sViewsWithIds.put(R.id.ratingAttitude, 22);
		sViewsWithIds.put(R.id.tvRatingAttitude, 23);
		sViewsWithIds.put(R.id.tvCooperativeness, 24);
		sViewsWithIds.put(R.id.ratingCooperativeness, 25);
		sViewsWithIds.put(R.id.tvRatingCooperativeness, 26);
		sViewsWithIds.put(R.id.tvPunctuality, 27);
		sViewsWithIds.put(R.id.ratingPunctuality, 28);
		sViewsWithIds.put(R.id.tvRatingPunctuality, 29);
		sViewsWithIds.put(R.id.lytSummaryRating, 30);
		sViewsWithIds.put(R.id.ratingSummary, 31);
		sViewsWithIds.put(R.id.etComment, 32);
		sViewsWithIds.put(R.id.tvSubmit, 33);
	}
	// views
	@NonNull
	private final android.widget.RelativeLayout mboundView0;

	/**
	 * 34 is the array size: slot 0 for the root plus the 33 ids listed above. mapBindings walks
	 * root and fills each slot with the view whose id matches.
	 */
	public FragmentOrganizerRatingNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
	}
	private FragmentOrganizerRatingNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The bindings indices are listed in the base constructor's alphabetical parameter order,
		// not in slot order, so each cast must agree with both the slot table and the parameter
		// type.
		super(bindingComponent, root, 0
			, (android.widget.EditText) bindings[32]
			, (android.widget.FrameLayout) bindings[8]
			, (android.widget.ImageView) bindings[4]
			, (com.rennotec.customViews.ShapedDraweeView) bindings[6]
			, (android.widget.LinearLayout) bindings[14]
			, (android.widget.RelativeLayout) bindings[30]
			, (android.widget.RatingBar) bindings[22]
			, (android.widget.RatingBar) bindings[19]
			, (android.widget.RatingBar) bindings[25]
			, (android.widget.RatingBar) bindings[16]
			, (android.widget.RatingBar) bindings[28]
			, (android.widget.RatingBar) bindings[31]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
			, (android.widget.RelativeLayout) bindings[5]
			, (androidx.appcompat.widget.Toolbar) bindings[1]
			, (android.widget.TextView) bindings[21]
			, (android.widget.TextView) bindings[18]
			, (android.widget.TextView) bindings[24]
			, (android.widget.TextView) bindings[12]
			, (android.widget.TextView) bindings[11]
			, (android.widget.TextView) bindings[15]
			, (android.widget.TextView) bindings[9]
			, (android.widget.TextView) bindings[27]
			, (android.widget.TextView) bindings[23]
			, (android.widget.TextView) bindings[20]
			, (android.widget.TextView) bindings[26]
			, (android.widget.TextView) bindings[17]
			, (android.widget.TextView) bindings[13]
			, (android.widget.TextView) bindings[29]
			, (android.widget.TextView) bindings[33]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[10]
			, (android.view.View) bindings[7]
			);
		// Slot 0 holds the root RelativeLayout. Its tag is cleared after lookup.
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		// Attaches this binding to root so that a later bind on the same view can find it.
		setRootTag(root);
		// Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true
		// until executeBindings runs.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// Every read and write of mDirtyFlags takes the lock on this, since a rebind request and
		// its execution may happen on different threads.
		synchronized(this) {
				// Only bit 0 is used, because there are no variables or fields that would need
				// bits of their own.
				mDirtyFlags = 0x1L;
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
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With a local field count of 0, no observable is registered, so a change never triggers a
		// rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		// No binding expressions exist, so views keep whatever values callers set on them
		// directly.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
