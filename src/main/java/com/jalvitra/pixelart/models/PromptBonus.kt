/*
 * A Bonus whose type is fixed to prompt; it has no other state.
 */
package com.jalvitra.pixelart.models

class PromptBonus : Bonus(Type.prompt)
