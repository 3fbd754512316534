/*
 * Gives typed access to one achievement row's root LinearLayout and its nine child views. Both
 * inflate overloads build the row detached and end in bind, which looks up every child by id once
 * and keeps each in a final field. Callers then set text, images and progress through the fields
 * without searching the view tree again. If any child is absent, bind throws a
 * NullPointerException naming the first id not found.
 */
package com.jalvitra.pixelart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvitra.pixelart.R;

/**
 * Binds the views of R.layout.item_achievement, the row shared by the achievements and daily quest
 * lists; all nine child views are required.
 */
public final class ItemAchievementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView completeLabel;

  @NonNull
  public final TextView getReward;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemAchievementBinding(@NonNull LinearLayout rootView, @NonNull TextView completeLabel,
      @NonNull TextView getReward, @NonNull ImageView image, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout progressLayout, @NonNull TextView progressText,
      @NonNull LinearLayout rewardLayout, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.completeLabel = completeLabel;
    this.getReward = getReward;
    this.image = image;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.progressText = progressText;
    this.rewardLayout = rewardLayout;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is inflated without a parent's layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the row itself, and attaching is done below.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_achievement, parent, false);
    if (attachToParent) {
      // The row keeps the layout params the inflater built from parent, so it gets the sizes its
      // XML asked for.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup fails and the block is left, id names that
    // view. The children are checked from complete_label through title, and the first one not
    // found is reported.
    missingId: {
      id = R.id.complete_label;
      TextView completeLabel = ViewBindings.findChildViewById(rootView, id);
      if (completeLabel == null) {
        break missingId;
      }

      id = R.id.get_reward;
      TextView getReward = ViewBindings.findChildViewById(rootView, id);
      if (getReward == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast relies on the layout's root being a
      // LinearLayout.
      return new ItemAchievementBinding((LinearLayout) rootView, completeLabel, getReward, image,
          progressBar, progressLayout, progressText, rewardLayout, subtitle, title);
    }
    // getResourceName gives the id's full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
