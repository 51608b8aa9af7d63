/*
 * Abstract data-binding class for the item_vote_player layout that holds seven typed views. The
 * data binding library creates the concrete subclass for the layout. The inflate overloads
 * delegate to ViewDataBinding.inflateInternal with the layout id. The bind overloads delegate to
 * ViewDataBinding.bind. Variants without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class ItemVotePlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View viewCard;

  /**
   * Protected: a subclass supplies views it has already found, and _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  protected ItemVotePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, ProgressBar progress, TextView tvPercentage, TextView tvPosition,
      TextView tvRating, TextView tvText, View viewCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.progress = progress;
    this.tvPercentage = tvPercentage;
    this.tvPosition = tvPosition;
    this.tvRating = tvRating;
    this.tvText = tvText;
    this.viewCard = viewCard;
  }

  @NonNull
  public static ItemVotePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVotePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and handles attachToRoot itself, returning the binding it
    // creates for this layout id.
    return ViewDataBinding.<ItemVotePlayerBinding>inflateInternal(inflater, R.layout.item_vote_player, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVotePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVotePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the inflated view detached.
    return ViewDataBinding.<ItemVotePlayerBinding>inflateInternal(inflater, R.layout.item_vote_player, null, false, component);
  }

  public static ItemVotePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVotePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for this layout id.
    return (ItemVotePlayerBinding)bind(component, view, R.layout.item_vote_player);
  }
}
