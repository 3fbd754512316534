/*
 * Supplies the InstructionViewModel key string to the graph through a single shared, stateless
 * factory whose get and static provide both defer to KeyModule.provide.
 */
package com.jalvitra.pixelart.ui.instruction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InstructionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InstructionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a missing key fails at
    // injection time.
    return Preconditions.checkNotNullFromProvides(InstructionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder delays creating INSTANCE until create first reads it, and JVM class initialization
   * runs that creation once.
   */
  private static final class InstanceHolder {
    private static final InstructionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InstructionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
