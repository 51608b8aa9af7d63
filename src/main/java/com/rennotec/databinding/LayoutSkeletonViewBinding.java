/*
 * Holds direct references to the root ConstraintLayout of layout_skeleton_view and to the 24 child
 * views that carry ids, so callers can reach them without repeated lookups. Callers get an
 * instance in one of two ways: inflate builds the view tree from the layout resource and can add
 * it to a parent, while bind works on a tree that is already inflated. Both paths end in bind,
 * which resolves every id and fails fast if any view is absent. It then passes all the views to
 * the private constructor, and the final fields never change after that.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class LayoutSkeletonViewBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind casts the incoming root to ConstraintLayout, so a root
   * of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field is typed as plain View whatever widget the layout uses, so code that needs a
   * TextView or ImageView API must cast; each is non-null once bind returns.
   */
  @NonNull
  public final View avatar;

  @NonNull
  public final View avatar1;

  @NonNull
  public final View avatar2;

  @NonNull
  public final View divider;

  /**
   * Resolved from R.id.divider_1, not from R.id.divider1.
   */
  @NonNull
  public final View divider1;

  /**
   * Resolved from R.id.divider1; field and id suffixes do not line up: divider1 is divider_1,
   * divider11 is divider1, divider2 is divider_2, divider21 is divider2.
   */
  @NonNull
  public final View divider11;

  /**
   * Resolved from R.id.divider_2.
   */
  @NonNull
  public final View divider2;

  /**
   * Resolved from R.id.divider2.
   */
  @NonNull
  public final View divider21;

  @NonNull
  public final View imgBanner;

  @NonNull
  public final View imgKnowledge;

  @NonNull
  public final View imgService;

  @NonNull
  public final View imgStory;

  @NonNull
  public final View imgTopic;

  @NonNull
  public final View tvContent;

  @NonNull
  public final View tvContent1;

  @NonNull
  public final View tvContent2;

  @NonNull
  public final View tvKnowledge;

  @NonNull
  public final View tvMore;

  @NonNull
  public final View tvService;

  @NonNull
  public final View tvStory;

  @NonNull
  public final View tvTitle;

  @NonNull
  public final View tvTitle1;

  @NonNull
  public final View tvTitle2;

  @NonNull
  public final View tvTopic;

  /**
   * Reached only from bind after every lookup has succeeded, so each argument is non-null; the
   * parameter order must match the argument list at the end of bind.
   */
  private LayoutSkeletonViewBinding(@NonNull ConstraintLayout rootView, @NonNull View avatar,
      @NonNull View avatar1, @NonNull View avatar2, @NonNull View divider, @NonNull View divider1,
      @NonNull View divider11, @NonNull View divider2, @NonNull View divider21,
      @NonNull View imgBanner, @NonNull View imgKnowledge, @NonNull View imgService,
      @NonNull View imgStory, @NonNull View imgTopic, @NonNull View tvContent,
      @NonNull View tvContent1, @NonNull View tvContent2, @NonNull View tvKnowledge,
      @NonNull View tvMore, @NonNull View tvService, @NonNull View tvStory, @NonNull View tvTitle,
      @NonNull View tvTitle1, @NonNull View tvTitle2, @NonNull View tvTopic) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider11 = divider11;
    this.divider2 = divider2;
    this.divider21 = divider21;
    this.imgBanner = imgBanner;
    this.imgKnowledge = imgKnowledge;
    this.imgService = imgService;
    this.imgStory = imgStory;
    this.imgTopic = imgTopic;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvKnowledge = tvKnowledge;
    this.tvMore = tvMore;
    this.tvService = tvService;
    this.tvStory = tvStory;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and the view is not attached anywhere.
   */
  @NonNull
  public static LayoutSkeletonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater.inflate and attaches by hand, so the binding's root is
   * the inflated layout root, not the parent; attachToParent true requires a non-null parent
   * because parent.addView is called on it.
   */
  @NonNull
  public static LayoutSkeletonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it even though it is
    // not attached at this point.
    View root = inflater.inflate(R.layout.layout_skeleton_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each expected child in a fixed order and returns only when all succeed; id always
   * holds the id of the latest lookup, so a null result leaves it naming the missing view.
   * Example: if R.id.img_banner is absent, the first eight lookups succeed, id becomes
   * R.id.img_banner, the lookup returns null, and the exception names that id.
   */
  @NonNull
  public static LayoutSkeletonViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every break skips the return and lands on the error path, so reaching the
    // code after the block always means a view was missing.
    missingId: {
      id = R.id.avatar;
      View avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar1;
      View avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      View avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // R.id.divider1 goes to the local divider11, while R.id.divider_1 above went to divider1;
      // keep that pairing if either id is renamed.
      id = R.id.divider1;
      View divider11 = ViewBindings.findChildViewById(rootView, id);
      if (divider11 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider21 = ViewBindings.findChildViewById(rootView, id);
      if (divider21 == null) {
        break missingId;
      }

      id = R.id.img_banner;
      View imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.img_knowledge;
      View imgKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (imgKnowledge == null) {
        break missingId;
      }

      id = R.id.img_service;
      View imgService = ViewBindings.findChildViewById(rootView, id);
      if (imgService == null) {
        break missingId;
      }

      id = R.id.img_story;
      View imgStory = ViewBindings.findChildViewById(rootView, id);
      if (imgStory == null) {
        break missingId;
      }

      id = R.id.img_topic;
      View imgTopic = ViewBindings.findChildViewById(rootView, id);
      if (imgTopic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      View tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      View tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      View tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_knowledge;
      View tvKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (tvKnowledge == null) {
        break missingId;
      }

      id = R.id.tv_more;
      View tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_service;
      View tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_story;
      View tvStory = ViewBindings.findChildViewById(rootView, id);
      if (tvStory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      View tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      View tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      View tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      // The cast holds only if the layout root is a ConstraintLayout; argument order mirrors the
      // constructor's parameters.
      return new LayoutSkeletonViewBinding((ConstraintLayout) rootView, avatar, avatar1, avatar2,
          divider, divider1, divider11, divider2, divider21, imgBanner, imgKnowledge, imgService,
          imgStory, imgTopic, tvContent, tvContent1, tvContent2, tvKnowledge, tvMore, tvService,
          tvStory, tvTitle, tvTitle1, tvTitle2, tvTopic);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message; it
    // throws Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
