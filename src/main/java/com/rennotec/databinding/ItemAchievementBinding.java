/*
 * Holds references, annotated non-null, to six views of the item_achievement layout: two
 * guidelines, three text views and a nested list. It offers static factories that inflate that
 * layout or bind to an existing view. The constructor only stores views a subclass has already
 * resolved. Every inflate overload ends in ViewDataBinding.inflateInternal, and both bind
 * overloads end in ViewDataBinding.bind, each with R.layout.item_achievement fixed.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

@SuppressWarnings("unchecked")
public abstract class ItemAchievementBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Guideline is a positioning helper, not a visible widget. It is exposed like
   * the other views.
   */
  @NonNull
  public final Guideline guildlineItem1;

  @NonNull
  public final Guideline guildlineItem2;

  /**
   * No adapter is set on this list here. Rows depend on code outside the binding.
   */
  @NonNull
  public final RecyclerView rvAchievementCatItem;

  @NonNull
  public final TextView tvComplItemCount;

  @NonNull
  public final TextView tvTitleAchievement;

  @NonNull
  public final TextView tvTotalItemCount;

  /**
   * The view parameters are in alphabetical order. The subclass picks each argument from its own
   * slot table.
   */
  protected ItemAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guildlineItem1, Guideline guildlineItem2, RecyclerView rvAchievementCatItem,
      TextView tvComplItemCount, TextView tvTitleAchievement, TextView tvTotalItemCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guildlineItem1 = guildlineItem1;
    this.guildlineItem2 = guildlineItem2;
    this.rvAchievementCatItem = rvAchievementCatItem;
    this.tvComplItemCount = tvComplItemCount;
    this.tvTitleAchievement = tvTitleAchievement;
    this.tvTotalItemCount = tvTotalItemCount;
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // view itself.
    return ViewDataBinding.<ItemAchievementBinding>inflateInternal(inflater, R.layout.item_achievement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved here.
    return ViewDataBinding.<ItemAchievementBinding>inflateInternal(inflater, R.layout.item_achievement, null, false, component);
  }

  public static ItemAchievementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAchievementBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding that the library builds. The result is cast to this type.
    return (ItemAchievementBinding)bind(component, view, R.layout.item_achievement);
  }
}
