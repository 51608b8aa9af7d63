/*
 * Gives typed access to fifteen views of the item_chat_conversation layout under a LinearLayout
 * root: five TextViews, three ImageViews, two RelativeLayouts, a FrameLayout, a ShapedDraweeView,
 * an AVLoadingIndicatorView and two plain Views. The inflate overloads inflate the layout and hand
 * the root to bind(), the single place where the children are looked up. bind() checks the ids in
 * the order the fields are declared and stops at the first one not found, reporting it by resource
 * name; only when all fifteen are present does it build the binding.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.custom.loader.AVLoadingIndicatorView;
import com.rennotec.customViews.ShapedDraweeView;

/**
 * View binding for the item_chat_conversation layout. Every field is resolved once in bind(), so a binding
 * either holds all of its views or is never created.
 */
public final class ItemChatConversationBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the view passed to bind(), cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImageGame;

  @NonNull
  public final ShapedDraweeView ivImageOne;

  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final RelativeLayout rlClickMe;

  @NonNull
  public final RelativeLayout rlImages;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimer;

  /**
   * Typed only as View, so any view type with this id satisfies bind().
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind(), which passes views it has already checked for
   * null.
   */
  private ItemChatConversationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull View horizontalLine, @NonNull ImageView ivBgShield,
      @NonNull ImageView ivImage, @NonNull ImageView ivImageGame,
      @NonNull ShapedDraweeView ivImageOne, @NonNull AVLoadingIndicatorView progress,
      @NonNull RelativeLayout rlClickMe, @NonNull RelativeLayout rlImages,
      @NonNull TextView tvCount, @NonNull TextView tvMsg, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvTimer, @NonNull View view) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.horizontalLine = horizontalLine;
    this.ivBgShield = ivBgShield;
    this.ivImage = ivImage;
    this.ivImageGame = ivImageGame;
    this.ivImageOne = ivImageOne;
    this.progress = progress;
    this.rlClickMe = rlClickMe;
    this.rlImages = rlImages;
    this.tvCount = tvCount;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTimer = tvTimer;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself; the parent only supplies
    // layout params, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_chat_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatConversationBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow field order, so with several ids absent the message names the earliest,
      // e.g. frameLayout before tvMsg.
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.ivBgShield;
      ImageView ivBgShield = ViewBindings.findChildViewById(rootView, id);
      if (ivBgShield == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivImageGame;
      ImageView ivImageGame = ViewBindings.findChildViewById(rootView, id);
      if (ivImageGame == null) {
        break missingId;
      }

      id = R.id.ivImageOne;
      // The assignment casts the found view to ShapedDraweeView, so a view of another type under
      // this id throws ClassCastException rather than the missing-id error.
      ShapedDraweeView ivImageOne = ViewBindings.findChildViewById(rootView, id);
      if (ivImageOne == null) {
        break missingId;
      }

      id = R.id.progress;
      AVLoadingIndicatorView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rlClickMe;
      RelativeLayout rlClickMe = ViewBindings.findChildViewById(rootView, id);
      if (rlClickMe == null) {
        break missingId;
      }

      id = R.id.rlImages;
      RelativeLayout rlImages = ViewBindings.findChildViewById(rootView, id);
      if (rlImages == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the argument order must match the private
      // constructor's parameters, several of which share a type, so a swap would still compile.
      return new ItemChatConversationBinding((LinearLayout) rootView, frameLayout, horizontalLine,
          ivBgShield, ivImage, ivImageGame, ivImageOne, progress, rlClickMe, rlImages, tvCount,
          tvMsg, tvName, tvTime, tvTimer, view);
    }
    // id holds the last id assigned before the break, which is the one not found; getResourceName
    // turns that numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
