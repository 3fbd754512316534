/*
 * Holds the floating bonus view's circular progress bar, label and two image views, each found
 * once below a FrameLayout root. Both inflate overloads end in bind, which checks
 * circularProgressBar, label, pouring and ring in that order. It throws NullPointerException
 * naming the first one missing, so a layout edit that drops or renames any of them fails when the
 * view is bound, not later when it is used. The progress bar comes from the third-party
 * CircularProgressBar library, which this class needs in order to compile.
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
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Binds the views of R.layout.view_floating_bonus.
 */
public final class ViewFloatingBonusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView pouring;

  @NonNull
  public final ImageView ring;

  private ViewFloatingBonusBinding(@NonNull FrameLayout rootView,
      @NonNull CircularProgressBar circularProgressBar, @NonNull TextView label,
      @NonNull ImageView pouring, @NonNull ImageView ring) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.label = label;
    this.pouring = pouring;
    this.ring = ring;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatingBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatingBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here, so root is the floating bonus view itself. Attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_floating_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatingBonusBinding bind(@NonNull View rootView) {
    int id;
    // Example: if pouring is missing, circularProgressBar and label are found, the block is left
    // with id equal to R.id.pouring, and ring is never searched.
    missingId: {
      id = R.id.circularProgressBar;
      // The result is cast to the variable's type. A view that has this id but a different class
      // throws ClassCastException here rather than being treated as missing.
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.pouring;
      ImageView pouring = ViewBindings.findChildViewById(rootView, id);
      if (pouring == null) {
        break missingId;
      }

      id = R.id.ring;
      ImageView ring = ViewBindings.findChildViewById(rootView, id);
      if (ring == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout; any other root type throws ClassCastException.
      return new ViewFloatingBonusBinding((FrameLayout) rootView, circularProgressBar, label,
          pouring, ring);
    }
    // The message carries the full resource name of the one id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
