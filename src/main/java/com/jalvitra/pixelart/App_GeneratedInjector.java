package com.jalvitra.pixelart;

/**
 * The singleton component implements this to fill the injected fields of the application.
 */
public interface App_GeneratedInjector {
  /**
   * Called at most once, from Hilt_App.inject, before the body of App's own onCreate runs.
   */
  void injectApp(App app);
}
