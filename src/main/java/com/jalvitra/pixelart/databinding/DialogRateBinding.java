/*
 * Wraps the dialog_rate layout and keeps typed references to four icons, two frame containers and
 * a playMarket image. inflate builds the tree from the layout resource and then delegates to bind,
 * and bind can also wrap a tree the caller already has. Either way, construction happens only
 * after all seven children are found, so callers can use every public field without null checks.
 * The ConstraintLayout root is returned by getRoot for use as a dialog's content view.
 */
package com.jalvitra.pixelart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvitra.pixelart.R;

public final class DialogRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final FrameLayout later;

  @NonNull
  public final ImageView playMarket;

  @NonNull
  public final FrameLayout rate;

  private DialogRateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
      @NonNull FrameLayout later, @NonNull ImageView playMarket, @NonNull FrameLayout rate) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.later = later;
    this.playMarket = playMarket;
    this.rate = rate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which gives the root no parent-based layout params and
    // leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout's own root. If it attached,
    // inflate would return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order, and the first one that misses decides which id the
    // exception names. For example, if icon1 is present but icon2 is absent, the message names
    // icon2 even when later views are missing too.
    missingId: {
      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.later;
      FrameLayout later = ViewBindings.findChildViewById(rootView, id);
      if (later == null) {
        break missingId;
      }

      id = R.id.playMarket;
      ImageView playMarket = ViewBindings.findChildViewById(rootView, id);
      if (playMarket == null) {
        break missingId;
      }

      id = R.id.rate;
      FrameLayout rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogRateBinding((ConstraintLayout) rootView, icon1, icon2, icon3, icon4, later,
          playMarket, rate);
    }
    // Turns the numeric id back into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
