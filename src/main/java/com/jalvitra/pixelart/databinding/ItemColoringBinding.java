/*
 * Wraps the item_coloring layout: a FrameLayout root with an image and a size text. inflate hands
 * the new layout to bind, which requires both children and otherwise throws, naming the first
 * missing id.
 */
package com.jalvitra.pixelart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvitra.pixelart.R;

/**
 * Binds the views of R.layout.item_coloring, one page of the home pager.
 */
public final class ItemColoringBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView size;

  private ItemColoringBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull TextView size) {
    this.rootView = rootView;
    this.image = image;
    this.size = size;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout params without
    // adding it. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coloring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColoringBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is image, then size. id keeps the id of the failed lookup for the message
    // after the block.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException for any other root
      // type.
      return new ItemColoringBinding((FrameLayout) rootView, image, size);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
