/*
 * A Bonus whose type is fixed to pour; it has no other state.
 */
package com.jalvitra.pixelart.models

class PourBonus : Bonus(Type.pour)
