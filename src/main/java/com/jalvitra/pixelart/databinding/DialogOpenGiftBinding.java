/*
 * View binding for the dialog_open_gift layout, rooted at a ConstraintLayout. It holds two
 * clickable frames named get_x2 and just_get, three image views, a reward layout and a subtitle
 * text. inflate() builds the tree and attaches it to parent only on request, then bind() resolves
 * all seven children by id in the order of the fields. If any lookup returns null, bind throws a
 * NullPointerException naming that id instead of returning a partial binding.
 */
package com.jalvitra.pixelart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvitra.pixelart.R;

/**
 * A view binding for {@link androidx.constraintlayout.widget.ConstraintLayout}.
 */
public final class DialogOpenGiftBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The field name comes from the view id get_x2 and is not a getter.
   */
  public final FrameLayout getX2;

  public final ImageView imageView4;

  public final ImageView imageView5;

  public final ImageView imageView6;

  public final FrameLayout justGet;

  public final LinearLayout rewardLayout;

  public final TextView subtitle;

  private DialogOpenGiftBinding(ConstraintLayout rootView, FrameLayout getX2,
      ImageView imageView4, ImageView imageView5, ImageView imageView6,
      FrameLayout justGet, LinearLayout rewardLayout,
      TextView subtitle) {
    this.rootView = rootView;
    this.getX2 = getX2;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.justGet = justGet;
    this.rewardLayout = rewardLayout;
    this.subtitle = subtitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogOpenGiftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogOpenGiftBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent only supplies layout params; addView below
    // attaches it when requested.
    View root = inflater.inflate(R.layout.dialog_open_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogOpenGiftBinding bind(View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      // Lookups run in declaration order, and id tracks the current one. For example, if
      // imageView4 is found but imageView5 is not, id is R.id.imageView5 at the break and the
      // exception names it.
      id = R.id.get_x2;
      FrameLayout getX2 = ViewBindings.findChildViewById(rootView, id);
      if (getX2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.just_get;
      FrameLayout justGet = ViewBindings.findChildViewById(rootView, id);
      if (justGet == null) {
        break missingId;
      }

      id = R.id.reward_layout;
      LinearLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded, so none of the public fields is ever null.
      return new DialogOpenGiftBinding((ConstraintLayout) rootView, getX2, imageView4, imageView5,
          imageView6, justGet, rewardLayout, subtitle);
    }
    // getResourceName converts the last id tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
