/*
 * Base class for bonuses; each subclass passes its fixed kind from Type.
 */
package com.jalvitra.pixelart.models

abstract class Bonus(val type: Type) {
    enum class Type {
        bomb,
        magicStick,
        pour,
        roller,
        prompt,
    }
}
