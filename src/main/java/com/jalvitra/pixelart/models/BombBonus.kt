/*
 * A Bonus whose type is fixed to bomb; it has no other state.
 */
package com.jalvitra.pixelart.models

class BombBonus : Bonus(Type.bomb)
