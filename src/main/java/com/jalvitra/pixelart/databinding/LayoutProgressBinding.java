/*
 * Gives callers a typed handle on the progress overlay layout. The static inflate and bind methods
 * route through ViewDataBinding with R.layout.layout_progress, and the data binding mapper builds
 * the concrete subclass for that layout. Callers pass a Boolean to setProgress, which the subclass
 * implements to store mProgress and schedule a rebind; getProgress reads the stored value back.
 * The overloads without a component argument pick the default binding component and defer to the
 * deprecated overloads that take one explicitly.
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

import com.jalvitra.pixelart.R;

/**
 * Data binding base for R.layout.layout_progress, the overlay whose visibility follows the progress
 * variable; the layout has no views with ids.
 */
public abstract class LayoutProgressBinding extends ViewDataBinding {
  /**
   * Boxed, so it stays null until setProgress is called; the overlay is hidden while it is null.
   */
  @Bindable
  protected Boolean mProgress;

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * LayoutProgressBindingImpl passes 0 because progress is a plain variable.
   */
  protected LayoutProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProgress(@Nullable Boolean progress);

  @Nullable
  public Boolean getProgress() {
    return mProgress;
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated overlay is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressBinding>inflateInternal(inflater, R.layout.layout_progress, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<LayoutProgressBinding>inflateInternal(inflater, R.layout.layout_progress, null, false, component);
  }

  @NonNull
  public static LayoutProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build for view.
    return (LayoutProgressBinding)bind(component, view, R.layout.layout_progress);
  }
}
