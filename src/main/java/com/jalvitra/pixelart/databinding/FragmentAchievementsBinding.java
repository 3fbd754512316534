/*
 * Base type for the fragment_achievements data binding, exposing the close icon, a LinearLayout,
 * the RecyclerView and the title. It also carries a bindable AchievementsViewModel. Every inflate
 * and bind overload ends in the ViewDataBinding helpers with this layout id, and those helpers
 * return the concrete subclass that implements setViewModel. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.jalvitra.pixelart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvitra.pixelart.R;
import com.jalvitra.pixelart.ui.settings.achievements.AchievementsViewModel;

public abstract class FragmentAchievementsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Holds the view model that the concrete subclass stores in setViewModel and reads when it
   * binds; it is null until one is set.
   */
  @Bindable
  protected AchievementsViewModel mViewModel;

  protected FragmentAchievementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, LinearLayout linearLayout2, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.linearLayout2 = linearLayout2;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  /**
   * Implementations must store the model and schedule a rebind so the views reflect it.
   */
  public abstract void setViewModel(@Nullable AchievementsViewModel viewModel);

  @Nullable
  public AchievementsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which can be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data binding library inflates the layout and produces the binding class registered for
    // this layout id, cast to this type.
    return ViewDataBinding.<FragmentAchievementsBinding>inflateInternal(inflater, R.layout.fragment_achievements, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAchievementsBinding>inflateInternal(inflater, R.layout.fragment_achievements, null, false, component);
  }

  @NonNull
  public static FragmentAchievementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping fragment_achievements to a subclass of this type.
    return (FragmentAchievementsBinding)bind(component, view, R.layout.fragment_achievements);
  }
}
