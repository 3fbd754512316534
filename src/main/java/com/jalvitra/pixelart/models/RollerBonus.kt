/*
 * A Bonus whose type is fixed to roller; it has no other state.
 */
package com.jalvitra.pixelart.models

class RollerBonus : Bonus(Type.roller)
