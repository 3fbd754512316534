/*
 * Gives typed access to the FrameLayout root and the children of the item_color layout. inflate
 * creates the layout and hands it to bind. bind looks up check, circularProgressBar, image,
 * progress and text in that order and fails on the first one missing. The root is exposed twice,
 * through getRoot and as itemView, and both are the same FrameLayout instance.
 */
package com.jalvitra.pixelart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvitra.pixelart.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Binds the views of R.layout.item_color, one swatch of the palette.
 */
public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView; it is never searched for among the children.
   */
  @NonNull
  public final FrameLayout itemView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView text;

  private ItemColorBinding(@NonNull FrameLayout rootView, @NonNull ImageView check,
      @NonNull CircularProgressBar circularProgressBar, @NonNull ImageView image,
      @NonNull FrameLayout itemView, @NonNull ProgressBar progress, @NonNull TextView text) {
    this.rootView = rootView;
    this.check = check;
    this.circularProgressBar = circularProgressBar;
    this.image = image;
    this.itemView = itemView;
    this.progress = progress;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without layout params from a container, so whoever adds
    // it later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params here. Adding the view is a separate step, and that
    // step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any lookup jumps past the return with id still set to that view's id. For
    // example, if check, circularProgressBar and image exist but progress does not, the exception
    // names R.id.progress and text is never searched.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root itself serves as itemView, so it is cast and not looked up as a child.
      FrameLayout itemView = (FrameLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView and itemView are passed as the same cast root, so both fields point at one
      // FrameLayout.
      return new ItemColorBinding((FrameLayout) rootView, check, circularProgressBar, image,
          itemView, progress, text);
    }
    // Reached only through a break, with id naming the first view that findChildViewById did not
    // return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
