/*
 * Declares typed fields for the views of layout_instruction_2 and a bindable ColorViewModel
 * variable, and leaves binding that variable to a subclass. Every inflate and bind overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() on to its deprecated
 * counterpart. Those counterparts call into ViewDataBinding, which creates the concrete binding
 * for the layout id. The fields are final and filled once by the constructor the subclass calls.
 */
package com.jalvitra.pixelart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvitra.pixelart.R;
import com.jalvitra.pixelart.ui.color.color.BonusPanel;
import com.jalvitra.pixelart.ui.color.color.ColorSurfaceView;
import com.jalvitra.pixelart.ui.color.color.ColorViewModel;
import com.jalvitra.pixelart.views.giftprogress.GiftProgressView;

/**
 * Base binding for layout_instruction_2, the tutorial's coloring screen. Next to the coloring views
 * it exposes the overlay, the tips and the skip button the steps show and hide.
 */
public abstract class LayoutInstruction2Binding extends ViewDataBinding {
  @NonNull
  public final BonusPanel bonusPanel;

  @NonNull
  public final ColorSurfaceView colorSurfaceView;

  @NonNull
  public final TextView colorTip;

  @NonNull
  public final CardView colorsLayout;

  @NonNull
  public final GiftProgressView giftProgress;

  @NonNull
  public final TextView holdTip;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final View overlay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView scaleTip;

  @NonNull
  public final TextView skip;

  @Bindable
  protected ColorViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track for this layout. The
   * remaining arguments are stored in the public fields in the same order.
   */
  protected LayoutInstruction2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BonusPanel bonusPanel, ColorSurfaceView colorSurfaceView, TextView colorTip,
      CardView colorsLayout, GiftProgressView giftProgress, TextView holdTip,
      HorizontalScrollView horizontalScrollView, LinearLayout linearLayout3, View overlay,
      RecyclerView recyclerView, TextView scaleTip, TextView skip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusPanel = bonusPanel;
    this.colorSurfaceView = colorSurfaceView;
    this.colorTip = colorTip;
    this.colorsLayout = colorsLayout;
    this.giftProgress = giftProgress;
    this.holdTip = holdTip;
    this.horizontalScrollView = horizontalScrollView;
    this.linearLayout3 = linearLayout3;
    this.overlay = overlay;
    this.recyclerView = recyclerView;
    this.scaleTip = scaleTip;
    this.skip = skip;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind, so that getViewModel
   * and the views agree.
   */
  public abstract void setViewModel(@Nullable ColorViewModel viewModel);

  @Nullable
  public ColorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutInstruction2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so no binding adapters from a custom component are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInstruction2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_instruction_2 and returns the binding the framework
    // builds for that layout id, typed here as this class.
    return ViewDataBinding.<LayoutInstruction2Binding>inflateInternal(inflater, R.layout.layout_instruction_2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInstruction2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInstruction2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutInstruction2Binding>inflateInternal(inflater, R.layout.layout_instruction_2, null, false, component);
  }

  @NonNull
  public static LayoutInstruction2Binding bind(@NonNull View view) {
    // Binds an already inflated view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInstruction2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must be the one the view was inflated from, because the framework
    // picks the binding class by that id; the result is then cast to this type.
    return (LayoutInstruction2Binding)bind(component, view, R.layout.layout_instruction_2);
  }
}
