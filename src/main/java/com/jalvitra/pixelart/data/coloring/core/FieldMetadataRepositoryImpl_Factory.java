/*
 * Dagger factory that builds a FieldMetadataRepositoryImpl from a Context. Each call to get() asks
 * the held provider for a Context and hands it to newInstance, which only calls the constructor.
 * No instance is cached here, so every get() builds a new repository.
 */
package com.jalvitra.pixelart.data.coloring.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FieldMetadataRepositoryImpl_Factory implements Factory<FieldMetadataRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public FieldMetadataRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is resolved on every call, so whatever the provider returns at that moment is
   * passed on.
   */
  @Override
  public FieldMetadataRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static FieldMetadataRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new FieldMetadataRepositoryImpl_Factory(contextProvider);
  }

  public static FieldMetadataRepositoryImpl newInstance(Context context) {
    return new FieldMetadataRepositoryImpl(context);
  }
}
