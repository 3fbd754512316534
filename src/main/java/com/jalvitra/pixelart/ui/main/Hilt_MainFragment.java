package com.jalvitra.pixelart.ui.main;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.jalvitra.pixelart.base.BaseFragment;
import com.jalvitra.pixelart.base.BaseNavigator;
import com.jalvitra.pixelart.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of the fragment: it is injected when it is first attached, and its context and layout
 * inflater are wrapped so that views reach the fragment component.
 */
public abstract class Hilt_MainFragment<N extends BaseNavigator, VM extends BaseViewModel<N>> extends BaseFragment<N, VM> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile for the double-checked lock in componentManager(): a thread that reads it non-null
   * also sees the built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private: only classes in this package can extend it.
   */
  Hilt_MainFragment() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper is made once per fragment instance, from the context it was first attached to.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Detached fragments keep answering null, as a plain fragment does.
    if (super.getContext() == null) {
      return null;
    }
    // Also covers a call made before onAttach() builds the wrapper.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context around this fragment, so they reach the fragment component and
    // not only the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Called at most once per instance, under componentManagerLock.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so a later attach of this instance never injects again.
      injected = true;
      // Safe only because MainFragment is the one class that extends this base.
      ((MainFragment_GeneratedInjector) this.generatedComponent()).injectMainFragment(UnsafeCasts.<MainFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is passed on for view models outside Hilt's map.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
