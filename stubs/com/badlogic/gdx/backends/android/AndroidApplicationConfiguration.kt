// A stand-in for libGDX's Android backend configuration (the backend needs OpenGL ES and its Android
// natives, which no machine here has); see AndroidFragmentApplication.
package com.badlogic.gdx.backends.android

/**
 * Holds no settings here, while libGDX's class carries fields such as useAccelerometer.
 */
class AndroidApplicationConfiguration
