/*
 * Builds InstructionViewModel instances for the dependency graph. get pulls a Context from the
 * stored provider and hands it to newInstance, which only calls the constructor, so both paths
 * produce the same kind of object.
 */
package com.jalvitra.pixelart.ui.instruction;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstructionViewModel_Factory implements Factory<InstructionViewModel> {
  private final Provider<Context> contextProvider;

  public InstructionViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InstructionViewModel get() {
    // The provider is asked again on every call, so neither a Context nor a view model is cached
    // here and each call yields a new instance.
    return newInstance(contextProvider.get());
  }

  public static InstructionViewModel_Factory create(Provider<Context> contextProvider) {
    return new InstructionViewModel_Factory(contextProvider);
  }

  public static InstructionViewModel newInstance(Context context) {
    return new InstructionViewModel(context);
  }
}
