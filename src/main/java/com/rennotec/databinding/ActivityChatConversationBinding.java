/*
 * Holds typed references to six views of the activity_chat_conversation layout, with static
 * inflate and bind factories that end in ViewDataBinding.inflateInternal or bind for that layout
 * id. The subclass maps the view tree and passes each view to the protected constructor, which
 * stores it in a final field. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rennotec.R;
import com.rennotec.utils.CustomTabLayout;

public abstract class ActivityChatConversationBinding extends ViewDataBinding {
  /**
   * The subclass passes bindings[0] here, the root of the layout.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final ImageView ivPopUnRead;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Every parameter has a distinct type. Reordering the arguments in the subclass fails to
   * compile, while pointing a cast at the wrong array slot fails at runtime with a
   * ClassCastException.
   */
  protected ActivityChatConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout container, ImageView ivPopUnRead,
      CustomTabLayout tabLayout, Toolbar toolbar, TextView tvTitle, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivPopUnRead = ivPopUnRead;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatConversationBinding>inflateInternal(inflater, R.layout.activity_chat_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout_ attributes are not applied at inflation.
    return ViewDataBinding.<ActivityChatConversationBinding>inflateInternal(inflater, R.layout.activity_chat_conversation, null, false, component);
  }

  @NonNull
  public static ActivityChatConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatConversationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_chat_conversation.
    return (ActivityChatConversationBinding)bind(component, view, R.layout.activity_chat_conversation);
  }
}
