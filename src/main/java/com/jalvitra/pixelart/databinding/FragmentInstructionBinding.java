/*
 * Defines the typed handle on an inflated fragment_instruction view tree, exposing its root
 * FrameLayout as container along with a held InstructionViewModel. Each static factory ends in the
 * library's inflateInternal or bind with R.layout.fragment_instruction, which builds the concrete
 * binding and passes the root through the protected constructor.
 */
package com.jalvitra.pixelart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvitra.pixelart.R;
import com.jalvitra.pixelart.ui.instruction.InstructionViewModel;

/**
 * Data binding base for R.layout.fragment_instruction; the root container shows one step layout
 * at a time.
 */
public abstract class FragmentInstructionBinding extends ViewDataBinding {
  /**
   * This is the root view itself, taken from binding slot 0, not a child found by id.
   */
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected InstructionViewModel mViewModel;

  protected FragmentInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    // The implementation passes zero local fields, since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable InstructionViewModel viewModel);

  @Nullable
  public InstructionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root is added to the given parent; otherwise the parent only
    // provides layout params.
    return ViewDataBinding.<FragmentInstructionBinding>inflateInternal(inflater, R.layout.fragment_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's XML layout params are not resolved against any container.
    return ViewDataBinding.<FragmentInstructionBinding>inflateInternal(inflater, R.layout.fragment_instruction, null, false, component);
  }

  @NonNull
  public static FragmentInstructionBinding bind(@NonNull View view) {
    // This is only valid on the root of an inflated fragment_instruction layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstructionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInstructionBinding)bind(component, view, R.layout.fragment_instruction);
  }
}
