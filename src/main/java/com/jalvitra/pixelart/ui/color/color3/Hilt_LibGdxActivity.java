/*
 * Gives LibGdxActivity its Hilt activity component. The component manager is built lazily the
 * first time it is asked for. The activity's fields are injected once, at the start of onCreate.
 * View models asked for without an explicit factory go through Hilt's factory, which wraps the
 * default one.
 */
package com.jalvitra.pixelart.ui.color.color3;

import android.os.Bundle;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of LibGdxActivity: the activity is injected in onCreate before the super call, and its
 * default view model factory is the Hilt one.
 */
public abstract class Hilt_LibGdxActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked locking in componentManager() hands other threads a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops a second injection when inject() runs again on the same instance.
   */
  private boolean injected = false;

  Hilt_LibGdxActivity() {
    super();
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Runs before the super call, so injected fields are already set while super.onCreate restores
    // state, including any fragments.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check skips the lock once the manager is set. The locked check stops two
    // threads from each creating one.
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
      // The flag is set before the injector call, so an injection that throws is not tried again
      // later.
      injected = true;
      // Safe only because LibGdxActivity is the one class that extends this base.
      ((LibGdxActivity_GeneratedInjector) this.generatedComponent()).injectLibGdxActivity(UnsafeCasts.<LibGdxActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models registered in Hilt's map are built by Hilt; any other class falls through to the
    // default factory passed in.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
