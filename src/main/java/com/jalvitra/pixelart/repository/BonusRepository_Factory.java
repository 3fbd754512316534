/*
 * Provides BonusRepository instances to a Dagger graph. Each get() fetches a Context from the
 * provider and passes it to newInstance, which calls the BonusRepository constructor directly.
 */
package com.jalvitra.pixelart.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusRepository_Factory implements Factory<BonusRepository> {
  private final Provider<Context> contextProvider;

  public BonusRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BonusRepository get() {
    // No instance is kept, so every call constructs a new BonusRepository unless scoping elsewhere
    // wraps this factory.
    return newInstance(contextProvider.get());
  }

  public static BonusRepository_Factory create(Provider<Context> contextProvider) {
    return new BonusRepository_Factory(contextProvider);
  }

  public static BonusRepository newInstance(Context context) {
    return new BonusRepository(context);
  }
}
