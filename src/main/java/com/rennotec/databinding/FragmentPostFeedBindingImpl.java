/*
 * This concrete post-feed binding has no variables and no observable fields. mapBindings walks the
 * root and fills an array of 41 slots, placing each view listed in sViewsWithIds at its assigned
 * index. The constructor then casts each slot into the matching superclass field. After
 * construction, the usual dirty-flag cycle runs: invalidateAll sets a flag and schedules a rebind,
 * and executeBindings only clears that flag because there are no expressions to evaluate. The
 * index table and the constructor's casts must stay in step.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public class FragmentPostFeedBindingImpl extends FragmentPostFeedBinding  {

    /**
     * The layout has no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array. If a slot number changes here, the
     * matching cast in the constructor must change too, or the wrong view lands in a field or the
     * cast throws ClassCastException.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.toolbar goes to slot 1, and slot 1 is the one cast to MaterialToolbar
        // and passed as the toolbar argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.viewTool, 3);
        sViewsWithIds.put(R.id.nested, 4);
        sViewsWithIds.put(R.id.lytMain, 5);
        sViewsWithIds.put(R.id.rvPost, 6);
        sViewsWithIds.put(R.id.lytClickableTagged, 7);
        sViewsWithIds.put(R.id.ivPlaceHolderTagged, 8);
        // The ID name player_view_libTagged differs from the field name playerViewLibTagged. Only
        // slot 9 links the two.
        sViewsWithIds.put(R.id.player_view_libTagged, 9);
        sViewsWithIds.put(R.id.lytPlaceHolderTagged, 10);
        sViewsWithIds.put(R.id.layoutPlay, 11);
        sViewsWithIds.put(R.id.imgPlay, 12);
        sViewsWithIds.put(R.id.imgPause, 13);
        sViewsWithIds.put(R.id.imagePlayPause, 14);
        sViewsWithIds.put(R.id.loaderTagged, 15);
        sViewsWithIds.put(R.id.layoutTrim, 16);
        sViewsWithIds.put(R.id.cbChallenge, 17);
        sViewsWithIds.put(R.id.tvChallenge, 18);
        sViewsWithIds.put(R.id.rvChallenges, 19);
        sViewsWithIds.put(R.id.tvCategoryHeader, 20);
        sViewsWithIds.put(R.id.rvCategories, 21);
        sViewsWithIds.put(R.id.tvDesc, 22);
        sViewsWithIds.put(R.id.tvSelectChallenge, 23);
        sViewsWithIds.put(R.id.challengeCard, 24);
        sViewsWithIds.put(R.id.tvUserChallenge, 25);
        sViewsWithIds.put(R.id.tvAllChallenge, 26);
        sViewsWithIds.put(R.id.layoutChallengeUser, 27);
        sViewsWithIds.put(R.id.tvUser, 28);
        sViewsWithIds.put(R.id.etChallenge, 29);
        sViewsWithIds.put(R.id.etWrite, 30);
        sViewsWithIds.put(R.id.vThree, 31);
        sViewsWithIds.put(R.id.tilLocation, 32);
        sViewsWithIds.put(R.id.etLocation, 33);
        sViewsWithIds.put(R.id.llLocation, 34);
        sViewsWithIds.put(R.id.tilCategory, 35);
        sViewsWithIds.put(R.id.etCategory, 36);
        sViewsWithIds.put(R.id.view1, 37);
        sViewsWithIds.put(R.id.rvHashtag, 38);
        sViewsWithIds.put(R.id.llBottom, 39);
        sViewsWithIds.put(R.id.tvPost, 40);
    }

    public FragmentPostFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the array length: slots 1 to 40 come from sViewsWithIds, and slot 0 is used for
        // the first constructor argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentPostFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which is consistent with onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.CheckBox) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (com.rennotec.utils.ClearFocusTextInputEditText) bindings[36]
            , (com.hanggrian.socialview.autocomplete.SocialAutoCompleteTextView) bindings[29]
            , (com.rennotec.utils.ClearFocusTextInputEditText) bindings[33]
            , (com.hanggrian.socialview.autocomplete.SocialAutoCompleteTextView) bindings[30]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.media3.ui.PlayerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[3]
            );
        // Clears the tag on the slot-0 view, then setRootTag records this binding on root so that
        // later lookups on the same view can find it.
        this.activityPostFeedAtivity.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this object's lock, so invalidateAll,
        // hasPendingBindings and executeBindings see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. After executeBindings resets the flags to 0,
            // this returns false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole binding step here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
