/*
 * Defines the typed handle on an inflated fragment_daily_reward view tree: four final view fields,
 * a held RewardViewModel and static factories that inflate or bind the layout. Every factory ends
 * in the library's inflateInternal or bind with R.layout.fragment_daily_reward, which builds the
 * concrete binding, and that binding fills these fields through the protected constructor.
 * Overloads without a component parameter pass DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvitra.pixelart.R;
import com.jalvitra.pixelart.ui.home.dailyreward.RewardViewModel;

/**
 * Data binding base for R.layout.fragment_daily_reward; the screen fills rewardLayout and wires
 * the two buttons itself.
 */
public abstract class FragmentDailyRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayCount;

  @NonNull
  public final FrameLayout getX2;

  @NonNull
  public final FrameLayout justGet;

  @NonNull
  public final LinearLayout rewardLayout;

  @Bindable
  protected RewardViewModel mViewModel;

  protected FragmentDailyRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayCount, FrameLayout getX2, FrameLayout justGet, LinearLayout rewardLayout) {
    // The base must be constructed before the view fields are assigned; _localFieldCount is the
    // number of observed slots the subclass tracks, and the implementation passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.dayCount = dayCount;
    this.getX2 = getX2;
    this.justGet = justGet;
    this.rewardLayout = rewardLayout;
  }

  public abstract void setViewModel(@Nullable RewardViewModel viewModel);

  @Nullable
  public RewardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDailyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is also added to the parent; when it is false,
    // the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDailyRewardBinding>inflateInternal(inflater, R.layout.fragment_daily_reward, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDailyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not resolved against a container and
    // the view is left unattached.
    return ViewDataBinding.<FragmentDailyRewardBinding>inflateInternal(inflater, R.layout.fragment_daily_reward, null, false, component);
  }

  @NonNull
  public static FragmentDailyRewardBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated fragment_daily_reward layout, because the
    // layout id selects which binding class is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDailyRewardBinding)bind(component, view, R.layout.fragment_daily_reward);
  }
}
