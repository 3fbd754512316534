/*
 * Defines the typed handle on an inflated fragment_home view tree. Twelve final fields give direct
 * access to the pager, its previous and next arrows, the counter, the progress row, the two button
 * frames, the settings icon and the RecyclerView, and a bindable HomeViewModel is held for the
 * implementation. All static factories end in inflateInternal or bind with R.layout.fragment_home,
 * which builds the concrete binding and passes each view into the protected constructor. The
 * implementation observes one LiveData of the view model, so setting the view model triggers a
 * rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvitra.pixelart.R;
import com.jalvitra.pixelart.ui.home.HomeViewModel;

/**
 * Data binding base for R.layout.fragment_home; the pager, its arrows and counter, and the two
 * open buttons are exposed as fields.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView counter;

  @NonNull
  public final LinearLayout layoutAdTitle;

  @NonNull
  public final FrameLayout layoutAddButton;

  @NonNull
  public final FrameLayout layoutPowerButton;

  @NonNull
  public final LinearLayout layoutProgressTitle;

  @NonNull
  public final ImageView nextViewPager;

  @NonNull
  public final ImageView prevViewPager;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Views are assigned by position, so the implementation's casts must follow this parameter order
   * exactly; a swapped pair of same-typed views would compile but land in the wrong fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView counter, LinearLayout layoutAdTitle, FrameLayout layoutAddButton,
      FrameLayout layoutPowerButton, LinearLayout layoutProgressTitle, ImageView nextViewPager,
      ImageView prevViewPager, ProgressBar progress, TextView progressText, RecyclerView recyclerView,
      ImageView settings, ViewPager2 viewPager) {
    // The implementation passes 1 here, reserving one local slot for the observed progress
    // LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.counter = counter;
    this.layoutAdTitle = layoutAdTitle;
    this.layoutAddButton = layoutAddButton;
    this.layoutPowerButton = layoutPowerButton;
    this.layoutProgressTitle = layoutProgressTitle;
    this.nextViewPager = nextViewPager;
    this.prevViewPager = prevViewPager;
    this.progress = progress;
    this.progressText = progressText;
    this.recyclerView = recyclerView;
    this.settings = settings;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the model, marks its dirty bit and requests a rebind, so progress is
   * read again from the new model.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root is also added to the parent; otherwise the parent only
    // supplies layout params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, for callers that add the root to a container
    // themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_home layout; the layout id selects which
    // binding class is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
