/*
 * Declares the typed view references for the one-to-one chat layout and the static factories that
 * create them. Each inflate overload ends in ViewDataBinding.inflateInternal and each bind
 * overload in ViewDataBinding.bind, both with R.layout.fragment_one_to_one_chat, so each path
 * yields a binding for that layout. A subclass fills the 34 public final fields once through the
 * protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public abstract class FragmentOneToOneChatBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivAudioWave;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivNewMsg;

  /**
   * The only field typed as a project view class rather than a platform or AndroidX widget.
   */
  @NonNull
  public final ShapedDraweeView ivProfileImage;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final ConstraintLayout layoutNewMsgCounter;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RelativeLayout lytChatBox;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout rlBottom;

  /**
   * In FragmentOneToOneChatBindingImpl this field receives slot 0, the root view of the layout,
   * rather than a view found by id.
   */
  @NonNull
  public final RelativeLayout rlMian;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView tvDisable;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMsgCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTool;

  /**
   * Parameters run alphabetically by field name, not in layout order. A subclass must pass views
   * in exactly this order, because neighbours of the same type, such as the ten ImageView
   * parameters, would accept a swapped view without a compile error.
   */
  protected FragmentOneToOneChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, ConstraintLayout clTop, EditText etMsg, FrameLayout frameLayout,
      ImageView ivAudioWave, ImageView ivBack, ImageView ivBgShield, ImageView ivImage,
      ImageView ivLocation, ImageView ivMenu, ImageView ivNewMsg, ShapedDraweeView ivProfileImage,
      ImageView ivRecord, ImageView ivSend, ImageView ivUserImage,
      ConstraintLayout layoutNewMsgCounter, LinearLayout llMore, RelativeLayout lytChatBox,
      ProgressBar progress, LinearLayout rlBottom, RelativeLayout rlMian, RelativeLayout rlMsg,
      RelativeLayout rlProfile, RelativeLayout rlStart, RecyclerView rvChat,
      SwipeRefreshLayout swipe, ConstraintLayout toolbarLayout, TextView tvDisable,
      TextView tvMessage, TextView tvMsgCount, TextView tvStatus, TextView tvTimer,
      TextView tvTitle, View viewTool) {
    // The Impl passes 0 local fields, which matches its onFieldChange returning false for every
    // change.
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.clTop = clTop;
    this.etMsg = etMsg;
    this.frameLayout = frameLayout;
    this.ivAudioWave = ivAudioWave;
    this.ivBack = ivBack;
    this.ivBgShield = ivBgShield;
    this.ivImage = ivImage;
    this.ivLocation = ivLocation;
    this.ivMenu = ivMenu;
    this.ivNewMsg = ivNewMsg;
    this.ivProfileImage = ivProfileImage;
    this.ivRecord = ivRecord;
    this.ivSend = ivSend;
    this.ivUserImage = ivUserImage;
    this.layoutNewMsgCounter = layoutNewMsgCounter;
    this.llMore = llMore;
    this.lytChatBox = lytChatBox;
    this.progress = progress;
    this.rlBottom = rlBottom;
    this.rlMian = rlMian;
    this.rlMsg = rlMsg;
    this.rlProfile = rlProfile;
    this.rlStart = rlStart;
    this.rvChat = rvChat;
    this.swipe = swipe;
    this.toolbarLayout = toolbarLayout;
    this.tvDisable = tvDisable;
    this.tvMessage = tvMessage;
    this.tvMsgCount = tvMsgCount;
    this.tvStatus = tvStatus;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.viewTool = viewTool;
  }

  @NonNull
  public static FragmentOneToOneChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneToOneChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOneToOneChatBinding>inflateInternal(inflater, R.layout.fragment_one_to_one_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneToOneChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneToOneChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOneToOneChatBinding>inflateInternal(inflater, R.layout.fragment_one_to_one_chat, null, false, component);
  }

  public static FragmentOneToOneChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneToOneChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to build for the view, and the
    // cast narrows the generic result to this type.
    return (FragmentOneToOneChatBinding)bind(component, view, R.layout.fragment_one_to_one_chat);
  }
}
