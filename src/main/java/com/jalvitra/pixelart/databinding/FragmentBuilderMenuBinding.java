/*
 * Exposes the start view of the builder menu layout and offers the usual ways to obtain a binding:
 * inflating the layout with or without a parent, or binding a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which do the work through ViewDataBinding.inflateInternal or bind.
 */
package com.jalvitra.pixelart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvitra.pixelart.R;

/**
 * Data binding base for R.layout.fragment_builder_menu; the layout declares no variables.
 */
public abstract class FragmentBuilderMenuBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout start;

  protected FragmentBuilderMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout start) {
    // _localFieldCount is the number of observed values a subclass registers by local field id;
    // the menu's subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.start = start;
  }

  @NonNull
  public static FragmentBuilderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuilderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentBuilderMenuBinding>inflateInternal(inflater, R.layout.fragment_builder_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuilderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuilderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentBuilderMenuBinding>inflateInternal(inflater, R.layout.fragment_builder_menu, null, false, component);
  }

  @NonNull
  public static FragmentBuilderMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuilderMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_builder_menu.
    return (FragmentBuilderMenuBinding)bind(component, view, R.layout.fragment_builder_menu);
  }
}
