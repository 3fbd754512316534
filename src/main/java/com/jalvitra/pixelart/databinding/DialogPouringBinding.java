/*
 * Wraps the dialog_pouring layout and keeps typed references to its close icon, count text, two
 * frame containers and reward icon. An instance comes from inflate, which builds the view tree and
 * passes it to bind, or from bind alone on a tree that already exists. bind finds every child
 * before it constructs the object, so a finished binding never holds a null field. getRoot hands
 * back the ConstraintLayout that was inflated or passed in.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvitra.pixelart.R;

public final class DialogPouringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pourClose;

  @NonNull
  public final TextView pourCount;

  @NonNull
  public final FrameLayout pourSub;

  @NonNull
  public final FrameLayout pourVideo;

  @NonNull
  public final ImageView rewardIcon;

  private DialogPouringBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView pourClose,
      @NonNull TextView pourCount, @NonNull FrameLayout pourSub, @NonNull FrameLayout pourVideo,
      @NonNull ImageView rewardIcon) {
    this.rootView = rootView;
    this.pourClose = pourClose;
    this.pourCount = pourCount;
    this.pourSub = pourSub;
    this.pourVideo = pourVideo;
    this.rewardIcon = rewardIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPouringBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPouringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching is done
    // by hand below so that bind receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.dialog_pouring, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPouringBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the error path below, so reaching the return
    // means all five views were found.
    missingId: {
      id = R.id.pour_close;
      ImageView pourClose = ViewBindings.findChildViewById(rootView, id);
      if (pourClose == null) {
        break missingId;
      }

      id = R.id.pour_count;
      TextView pourCount = ViewBindings.findChildViewById(rootView, id);
      if (pourCount == null) {
        break missingId;
      }

      id = R.id.pour_sub;
      FrameLayout pourSub = ViewBindings.findChildViewById(rootView, id);
      if (pourSub == null) {
        break missingId;
      }

      id = R.id.pour_video;
      FrameLayout pourVideo = ViewBindings.findChildViewById(rootView, id);
      if (pourVideo == null) {
        break missingId;
      }

      id = R.id.reward_icon;
      ImageView rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new DialogPouringBinding((ConstraintLayout) rootView, pourClose, pourCount, pourSub,
          pourVideo, rewardIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
