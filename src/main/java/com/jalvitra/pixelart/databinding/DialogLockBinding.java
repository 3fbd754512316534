/*
 * Gives typed access to three children of a dialog layout whose root is a LinearLayout. Every
 * inflate overload ends in bind, and bind can also take a root that is already inflated. bind
 * looks up each child by id and throws a NullPointerException naming the first one it cannot find,
 * so once the constructor runs, every field holds a view.
 */
package com.jalvitra.pixelart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvitra.pixelart.R;

/**
 * Binds the views of R.layout.dialog_lock: the ad, premium and cancel choices.
 */
public final class DialogLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final FrameLayout premium;

  private DialogLockBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ad,
      @NonNull TextView cancel, @NonNull FrameLayout premium) {
    this.rootView = rootView;
    this.ad = ad;
    this.cancel = cancel;
    this.premium = premium;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so with
    // attachToParent true the parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // Each failed lookup leaves this labeled block with id still holding the view that was
    // missing; only a full set of three reaches the return.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.premium;
      FrameLayout premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root fails with a
      // ClassCastException.
      return new DialogLockBinding((LinearLayout) rootView, ad, cancel, premium);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
