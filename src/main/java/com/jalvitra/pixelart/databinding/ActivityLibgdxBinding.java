/*
 * View binding for the activity_libgdx layout, whose root is a LinearLayout. inflate() builds the
 * view tree, optionally attaches it to a parent, then hands the root to bind(). bind() looks up
 * three required children by id in a fixed order, and throws if any is absent. The root is also
 * exposed as mainLayout, so callers reach the ad container, the ad view and the content frame
 * through one object.
 */
package com.jalvitra.pixelart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.jalvitra.pixelart.R;

/**
 * A view binding for {@link android.widget.LinearLayout}.
 */
public final class ActivityLibgdxBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout adLayout;

  public final AdView adView;

  public final FrameLayout contentFramelayout;

  public final LinearLayout mainLayout;

  private ActivityLibgdxBinding(LinearLayout rootView, LinearLayout adLayout,
      AdView adView, FrameLayout contentFramelayout,
      LinearLayout mainLayout) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adView = adView;
    this.contentFramelayout = contentFramelayout;
    this.mainLayout = mainLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityLibgdxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLibgdxBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false even when attaching is requested, so the
    // parent's layout params still apply. Adding happens explicitly below. If attachToParent is
    // true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_libgdx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLibgdxBinding bind(View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.ad_layout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.content_framelayout;
      FrameLayout contentFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (contentFramelayout == null) {
        break missingId;
      }

      // No lookup is needed here, because mainLayout is the root itself; rootView and mainLayout
      // refer to the same view.
      LinearLayout mainLayout = (LinearLayout) rootView;

      return new ActivityLibgdxBinding((LinearLayout) rootView, adLayout, adView,
          contentFramelayout, mainLayout);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
