/*
 * Declares the one method through which the dependency graph fills in an InstructionFragment's
 * injected members.
 */
package com.jalvitra.pixelart.ui.instruction;

public interface InstructionFragment_GeneratedInjector {
  void injectInstructionFragment(InstructionFragment instructionFragment);
}
