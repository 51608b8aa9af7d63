/*
 * Exposes the twelve identified views of the fragment_contact_us layout (nine image views, a
 * toolbar and two text views) as public final fields. Static methods either inflate that layout or
 * wrap a view already inflated from it. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to its deprecated counterpart, which passes the
 * layout id to a ViewDataBinding helper and casts the result to this type. The fields are set
 * once, by the constructor that concrete subclasses call, so the references stay fixed for the
 * binding's lifetime.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivInsta;

  @NonNull
  public final ImageView ivLinkedIn;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSnapchat;

  @NonNull
  public final ImageView ivTwitter;

  @NonNull
  public final ImageView ivWeb;

  @NonNull
  public final ImageView ivYoutube;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvToolBarFab;

  /**
   * Only subclasses can call this, and each view argument is stored as given. Nine consecutive
   * arguments are ImageViews, so passing two in the wrong order still compiles but leaves, for
   * example, ivCall and ivFacebook swapped. _localFieldCount goes to ViewDataBinding as the number
   * of observable fields the subclass tracks.
   */
  protected FragmentContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCall, ImageView ivFacebook, ImageView ivInsta, ImageView ivLinkedIn,
      ImageView ivMessage, ImageView ivSnapchat, ImageView ivTwitter, ImageView ivWeb,
      ImageView ivYoutube, Toolbar toolbar, TextView tvHelp, TextView tvToolBarFab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCall = ivCall;
    this.ivFacebook = ivFacebook;
    this.ivInsta = ivInsta;
    this.ivLinkedIn = ivLinkedIn;
    this.ivMessage = ivMessage;
    this.ivSnapchat = ivSnapchat;
    this.ivTwitter = ivTwitter;
    this.ivWeb = ivWeb;
    this.ivYoutube = ivYoutube;
    this.toolbar = toolbar;
    this.tvHelp = tvHelp;
    this.tvToolBarFab = tvToolBarFab;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; otherwise it behaves exactly
    // like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout parameters to the inflated root and
    // the caller adds it later; with true, the root is added to the parent during inflation.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is attached nowhere until the caller adds
    // binding.getRoot() to a container.
    return ViewDataBinding.<FragmentContactUsBinding>inflateInternal(inflater, R.layout.fragment_contact_us, null, false, component);
  }

  public static FragmentContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_contact_us hierarchy; the layout id decides which
    // binding class is built, and the cast assumes that class extends this one.
    return (FragmentContactUsBinding)bind(component, view, R.layout.fragment_contact_us);
  }
}
