/*
 * Base type for the fragment_builder3d data binding, exposing the back icon, colorsLayout card, a
 * LinearLayout, the RecyclerView, the surfaceLayout frame and the toolbar's right icon. It also
 * carries a bindable Builder3dViewModel. The inflate and bind overloads all end in the
 * ViewDataBinding helpers with this layout id, and those helpers return the concrete subclass that
 * implements setViewModel. Overloads without a component use DataBindingUtil's default one.
 */
package com.jalvitra.pixelart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvitra.pixelart.R;
import com.jalvitra.pixelart.ui.color.color3.builder.Builder3dViewModel;

public abstract class FragmentBuilder3dBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView colorsLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout surfaceLayout;

  @NonNull
  public final ImageView toolbarRightIcon;

  /**
   * Set by the concrete setViewModel and read when bindings run; it stays null until a model is
   * assigned.
   */
  @Bindable
  protected Builder3dViewModel mViewModel;

  protected FragmentBuilder3dBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, CardView colorsLayout, LinearLayout linearLayout3,
      RecyclerView recyclerView, FrameLayout surfaceLayout, ImageView toolbarRightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.colorsLayout = colorsLayout;
    this.linearLayout3 = linearLayout3;
    this.recyclerView = recyclerView;
    this.surfaceLayout = surfaceLayout;
    this.toolbarRightIcon = toolbarRightIcon;
  }

  /**
   * An implementation has to store the model and request a rebind so the views pick it up.
   */
  public abstract void setViewModel(@Nullable Builder3dViewModel viewModel);

  @Nullable
  public Builder3dViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBuilder3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered through DataBindingUtil, and it may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuilder3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false still lets the parent supply layout params for the
    // root.
    return ViewDataBinding.<FragmentBuilder3dBinding>inflateInternal(inflater, R.layout.fragment_builder3d, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuilder3dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuilder3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and without parent-derived layout params.
    return ViewDataBinding.<FragmentBuilder3dBinding>inflateInternal(inflater, R.layout.fragment_builder3d, null, false, component);
  }

  @NonNull
  public static FragmentBuilder3dBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuilder3dBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the data binding library mapping fragment_builder3d to a subclass of
    // this type; binding a view from another layout fails.
    return (FragmentBuilder3dBinding)bind(component, view, R.layout.fragment_builder3d);
  }
}
