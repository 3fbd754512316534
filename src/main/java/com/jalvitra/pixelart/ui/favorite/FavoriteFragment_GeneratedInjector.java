package com.jalvitra.pixelart.ui.favorite;

/**
 * The fragment component implements this to fill the injected fields of the fragment.
 */
public interface FavoriteFragment_GeneratedInjector {
  /**
   * Called once per fragment, from the first onAttach, through Hilt_FavoriteFragment.inject().
   */
  void injectFavoriteFragment(FavoriteFragment favoriteFragment);
}
