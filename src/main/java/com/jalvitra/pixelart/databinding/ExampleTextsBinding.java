/*
 * Wraps the example_texts layout, whose LinearLayout root is the only view it exposes; no child
 * views are looked up. inflate builds the tree and delegates to bind, which only checks for null
 * and casts the root.
 */
package com.jalvitra.pixelart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvitra.pixelart.R;

public final class ExampleTextsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ExampleTextsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExampleTextsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExampleTextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.example_texts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExampleTextsBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since there are no child lookups that would otherwise fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ExampleTextsBinding((LinearLayout) rootView);
  }
}
