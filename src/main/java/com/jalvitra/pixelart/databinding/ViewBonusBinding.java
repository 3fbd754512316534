/*
 * Gives callers typed access to the bonus view's icon and text, plus the root LinearLayout, which
 * is also offered as layout. Both inflate overloads end in bind, which finds icon and then text
 * below the root. It throws NullPointerException naming the first missing id. The root is cast
 * rather than looked up. inflate hands false to the inflater and attaches the root itself only
 * when attachToParent is true.
 */
package com.jalvitra.pixelart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvitra.pixelart.R;

/**
 * Binds the views of R.layout.view_bonus; the root itself is exposed as layout.
 */
public final class ViewBonusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView text;

  private ViewBonusBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout layout, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.layout = layout;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the bonus view and not parent. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBonusBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id set to the missing child. The root cast cannot break out, so the
    // error never names layout.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root itself serves as layout, so it is cast and not looked up as a child.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A root that is not a LinearLayout has already thrown ClassCastException at the layout cast
      // above.
      return new ViewBonusBinding((LinearLayout) rootView, icon, layout, text);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
