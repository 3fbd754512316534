/*
 * Mutable grid coordinate used by the bonus tools. Readers unwrap its nullable fields with !!.
 */
package com.jalvitra.pixelart.ui.color.color

class Pin(@JvmField var x: Int?, @JvmField var y: Int?)
