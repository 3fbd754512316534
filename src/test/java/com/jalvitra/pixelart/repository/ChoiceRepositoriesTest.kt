/*
 * Checks the choices kept by three App-held repositories: liked pictures, the selected music
 * composition and on/off preferences. Each test reads a starting state, changes it through the
 * repository's setters and reads it back. The liked list mixes a 2D and a 3D picture type, both
 * looked up by their id.
 */
package com.jalvitra.pixelart.repository

import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.data.coloring.three.models.PixelArt3
import com.jalvitra.pixelart.data.coloring.two.PixelArt2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The user's choices kept by the repositories App holds: liked pictures, music and preferences. */
@RunWith(RobolectricTestRunner::class)
class ChoiceRepositoriesTest {

    @Test
    fun likedPicturesListNewestFirstAndAnUnlikeRemovesOneOnce() {
        val liked = App.likedRepository
        liked.setLiked(PixelArt2("memes (1).png"), true)
        liked.setLiked(PixelArt3("3d_1"), true)
        // The picture liked later comes first in getAll.
        assertEquals(listOf("3d_1", "memes (1).png"), liked.getAll().map { it.id })

        liked.setLiked(PixelArt2("memes (1).png"), false)
        // A second unlike of an id already removed must change nothing and must not remove another
        // entry.
        liked.setLiked(PixelArt2("memes (1).png"), false)

        assertEquals(listOf("3d_1"), liked.getAll().map { it.id })
        assertFalse(liked.isLiked("memes (1).png"))
    }

    @Test
    fun theFirstCompositionPlaysUntilAnotherIsSelected() {
        // With nothing selected yet, getComposition falls back to "inspiration".
        assertEquals("inspiration", App.musicRepository.getComposition()?.id)

        App.musicRepository.setCompositionId("rain")

        assertEquals("rain", App.musicRepository.getComposition()?.id)
    }

    @Test
    fun preferencesHaveDefaultsUntilChanged() {
        val preferences = App.preferenceRepository
        // The Booleans follow Preference's declaration order: the first value is on by default and
        // the other two are off.
        assertEquals(listOf(true, false, false), Preference.values().map(preferences::isEnabled))

        preferences.setEnabled(Preference.VibrationMistake, false)
        preferences.setEnabled(Preference.MoveWithTwoFingers, true)

        // Only the two changed entries flip; the third keeps its default.
        assertEquals(listOf(false, true, false), Preference.values().map(preferences::isEnabled))
    }
}
