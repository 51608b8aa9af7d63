/*
 * Binds the views of a single highlight item. It holds the item's root RelativeLayout and twenty
 * child views as final fields; two of those fields are bindings for included layouts. inflate
 * always inflates detached, attaches by hand when asked, and then calls bind. bind looks up each
 * required id under the root in a fixed order and builds the binding only if every one is found.
 * The first missing id aborts with a NullPointerException that names that resource, so a partial
 * binding is never returned.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hanggrian.socialview.SocialTextView;
import com.rennotec.R;
import com.rennotec.custom.pageindicatorview.rd.PageIndicatorView;

public final class FragmentHighlightSingleItemBinding implements ViewBinding {
  /**
   * The item's top-level view, returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PlayerView autoPlayVideoView;

  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final ImageView imgExpandOff;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgUserProfilePic;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout layoutLogo;

  /**
   * The binding for the included layout at id lower, built by bind from that child view; it is not
   * the child view itself.
   */
  @NonNull
  public final LytFeedBottomUserDetailsBinding lower;

  /**
   * Likewise wraps the included layout at id lytBtns.
   */
  @NonNull
  public final LytNewFeedBtnsBinding lytBtns;

  @NonNull
  public final View lytClickable;

  @NonNull
  public final RelativeLayout mainFeedLayout;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RelativeLayout rlParentBlueRing;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final SocialTextView tvDescription;

  @NonNull
  public final SocialTextView tvText;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked non-null there.
   */
  private FragmentHighlightSingleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull PlayerView autoPlayVideoView, @NonNull View gradientView,
      @NonNull ImageView imageView, @NonNull ImageView imgExpand, @NonNull ImageView imgExpandOff,
      @NonNull ImageView imgPlay, @NonNull ImageView imgUserProfilePic,
      @NonNull ImageView ivBackground, @NonNull ImageView ivLogo, @NonNull LinearLayout layoutLogo,
      @NonNull LytFeedBottomUserDetailsBinding lower, @NonNull LytNewFeedBtnsBinding lytBtns,
      @NonNull View lytClickable, @NonNull RelativeLayout mainFeedLayout,
      @NonNull PageIndicatorView pageIndicator, @NonNull PlayerView playerView,
      @NonNull RelativeLayout rlParentBlueRing, @NonNull RecyclerView rvMedia,
      @NonNull SocialTextView tvDescription, @NonNull SocialTextView tvText) {
    this.rootView = rootView;
    this.autoPlayVideoView = autoPlayVideoView;
    this.gradientView = gradientView;
    this.imageView = imageView;
    this.imgExpand = imgExpand;
    this.imgExpandOff = imgExpandOff;
    this.imgPlay = imgPlay;
    this.imgUserProfilePic = imgUserProfilePic;
    this.ivBackground = ivBackground;
    this.ivLogo = ivLogo;
    this.layoutLogo = layoutLogo;
    this.lower = lower;
    this.lytBtns = lytBtns;
    this.lytClickable = lytClickable;
    this.mainFeedLayout = mainFeedLayout;
    this.pageIndicator = pageIndicator;
    this.playerView = playerView;
    this.rlParentBlueRing = rlParentBlueRing;
    this.rvMedia = rvMedia;
    this.tvDescription = tvDescription;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout params from the XML root are not applied until the
    // view is placed in a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so root is always the item's own view
    // and can be passed to bind; passing parent still lets the inflater build layout params for
    // it.
    View root = inflater.inflate(R.layout.fragment_highlight_single_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    // bind either returns the full binding or throws; inflate adds nothing further.
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightSingleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each block writes the id before looking it up, so on break id still holds the one that was
    // missing. The checks run in field order, so if imgPlay and ivLogo were both absent, the
    // message would name imgPlay.
    missingId: {
      id = R.id.autoPlayVideoView;
      // findChildViewById searches the root's descendants by id and returns null when none
      // matches, which the check below turns into the break.
      PlayerView autoPlayVideoView = ViewBindings.findChildViewById(rootView, id);
      if (autoPlayVideoView == null) {
        break missingId;
      }

      id = R.id.gradientView;
      View gradientView = ViewBindings.findChildViewById(rootView, id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgExpand;
      ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgExpand == null) {
        break missingId;
      }

      id = R.id.imgExpandOff;
      ImageView imgExpandOff = ViewBindings.findChildViewById(rootView, id);
      if (imgExpandOff == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.imgUserProfilePic;
      ImageView imgUserProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfilePic == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layoutLogo;
      LinearLayout layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }

      id = R.id.lower;
      View lower = ViewBindings.findChildViewById(rootView, id);
      if (lower == null) {
        break missingId;
      }
      // The included child is wrapped in its own binding type here; this method checks only that
      // the child is present.
      LytFeedBottomUserDetailsBinding binding_lower = LytFeedBottomUserDetailsBinding.bind(lower);

      id = R.id.lytBtns;
      View lytBtns = ViewBindings.findChildViewById(rootView, id);
      if (lytBtns == null) {
        break missingId;
      }
      // The same handling applies to the lytBtns include, which is wrapped only after its view has
      // been found.
      LytNewFeedBtnsBinding binding_lytBtns = LytNewFeedBtnsBinding.bind(lytBtns);

      id = R.id.lytClickable;
      View lytClickable = ViewBindings.findChildViewById(rootView, id);
      if (lytClickable == null) {
        break missingId;
      }

      id = R.id.mainFeedLayout;
      RelativeLayout mainFeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainFeedLayout == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rlParentBlueRing;
      RelativeLayout rlParentBlueRing = ViewBindings.findChildViewById(rootView, id);
      if (rlParentBlueRing == null) {
        break missingId;
      }

      id = R.id.rvMedia;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      SocialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvText;
      SocialTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast of rootView throws
      // ClassCastException if the item's root is not a RelativeLayout.
      return new FragmentHighlightSingleItemBinding((RelativeLayout) rootView, autoPlayVideoView,
          gradientView, imageView, imgExpand, imgExpandOff, imgPlay, imgUserProfilePic,
          ivBackground, ivLogo, layoutLogo, binding_lower, binding_lytBtns, lytClickable,
          mainFeedLayout, pageIndicator, playerView, rlParentBlueRing, rvMedia, tvDescription,
          tvText);
    }
    // Turns the failing id into its full resource name for the message, in the package:type/entry
    // form that getResourceName returns. The local variable reuses the label's name, which Java
    // allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
