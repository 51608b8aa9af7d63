/*
 * Data-binding base for the chat conversation screen, exposing a SwipeRefreshLayout, a
 * RecyclerView, a loading indicator, an image and a second no-data text. The static factories all
 * route to ViewDataBinding with R.layout.chat_conversation_recycler_view. When no component is
 * given they supply DataBindingUtil.getDefaultComponent(). The concrete subclass fills the final
 * fields through the protected constructor.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennotec.R;
import com.rennotec.custom.loader.AVLoadingIndicatorView;

public abstract class ChatConversationRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvNoDataSecond;

  /**
   * Subclasses pass the views already resolved; _localFieldCount is forwarded to ViewDataBinding
   * for its observable-field bookkeeping.
   */
  protected ChatConversationRecyclerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNew, AVLoadingIndicatorView progress,
      RecyclerView rvList, SwipeRefreshLayout swipe, TextView tvNoDataSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNew = ivNew;
    this.progress = progress;
    this.rvList = rvList;
    this.swipe = swipe;
    this.tvNoDataSecond = tvNoDataSecond;
  }

  @NonNull
  public static ChatConversationRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is handled by the inflation itself, so no manual addView is needed, unlike in
    // the view-binding classes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatConversationRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatConversationRecyclerViewBinding>inflateInternal(inflater, R.layout.chat_conversation_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChatConversationRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatConversationRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatConversationRecyclerViewBinding>inflateInternal(inflater, R.layout.chat_conversation_recycler_view, null, false, component);
  }

  @NonNull
  public static ChatConversationRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatConversationRecyclerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from chat_conversation_recycler_view for this cast to succeed, because bind
    // picks the binding class from the layout id.
    return (ChatConversationRecyclerViewBinding)bind(component, view, R.layout.chat_conversation_recycler_view);
  }
}
