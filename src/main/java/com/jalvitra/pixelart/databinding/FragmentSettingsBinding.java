/*
 * Declares the settings screen's views as final fields and a slot for the view model, and leaves
 * setViewModel to a concrete subclass. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id, and that call creates the subclass. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.jalvitra.pixelart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvitra.pixelart.R;
import com.jalvitra.pixelart.ui.settings.SettingsFragmentViewModel;

/**
 * Data binding base for R.layout.fragment_settings. The switches and the music list are bound to
 * the view model; the rows are wired by the fragment.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout eula;

  @NonNull
  public final TextView itemText1;

  @NonNull
  public final LinearLayout premium;

  @NonNull
  public final TextView premiumOpen;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final LinearLayout review;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout support;

  @NonNull
  public final SwitchCompat switch1;

  @NonNull
  public final SwitchCompat switch2;

  @NonNull
  public final SwitchCompat switch3;

  @NonNull
  public final TextView versionApp;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it is null until a view model
   * is set.
   */
  @Bindable
  protected SettingsFragmentViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The views arrive here
   * already located by the subclass.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout eula, TextView itemText1, LinearLayout premium, TextView premiumOpen,
      LinearLayout privacyPolicy, LinearLayout review, LinearLayout share, LinearLayout support,
      SwitchCompat switch1, SwitchCompat switch2, SwitchCompat switch3, TextView versionApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eula = eula;
    this.itemText1 = itemText1;
    this.premium = premium;
    this.premiumOpen = premiumOpen;
    this.privacyPolicy = privacyPolicy;
    this.review = review;
    this.share = share;
    this.support = support;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.switch3 = switch3;
    this.versionApp = versionApp;
  }

  public abstract void setViewModel(@Nullable SettingsFragmentViewModel viewModel);

  @Nullable
  public SettingsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, and
    // it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and gets no layout params from a parent.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_settings, since bind uses the layout
    // id to pick the binding class.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
