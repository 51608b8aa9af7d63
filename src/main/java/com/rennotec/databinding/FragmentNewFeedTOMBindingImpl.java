/*
 * Connects the views of one fragment layout to the fields of FragmentNewFeedTOMBinding and drives
 * the single included layout, lyt_new_feed_btns. The static tables give every view a slot in a
 * 142-entry array. The public constructor has mapBindings fill that array from the view tree, and
 * the private constructor casts each slot into a superclass field. The layout declares no
 * variables, so its dirty state tracks only two things: the included binding, and a pending full
 * refresh. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all also act
 * on lytBtns, which keeps the child binding in step with this one.
 */
package com.rennotec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

/**
 * Holds no view fields of its own; every view reference lives in the superclass and is set by the
 * private constructor below.
 */
public class FragmentNewFeedTOMBindingImpl extends FragmentNewFeedTOMBinding {
  /**
   * Describes which slots hold an included layout and where that layout's binding goes, so
   * mapBindings can build the child binding while it walks the tree.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each plain view id to its slot, for views that have an id but no binding expression;
   * mapBindings finds each one by id and stores it at that slot.
   */
  private static final SparseIntArray sViewsWithIds;
  static  {
    // 142 is the slot count, so indices run from 0 to 141; it must equal the count passed to
    // mapBindings in the public constructor and exceed the highest index used here (141).
    sIncludes = new ViewDataBinding.IncludedLayouts(142);
    // The view in slot 1 contains an include of lyt_new_feed_btns, and that include's binding is
    // stored in slot 2; slots 0 and 1 are absent from sViewsWithIds, so mapBindings locates them
    // by tag instead.
    sIncludes.setIncludes(1, new String[] {"lyt_new_feed_btns"}, new int[] {2}, new int[] {R.layout.lyt_new_feed_btns});
    // Slots 3 to 141 are filled from this table; adding a view means giving it a new unused slot
    // and raising the 142 counts.
    sViewsWithIds = new SparseIntArray();
    // Example: the view with R.id.ivBackground lands in slot 3, and the private constructor casts
    // bindings[3] to ImageView as the fourth ImageView argument.
    sViewsWithIds.put(R.id.ivBackground, 3);
    sViewsWithIds.put(R.id.ivBackgroundSmall, 4);
    sViewsWithIds.put(R.id.ivTopRight, 5);
    sViewsWithIds.put(R.id.ivBottomLeft, 6);
    sViewsWithIds.put(R.id.lytTop, 7);
    sViewsWithIds.put(R.id.lytTOMVert, 8);
    sViewsWithIds.put(R.id.tvMonth, 9);
    sViewsWithIds.put(R.id.imgLogo, 10);
    sViewsWithIds.put(R.id.ivLogo, 11);
    sViewsWithIds.put(R.id.lytTOM, 12);
    sViewsWithIds.put(R.id.tvMonth2, 13);
    sViewsWithIds.put(R.id.ivLogo2, 14);
    sViewsWithIds.put(R.id.lytFilter, 15);
    sViewsWithIds.put(R.id.imgFilterTop, 16);
    sViewsWithIds.put(R.id.imgFilter, 17);
    sViewsWithIds.put(R.id.lytTransaction, 18);
    sViewsWithIds.put(R.id.rlTeamBig, 19);
    sViewsWithIds.put(R.id.ivBgShieldM9, 20);
    sViewsWithIds.put(R.id.layoutFrameCBTwoMain, 21);
    sViewsWithIds.put(R.id.frameCBTwoMain, 22);
    sViewsWithIds.put(R.id.frameCBTwo, 23);
    sViewsWithIds.put(R.id.ivCBTwo, 24);
    sViewsWithIds.put(R.id.frameCBTwoPlus, 25);
    sViewsWithIds.put(R.id.txtRMName, 26);
    sViewsWithIds.put(R.id.txtRMRating, 27);
    sViewsWithIds.put(R.id.ivBgShieldM10, 28);
    sViewsWithIds.put(R.id.layoutFrameCBOneMain, 29);
    sViewsWithIds.put(R.id.frameCBOneMain, 30);
    sViewsWithIds.put(R.id.frameCBOne, 31);
    sViewsWithIds.put(R.id.ivCBOne, 32);
    sViewsWithIds.put(R.id.frameCBOnePlus, 33);
    sViewsWithIds.put(R.id.txtCBName, 34);
    sViewsWithIds.put(R.id.txtCBRating, 35);
    sViewsWithIds.put(R.id.ivBgShieldM11, 36);
    sViewsWithIds.put(R.id.layoutFrameGK, 37);
    sViewsWithIds.put(R.id.frameGKMain, 38);
    sViewsWithIds.put(R.id.frameGK, 39);
    sViewsWithIds.put(R.id.ivGK, 40);
    sViewsWithIds.put(R.id.frameGKPlus, 41);
    sViewsWithIds.put(R.id.txtGKName, 42);
    sViewsWithIds.put(R.id.textGKRating, 43);
    sViewsWithIds.put(R.id.tvPosition, 44);
    sViewsWithIds.put(R.id.ivBgShieldM6, 45);
    sViewsWithIds.put(R.id.layoutFrameLb, 46);
    sViewsWithIds.put(R.id.frameLb, 47);
    sViewsWithIds.put(R.id.ivLB, 48);
    sViewsWithIds.put(R.id.frameLbPlus, 49);
    sViewsWithIds.put(R.id.txtLBName, 50);
    sViewsWithIds.put(R.id.textLBRating, 51);
    sViewsWithIds.put(R.id.ivBgShieldM8, 52);
    sViewsWithIds.put(R.id.layoutFrameRb, 53);
    sViewsWithIds.put(R.id.frameRB, 54);
    sViewsWithIds.put(R.id.ivRB, 55);
    sViewsWithIds.put(R.id.frameRBPlus, 56);
    sViewsWithIds.put(R.id.txtRBName, 57);
    sViewsWithIds.put(R.id.textRBRating, 58);
    sViewsWithIds.put(R.id.ivBgShieldM7, 59);
    sViewsWithIds.put(R.id.layoutFrameCDMMain, 60);
    sViewsWithIds.put(R.id.frameCDMMain, 61);
    sViewsWithIds.put(R.id.frameCDM, 62);
    sViewsWithIds.put(R.id.ivCDM, 63);
    sViewsWithIds.put(R.id.frameCDMPlus, 64);
    sViewsWithIds.put(R.id.txtDMName, 65);
    sViewsWithIds.put(R.id.textDMRating, 66);
    sViewsWithIds.put(R.id.ivBgShieldM1, 67);
    sViewsWithIds.put(R.id.layoutFrameSTOneMain, 68);
    sViewsWithIds.put(R.id.frameSTOneMain, 69);
    sViewsWithIds.put(R.id.frameSTOne, 70);
    sViewsWithIds.put(R.id.ivSTOne, 71);
    sViewsWithIds.put(R.id.frameSTOnePlus, 72);
    sViewsWithIds.put(R.id.txtSTName, 73);
    sViewsWithIds.put(R.id.txtSTRating, 74);
    sViewsWithIds.put(R.id.ivDummy, 75);
    sViewsWithIds.put(R.id.ivBgShieldM2, 76);
    sViewsWithIds.put(R.id.layoutFrameSTTwoMain, 77);
    sViewsWithIds.put(R.id.frameSTTwoMain, 78);
    sViewsWithIds.put(R.id.frameSTTwo, 79);
    sViewsWithIds.put(R.id.ivSTTwo, 80);
    sViewsWithIds.put(R.id.frameSTTwoPlus, 81);
    sViewsWithIds.put(R.id.txtLMName, 82);
    sViewsWithIds.put(R.id.textLMRating, 83);
    sViewsWithIds.put(R.id.ivBgShieldM3, 84);
    sViewsWithIds.put(R.id.layoutFrameLWMain, 85);
    sViewsWithIds.put(R.id.frameLWMain, 86);
    sViewsWithIds.put(R.id.frameLW, 87);
    sViewsWithIds.put(R.id.ivLW, 88);
    sViewsWithIds.put(R.id.frameLWPlus, 89);
    sViewsWithIds.put(R.id.txtLWName, 90);
    sViewsWithIds.put(R.id.textLWRating, 91);
    sViewsWithIds.put(R.id.ivBgShieldM4, 92);
    sViewsWithIds.put(R.id.layoutFrameCAMMain, 93);
    sViewsWithIds.put(R.id.frameCAMMain, 94);
    sViewsWithIds.put(R.id.frameCAM, 95);
    sViewsWithIds.put(R.id.ivCAM, 96);
    sViewsWithIds.put(R.id.frameCAMPlus, 97);
    sViewsWithIds.put(R.id.txtCAMName, 98);
    sViewsWithIds.put(R.id.textCAMRating, 99);
    sViewsWithIds.put(R.id.ivBgShieldM5, 100);
    sViewsWithIds.put(R.id.frameRW, 101);
    sViewsWithIds.put(R.id.ivRW, 102);
    sViewsWithIds.put(R.id.frameRWPlus, 103);
    sViewsWithIds.put(R.id.txtRWName, 104);
    sViewsWithIds.put(R.id.textRWRating, 105);
    sViewsWithIds.put(R.id.rlGroundSmall, 106);
    sViewsWithIds.put(R.id.ivBgShieldM9s, 107);
    sViewsWithIds.put(R.id.frameCBTwos, 108);
    sViewsWithIds.put(R.id.ivCBTwos, 109);
    sViewsWithIds.put(R.id.ivBgShieldM10s, 110);
    sViewsWithIds.put(R.id.frameCBOnes, 111);
    sViewsWithIds.put(R.id.ivCBOnes, 112);
    sViewsWithIds.put(R.id.ivBgShieldM11s, 113);
    sViewsWithIds.put(R.id.frameGKs, 114);
    sViewsWithIds.put(R.id.ivGKs, 115);
    sViewsWithIds.put(R.id.ivBgShieldM6s, 116);
    sViewsWithIds.put(R.id.frameLbs, 117);
    sViewsWithIds.put(R.id.ivLBs, 118);
    sViewsWithIds.put(R.id.ivBgShieldM8s, 119);
    sViewsWithIds.put(R.id.frameRBs, 120);
    sViewsWithIds.put(R.id.ivRBs, 121);
    sViewsWithIds.put(R.id.ivBgShieldM7s, 122);
    sViewsWithIds.put(R.id.frameCDMs, 123);
    sViewsWithIds.put(R.id.ivCDMs, 124);
    sViewsWithIds.put(R.id.ivBgShieldM1s, 125);
    sViewsWithIds.put(R.id.frameSTOnes, 126);
    sViewsWithIds.put(R.id.ivSTOnes, 127);
    sViewsWithIds.put(R.id.ivDummys, 128);
    sViewsWithIds.put(R.id.ivBgShieldM2s, 129);
    sViewsWithIds.put(R.id.frameSTTwos, 130);
    sViewsWithIds.put(R.id.ivSTTwos, 131);
    sViewsWithIds.put(R.id.ivBgShieldM3s, 132);
    sViewsWithIds.put(R.id.frameLWs, 133);
    sViewsWithIds.put(R.id.ivLWs, 134);
    sViewsWithIds.put(R.id.ivBgShieldM4s, 135);
    sViewsWithIds.put(R.id.frameCAMs, 136);
    sViewsWithIds.put(R.id.ivCAMs, 137);
    sViewsWithIds.put(R.id.ivBgShieldM5s, 138);
    sViewsWithIds.put(R.id.frameRWs, 139);
    sViewsWithIds.put(R.id.ivRWs, 140);
    // tvDescription takes slot 141, the last index that a 142-slot array allows.
    sViewsWithIds.put(R.id.tvDescription, 141);
  }

  /**
   * mapBindings walks the inflated tree once and returns the filled slot array, which the private
   * constructor then unpacks.
   */
  public FragmentNewFeedTOMBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The same sIncludes and sViewsWithIds tables and the count 142 must be used here as in the
    // static block, or views land in the wrong slots or the array is too short.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 142, sIncludes, sViewsWithIds));
  }
  /**
   * Receives the slot array and hands each entry, cast to its view type, to the superclass in that
   * constructor's parameter order, which is not slot order.
   */
  private FragmentNewFeedTOMBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields, which here is only lytBtns (local field id 0
    // in onFieldChange); a slot whose view has a different type in the layout throws
    // ClassCastException at this point.
    super(bindingComponent, root, 1
      , (LinearLayout) bindings[1]
      , (FrameLayout) bindings[95]
      , (FrameLayout) bindings[94]
      , (FrameLayout) bindings[97]
      , (FrameLayout) bindings[136]
      , (FrameLayout) bindings[31]
      , (FrameLayout) bindings[30]
      , (FrameLayout) bindings[33]
      , (FrameLayout) bindings[111]
      , (FrameLayout) bindings[23]
      , (FrameLayout) bindings[22]
      , (FrameLayout) bindings[25]
      , (FrameLayout) bindings[108]
      , (FrameLayout) bindings[62]
      , (FrameLayout) bindings[61]
      , (FrameLayout) bindings[64]
      , (FrameLayout) bindings[123]
      , (FrameLayout) bindings[39]
      , (FrameLayout) bindings[38]
      , (FrameLayout) bindings[41]
      , (FrameLayout) bindings[114]
      , (FrameLayout) bindings[87]
      , (FrameLayout) bindings[86]
      , (FrameLayout) bindings[89]
      , (FrameLayout) bindings[133]
      , (FrameLayout) bindings[47]
      , (FrameLayout) bindings[49]
      , (FrameLayout) bindings[117]
      , (FrameLayout) bindings[54]
      , (FrameLayout) bindings[56]
      , (FrameLayout) bindings[120]
      , (FrameLayout) bindings[101]
      , (FrameLayout) bindings[103]
      , (FrameLayout) bindings[139]
      , (FrameLayout) bindings[70]
      , (FrameLayout) bindings[69]
      , (FrameLayout) bindings[72]
      , (FrameLayout) bindings[126]
      , (FrameLayout) bindings[79]
      , (FrameLayout) bindings[78]
      , (FrameLayout) bindings[81]
      , (FrameLayout) bindings[130]
      , (ImageView) bindings[17]
      , (ImageView) bindings[16]
      , (ImageView) bindings[10]
      , (ImageView) bindings[3]
      , (ImageView) bindings[4]
      , (ImageView) bindings[67]
      , (ImageView) bindings[28]
      , (ImageView) bindings[110]
      , (ImageView) bindings[36]
      , (ImageView) bindings[113]
      , (ImageView) bindings[125]
      , (ImageView) bindings[76]
      , (ImageView) bindings[129]
      , (ImageView) bindings[84]
      , (ImageView) bindings[132]
      , (ImageView) bindings[92]
      , (ImageView) bindings[135]
      , (ImageView) bindings[100]
      , (ImageView) bindings[138]
      , (ImageView) bindings[45]
      , (ImageView) bindings[116]
      , (ImageView) bindings[59]
      , (ImageView) bindings[122]
      , (ImageView) bindings[52]
      , (ImageView) bindings[119]
      , (ImageView) bindings[20]
      , (ImageView) bindings[107]
      , (ImageView) bindings[6]
      , (ShapedDraweeView) bindings[96]
      , (ShapedDraweeView) bindings[137]
      , (ShapedDraweeView) bindings[32]
      , (ShapedDraweeView) bindings[112]
      , (ShapedDraweeView) bindings[24]
      , (ShapedDraweeView) bindings[109]
      , (ShapedDraweeView) bindings[63]
      , (ShapedDraweeView) bindings[124]
      , (SimpleDraweeView) bindings[75]
      , (SimpleDraweeView) bindings[128]
      , (ShapedDraweeView) bindings[40]
      , (ShapedDraweeView) bindings[115]
      , (ShapedDraweeView) bindings[48]
      , (ShapedDraweeView) bindings[118]
      , (ShapedDraweeView) bindings[88]
      , (ShapedDraweeView) bindings[134]
      , (ImageView) bindings[11]
      , (ImageView) bindings[14]
      , (ShapedDraweeView) bindings[55]
      , (ShapedDraweeView) bindings[121]
      , (ShapedDraweeView) bindings[102]
      , (ShapedDraweeView) bindings[140]
      , (ShapedDraweeView) bindings[71]
      , (ShapedDraweeView) bindings[127]
      , (ShapedDraweeView) bindings[80]
      , (ShapedDraweeView) bindings[131]
      , (ImageView) bindings[5]
      , (LinearLayout) bindings[93]
      , (LinearLayout) bindings[29]
      , (LinearLayout) bindings[21]
      , (LinearLayout) bindings[60]
      , (LinearLayout) bindings[37]
      , (LinearLayout) bindings[85]
      , (LinearLayout) bindings[46]
      , (LinearLayout) bindings[53]
      , (LinearLayout) bindings[68]
      , (LinearLayout) bindings[77]
      , (LytNewFeedBtnsBinding) bindings[2]
      , (LinearLayout) bindings[15]
      , (RelativeLayout) bindings[0]
      , (LinearLayout) bindings[12]
      , (LinearLayout) bindings[8]
      , (RelativeLayout) bindings[7]
      , (RelativeLayout) bindings[18]
      , (RelativeLayout) bindings[106]
      , (RelativeLayout) bindings[19]
      , (TextView) bindings[99]
      , (TextView) bindings[66]
      , (TextView) bindings[43]
      , (TextView) bindings[51]
      , (TextView) bindings[83]
      , (TextView) bindings[91]
      , (TextView) bindings[58]
      , (TextView) bindings[105]
      , (TextView) bindings[141]
      , (TextView) bindings[9]
      , (TextView) bindings[13]
      , (TextView) bindings[44]
      , (TextView) bindings[98]
      , (TextView) bindings[34]
      , (TextView) bindings[35]
      , (TextView) bindings[65]
      , (TextView) bindings[42]
      , (TextView) bindings[50]
      , (TextView) bindings[82]
      , (TextView) bindings[90]
      , (TextView) bindings[57]
      , (TextView) bindings[26]
      , (TextView) bindings[27]
      , (TextView) bindings[104]
      , (TextView) bindings[73]
      , (TextView) bindings[74]);
    // Clears the marker tag that mapBindings used to find this untagged-by-id view, so the tag is
    // free for other use.
    btns.setTag(null);
    // Links lytBtns to this binding, so a rebind that the child requests is run through this
    // binding's pass.
    setContainedBinding(lytBtns);
    // The root view was also found by its marker tag; clearing it here comes before setRootTag
    // stores the binding on the root.
    lytMain.setTag(null);
    // Stores this binding on the root view so it can be looked up again from the root.
    setRootTag(root);
    // Schedules the first pass, which runs the included binding's pending work.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 1 (0x2), which stands for a full refresh; any earlier bit is overwritten,
        // which does not matter because executeBindings does not test individual bits.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, since its bindings only run when executeBindings calls
    // executeBindingsOn on it.
    lytBtns.invalidateAll();
    // Queues executeBindings instead of running it now, so several invalidations in a row lead to
    // a single pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value counts as pending, for example 0x1 after lytBtns reports a change, or
        // 0x2 after invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The child keeps its own state, so it is asked outside this object's lock.
    if (lytBtns.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variableId and value and stores nothing; the result is true in every case.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so any lifecycle-aware observation inside it
    // follows this fragment's lifecycle.
    lytBtns.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only observed field, the lytBtns binding; any other id returns false,
    // which requests no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeLytBtns((LytNewFeedBtnsBinding) object, fieldId);
    }
    return false;
  }
  /**
   * A fieldId of 0 means the whole child changed. It sets flag 0 (0x1) and returns true so the
   * base class schedules a rebind. Every other fieldId returns false and leaves the flags alone.
   */
  private boolean onChangeLytBtns(LytNewFeedBtnsBinding LytBtns, int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the work starts, so a change that arrives during
      // the pass sets a new bit and leads to another pass instead of being lost.
      mDirtyFlags = 0;
    }
    // With no expressions of its own, the whole pass consists of running the included binding's
    // pending bindings.
    executeBindingsOn(lytBtns);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): lytBtns
      flag 1 (0x2L): null
    flag mapping end*/
}
