/*
 * A Bonus whose type is fixed to magicStick; it has no other state.
 */
package com.jalvitra.pixelart.models

class MagicStickBonus : Bonus(Type.magicStick)
