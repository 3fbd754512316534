/*
 * Three enum constants naming preferences; each one's ordinal follows its position.
 */
package com.jalvitra.pixelart.repository

enum class Preference {

    VibrationMistake,
    MoveWithTwoFingers,

    MusicDuringColoring,


}
