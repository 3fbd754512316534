/*
 * Declares the hook through which a component injects a CategoryFragment's dependencies.
 */
package com.jalvitra.pixelart.ui.home.category;

public interface CategoryFragment_GeneratedInjector {
  void injectCategoryFragment(CategoryFragment categoryFragment);
}
