/*
 * Defines the typed handle on an inflated fragment_main view tree: the bottom navigation view and
 * the fragment container, plus a held MainFragmentViewModel. All static factories end in the
 * library's inflateInternal or bind with R.layout.fragment_main, which builds the concrete binding
 * and passes both views into the protected constructor. Overloads without a component parameter
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.jalvitra.pixelart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvitra.pixelart.R;
import com.jalvitra.pixelart.ui.main.MainFragmentViewModel;

/**
 * Data binding base for R.layout.fragment_main: the bottom navigation and the container that hosts
 * the tab graphs.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  /**
   * Taken from binding slot 2 of the implementation's id table.
   */
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * Taken from binding slot 1; the constructor receives it second even though its slot number is
   * lower.
   */
  @NonNull
  public final FragmentContainerView homeHostContainer;

  /**
   * Held for the screen only; no expression of the layout reads it.
   */
  @Bindable
  protected MainFragmentViewModel mViewModel;

  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationView, FragmentContainerView homeHostContainer) {
    // The implementation passes zero local fields, because no LiveData or observable is bound in
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.homeHostContainer = homeHostContainer;
  }

  public abstract void setViewModel(@Nullable MainFragmentViewModel viewModel);

  @Nullable
  public MainFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the root is also added to the parent; with false, the parent only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root keeps the layout params written in the XML.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_main layout, because the layout id decides
    // which binding class is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
