package com.jalvitra.pixelart;

/**
 * The activity component implements this to fill the injected fields of the activity.
 */
public interface MainActivity_GeneratedInjector {
  /**
   * Called at most once per activity, from Hilt_MainActivity.inject in onCreate.
   */
  void injectMainActivity(MainActivity mainActivity);
}
