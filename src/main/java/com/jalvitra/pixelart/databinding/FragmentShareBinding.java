/*
 * Declares the share screen's five views as final fields and a slot for its view model, and leaves
 * setViewModel to a concrete subclass. The inflate and bind overloads all hand the fragment_share
 * layout id to ViewDataBinding, which builds that subclass. The overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.jalvitra.pixelart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvitra.pixelart.R;
import com.jalvitra.pixelart.ui.color.share.ShareViewModel;

/**
 * Data binding base for R.layout.fragment_share; the screen fills the image and its size itself.
 */
public abstract class FragmentShareBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout complete;

  @NonNull
  public final TextView imageSize;

  @NonNull
  public final FrameLayout share;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final ImageView topBarBack;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; it is null until set.
   */
  @Bindable
  protected ShareViewModel mViewModel;

  /**
   * _localFieldCount counts the observable fields the subclass tracks, and the views arrive here
   * already found.
   */
  protected FragmentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout complete, TextView imageSize, FrameLayout share, ImageView shareImg, ImageView topBarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complete = complete;
    this.imageSize = imageSize;
    this.share = share;
    this.shareImg = shareImg;
    this.topBarBack = topBarBack;
  }

  public abstract void setViewModel(@Nullable ShareViewModel viewModel);

  @Nullable
  public ShareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root.
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent's layout params apply and nothing is attached.
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, null, false, component);
  }

  @NonNull
  public static FragmentShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_share.
    return (FragmentShareBinding)bind(component, view, R.layout.fragment_share);
  }
}
