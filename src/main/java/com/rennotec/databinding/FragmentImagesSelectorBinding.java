/*
 * Binds the image-selector layout. inflate builds the tree from R.layout.fragment_images_selector,
 * and bind finds fourteen required children by id, returning an instance only if every one exists.
 * The permission area is wrapped in its own PermissionOpenSettingLayoutBinding, so callers reach
 * it through that nested binding rather than a plain View. The root must be a RelativeLayout, and
 * a missing view makes bind throw a NullPointerException naming the first absent id in lookup
 * order.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rennotec.R;

public final class FragmentImagesSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout clProfileOther;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView imageRecycerview;

  /**
   * Holds a nested binding rather than a view; bind builds it from the view found under
   * R.id.layoutPermission.
   */
  @NonNull
  public final PermissionOpenSettingLayoutBinding layoutPermission;

  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final FrameLayout selectorContent;

  @NonNull
  public final RelativeLayout selectorFooter;

  @NonNull
  public final AppCompatButton selectorImageFolderButton;

  @NonNull
  public final AppCompatButton selectorImagePreviewButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTool;

  /**
   * Called only from bind after all lookups succeed, so no argument is null.
   */
  private FragmentImagesSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout clProfileOther,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RecyclerView imageRecycerview,
      @NonNull PermissionOpenSettingLayoutBinding layoutPermission,
      @NonNull ImageView selectedImage, @NonNull FrameLayout selectorContent,
      @NonNull RelativeLayout selectorFooter,
      @NonNull AppCompatButton selectorImageFolderButton,
      @NonNull AppCompatButton selectorImagePreviewButton, @NonNull Toolbar toolbar,
      @NonNull TextView tvPost, @NonNull TextView tvTitle, @NonNull View viewTool) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clProfileOther = clProfileOther;
    this.collapsingToolbar = collapsingToolbar;
    this.imageRecycerview = imageRecycerview;
    this.layoutPermission = layoutPermission;
    this.selectedImage = selectedImage;
    this.selectorContent = selectorContent;
    this.selectorFooter = selectorFooter;
    this.selectorImageFolderButton = selectorImageFolderButton;
    this.selectorImagePreviewButton = selectorImagePreviewButton;
    this.toolbar = toolbar;
    this.tvPost = tvPost;
    this.tvTitle = tvTitle;
    this.viewTool = viewTool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagesSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagesSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's own root, which bind needs. addView
    // below attaches it separately when attachToParent is true, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_images_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagesSelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it names the view that was absent. For
    // example, if selectorFooter is missing, the first seven lookups succeed and the error names
    // selector_footer.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clProfileOther;
      CoordinatorLayout clProfileOther = ViewBindings.findChildViewById(rootView, id);
      if (clProfileOther == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The layout id image_recycerview is stored in the field imageRecycerview; the field name
      // follows the id's spelling.
      id = R.id.image_recycerview;
      RecyclerView imageRecycerview = ViewBindings.findChildViewById(rootView, id);
      if (imageRecycerview == null) {
        break missingId;
      }

      id = R.id.layoutPermission;
      // Looked up as a plain View first, so a missing permission area is reported like any other
      // id before the nested binding is built.
      View layoutPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermission == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws surfaces
      // before a later missing id could be reported.
      PermissionOpenSettingLayoutBinding binding_layoutPermission = PermissionOpenSettingLayoutBinding.bind(layoutPermission);

      id = R.id.selectedImage;
      ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      // selector_content, selector_footer and the two button ids below pair their snake-case ids
      // with camel-case fields in the same way.
      id = R.id.selector_content;
      FrameLayout selectorContent = ViewBindings.findChildViewById(rootView, id);
      if (selectorContent == null) {
        break missingId;
      }

      id = R.id.selector_footer;
      RelativeLayout selectorFooter = ViewBindings.findChildViewById(rootView, id);
      if (selectorFooter == null) {
        break missingId;
      }

      id = R.id.selector_image_folder_button;
      AppCompatButton selectorImageFolderButton = ViewBindings.findChildViewById(rootView, id);
      if (selectorImageFolderButton == null) {
        break missingId;
      }

      id = R.id.selector_image_preview_button;
      AppCompatButton selectorImagePreviewButton = ViewBindings.findChildViewById(rootView, id);
      if (selectorImagePreviewButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPost;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTool;
      View viewTool = ViewBindings.findChildViewById(rootView, id);
      if (viewTool == null) {
        break missingId;
      }

      // The value stored for layoutPermission is the nested binding, not the View found earlier;
      // the cast requires a RelativeLayout root.
      return new FragmentImagesSelectorBinding((RelativeLayout) rootView, appBar, clProfileOther,
          collapsingToolbar, imageRecycerview, binding_layoutPermission, selectedImage,
          selectorContent, selectorFooter, selectorImageFolderButton, selectorImagePreviewButton,
          toolbar, tvPost, tvTitle, viewTool);
    }
    // Runs only after a break; getResourceName gives the readable name of the id left by the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
