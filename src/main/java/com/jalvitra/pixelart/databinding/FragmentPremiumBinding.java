/*
 * Gives typed access to the premium screen's root LinearLayout and its back, buy and restore
 * views. Both inflate overloads end in bind, which looks up each child by id once and keeps it in
 * a final field, so callers read the fields instead of searching the view tree again. If any child
 * is absent, bind throws rather than returning a partial binding.
 */
package com.jalvitra.pixelart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvitra.pixelart.R;

/**
 * Binds the views of R.layout.fragment_premium: the back arrow and the buy and restore buttons.
 */
public final class FragmentPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout buy;

  @NonNull
  public final TextView restore;

  private FragmentPremiumBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout buy, @NonNull TextView restore) {
    this.rootView = rootView;
    this.back = back;
    this.buy = buy;
    this.restore = restore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the inflated root rather than the parent,
    // and attaching is done by hand below. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its resource name.
    int id;
    // id is assigned before each lookup, so after a break it still holds the first id that was not
    // found. The order checked is back, then buy, then restore.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buy;
      FrameLayout buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.restore;
      TextView restore = ViewBindings.findChildViewById(rootView, id);
      if (restore == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayout.
      return new FragmentPremiumBinding((LinearLayout) rootView, back, buy, restore);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
