/*
 * Gives typed access to one tile of the item_list_staggered layout: a ConstraintLayout root and
 * seven children, covering the difficulty view, favorite and premium icons, image, progress bar,
 * progress text and size. inflate creates the layout and calls bind. bind resolves every child by
 * id and throws on the first one absent, naming it by resource name. The root is reachable both
 * through getRoot and as itemView, which are one instance.
 */
package com.jalvitra.pixelart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvitra.pixelart.R;
import com.jalvitra.pixelart.ui.home.DifficultyView;

/**
 * Binds the views of R.layout.item_list_staggered, one tile of the picture grid.
 */
public final class ItemListStaggeredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DifficultyView diffView;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView image;

  /**
   * Same instance as rootView; bind takes it from the root instead of a child lookup.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final ImageView premium;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView size;

  private ItemListStaggeredBinding(@NonNull ConstraintLayout rootView,
      @NonNull DifficultyView diffView, @NonNull ImageView favorite, @NonNull ImageView image,
      @NonNull ConstraintLayout itemView, @NonNull ImageView premium,
      @NonNull ProgressBar progressBar, @NonNull TextView progressText, @NonNull TextView size) {
    this.rootView = rootView;
    this.diffView = diffView;
    this.favorite = favorite;
    this.image = image;
    this.itemView = itemView;
    this.premium = premium;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.size = size;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListStaggeredBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListStaggeredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching applies the parent's layout params, and the
    // explicit addView below does the attaching. That addView requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_staggered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListStaggeredBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: diff_view, favorite, image, premium, progress_bar,
    // progress_text, then size. Only the first missing view is reported, because the break leaves
    // the block immediately with id still set to it.
    missingId: {
      id = R.id.diff_view;
      DifficultyView diffView = ViewBindings.findChildViewById(rootView, id);
      if (diffView == null) {
        break missingId;
      }

      id = R.id.favorite;
      ImageView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root itself serves as itemView, so it is cast and not looked up as a child.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      id = R.id.premium;
      ImageView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // Both the rootView and itemView arguments are the same cast root. This cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemListStaggeredBinding((ConstraintLayout) rootView, diffView, favorite, image,
          itemView, premium, progressBar, progressText, size);
    }
    // getResourceName turns the int id into its readable resource name, for example the name of
    // R.id.size when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
