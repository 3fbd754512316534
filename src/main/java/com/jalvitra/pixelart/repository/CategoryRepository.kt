/*
 * Holds a fixed catalogue of coloring categories written out in code and answers lookups over it.
 * getCategories builds every Category and each of its PixelArt items from literals on each call,
 * so nothing is cached and every call returns new objects. The other three methods each start by
 * building that catalogue again. They then flatten it into one category, pick a category by id, or
 * collect the categories that contain a given item id. Item order within a category is the order
 * written in its list, and the same item string can be built into more than one category.
 */
package com.jalvitra.pixelart.repository

import com.jalvitra.pixelart.data.coloring.core.PixelArt
import com.jalvitra.pixelart.data.coloring.three.models.PixelArt3
import com.jalvitra.pixelart.data.coloring.two.PixelArt2
import com.jalvitra.pixelart.models.Category

/**
 * Has no fields, so an instance keeps no state between calls and needs no set-up before use. Any
 * two instances return catalogues with the same contents.
 */
class CategoryRepository {

    /**
     * Categories come out in this order: "3d", "characters", "nature", "rooms", "cat_and_dog",
     * "memes", "pandas". "3d" holds 28 PixelArt3 items, all with unlockProgressCells = 1, and only
     * "3d_1" is not premium. "characters" builds "3d_3" to "3d_6" again with premium = false, so
     * those four exist twice with opposite premium flags depending on the category they are taken
     * from. "cat_and_dog" has an empty item list. Where premium or unlockProgressCells is left
     * out, as for most "pandas" items, the PixelArt2 defaults apply.
     */
    fun getCategories(): List<Category> = listOf(
        Category(
            "3d",
            "3D",
            "category_characters.png",
            listOf(
                PixelArt3(
                    "3d_1",
                    premium = false,
                    unlockProgressCells = 1,
                ),
                PixelArt3(
                    "3d_2",
                    premium = true,
                    unlockProgressCells = 1,
                ),
                PixelArt3(
                    "3d_3",
                    premium = true,
                    unlockProgressCells = 1,
                ),

                PixelArt3(
                    "3d_4",
                    premium = true,
                    unlockProgressCells = 1,
                ),
                PixelArt3(
                    "3d_5",
                    premium = true,
                    unlockProgressCells = 1,
                ),

                PixelArt3(
                    "3d_6",
                    premium = true,
                    unlockProgressCells = 1,
                ),
                PixelArt3(
                    "3d_7",
                    premium = true,
                    unlockProgressCells = 1,
                ),
                PixelArt3(
                    "3d_8",
                    premium = true,
                    unlockProgressCells = 1,
                ),
                PixelArt3(
                    "3d_9",
                    premium = true,
                    unlockProgressCells = 1,
                ),
                PixelArt3(
                    "3d_10",
                    premium = true,
                    unlockProgressCells = 1,
                ),
                PixelArt3(
                    "3d_11",
                    premium = true,
                    unlockProgressCells = 1,
                ),
                PixelArt3(
                    "3d_12",
                    premium = true,
                    unlockProgressCells = 1,
                ),
                PixelArt3(
                    "3d_13",
                    premium = true,
                    unlockProgressCells = 1,
                ),
                PixelArt3(
                    "3d_14",
                    premium = true,
                    unlockProgressCells = 1,
                ),
                PixelArt3(
                    "3d_15",
                    premium = true,
                    unlockProgressCells = 1,
                ),
                PixelArt3(
                    "3d_16",
                    premium = true,
                    unlockProgressCells = 1,
                ),
                PixelArt3(
                    "3d_17",
                    premium = true,
                    unlockProgressCells = 1,
                ),
                PixelArt3(
                    "3d_18",
                    premium = true,
                    unlockProgressCells = 1,
                ),
                PixelArt3(
                    "3d_19",
                    premium = true,
                    unlockProgressCells = 1,
                ),
                PixelArt3(
                    "3d_20",
                    premium = true,
                    unlockProgressCells = 1,
                ),
                PixelArt3(
                    "3d_21",
                    premium = true,
                    unlockProgressCells = 1,
                ),
                PixelArt3(
                    "3d_22",
                    premium = true,
                    unlockProgressCells = 1,
                ),
                PixelArt3(
                    "3d_23",
                    premium = true,
                    unlockProgressCells = 1,
                ),
                PixelArt3(
                    "3d_24",
                    premium = true,
                    unlockProgressCells = 1,
                ),
                PixelArt3(
                    "3d_25",
                    premium = true,
                    unlockProgressCells = 1,
                ),
                PixelArt3(
                    "3d_26",
                    premium = true,
                    unlockProgressCells = 1,
                ),
                PixelArt3(
                    "3d_27",
                    premium = true,
                    unlockProgressCells = 1,
                ),
                PixelArt3(
                    "3d_28",
                    premium = true,
                    unlockProgressCells = 1,
                ),
            )
        ),
        Category(
            "characters",
            "Characters",
            "category_characters.png",
            listOf(
                PixelArt2("characters (1).png", premium = true, unlockProgressCells = 1),
                PixelArt3("3d_3", premium = false, unlockProgressCells = 1),
                PixelArt3("3d_4", premium = false, unlockProgressCells = 1),
                PixelArt3("3d_5", premium = false, unlockProgressCells = 1),
                PixelArt3("3d_6", premium = false, unlockProgressCells = 1),
                PixelArt2(
                    "characters (4).png",
                    unlockProgressCells = 4,
                ),
                PixelArt2(
                    "characters (5).png",
                    unlockProgressCells = 2,
                ),
                PixelArt2("characters (6).png", premium = true, unlockProgressCells = 1),
                PixelArt2("characters (7).png", premium = true, unlockProgressCells = 2),
                PixelArt2("characters (8).png", premium = true, unlockProgressCells = 4),
            )
        ),
        Category(
            "nature",
            "Nature",
            "category_2.png",
            listOf(
                PixelArt2(
                    "nature (1).png",
                    unlockProgressCells = 4,
                ),

                PixelArt2(
                    "nature (2).png",
                    unlockProgressCells = 4,
                ),

                PixelArt2(
                    "nature (3).png",
                    unlockProgressCells = 3,
                ),

                PixelArt2(
                    "nature (4).png",
                    unlockProgressCells = 3,
                ),

                PixelArt2(
                    "nature (5).png",
                    unlockProgressCells = 3,
                ),

                PixelArt2(
                    "nature (6).png",
                    premium = true,
                    unlockProgressCells = 4,
                ),

                PixelArt2(
                    "nature (7).png",
                    premium = true,
                    unlockProgressCells = 4,
                ),

                PixelArt2(
                    "nature (8).png",
                    premium = true,
                    unlockProgressCells = 3,
                ),

                PixelArt2(
                    "nature (9).png",
                    premium = true,
                    unlockProgressCells = 3,
                ),

                PixelArt2(
                    "nature (10).png",
                    unlockProgressCells = 4,
                ),
                PixelArt2(
                    "nature (11).png",
                    unlockProgressCells = 3,
                ),

                PixelArt2(
                    "nature (12).png",
                    unlockProgressCells = 4,
                ),

                PixelArt2(
                    "nature (13).png",
                    premium = true,
                    unlockProgressCells = 1,
                ),

                PixelArt2(
                    "nature (14).png",
                    premium = true,
                    unlockProgressCells = 1,
                ),
                PixelArt2(
                    "nature (15).png",
                    premium = true,
                    unlockProgressCells = 2,
                ),
                PixelArt2(
                    "nature (16).png",
                    premium = true,
                    unlockProgressCells = 3,
                ),

                PixelArt2(
                    "nature (17).png",
                    unlockProgressCells = 2,
                ),

                PixelArt2(
                    "nature (18).png",
                    unlockProgressCells = 2,
                ),

                PixelArt2(
                    "nature (19).png",
                    unlockProgressCells = 1,
                ),

                PixelArt2(
                    "nature (20).png",
                    unlockProgressCells = 4,
                ),
            )
        ),
        Category(
            "rooms",
            "Rooms",
            "category_4.png",
            listOf(
                PixelArt2(
                    "rooms (1).png",
                    unlockProgressCells = 4,
                ),
                PixelArt2("rooms (2).png", premium = true, unlockProgressCells = 2),
                PixelArt2("rooms (3).png", premium = true, unlockProgressCells = 3),
                PixelArt2("rooms (4).png", premium = true, unlockProgressCells = 4),
                PixelArt2("rooms (5).png", premium = true, unlockProgressCells = 4),


                PixelArt2("rooms (6).png", premium = true, unlockProgressCells = 3),
                PixelArt2("rooms (7).png", premium = true, unlockProgressCells = 2),
                PixelArt2("rooms (8).png", premium = true, unlockProgressCells = 3),

                PixelArt2("rooms (11).png", premium = true, unlockProgressCells = 3),
                PixelArt2("rooms (12).png", premium = true, unlockProgressCells = 4),
                PixelArt2("rooms (13).png", premium = true, unlockProgressCells = 3),
                PixelArt2("rooms (14).png", premium = true, unlockProgressCells = 4),
            )
        ),
        Category(
            "cat_and_dog",
            "Cats & Dogs",
            "category_cat_and_dog.png",
            listOf(
            )
        ),
        Category(
            "memes",
            "Memes",
            "category_memes.png",
            listOf(
                PixelArt2(
                    "memes (1).png",
                    unlockProgressCells = 1,
                ),
                PixelArt2(
                    "memes (6).png",
                    unlockProgressCells = 2,
                ),
                PixelArt2(
                    "memes (2).png",
                    unlockProgressCells = 1,
                ),
                PixelArt2(
                    "memes (7).png",
                    unlockProgressCells = 2,
                ),

                PixelArt2(
                    "memes (8).png",
                    unlockProgressCells = 3,
                ),
                PixelArt2(
                    "memes (9).png",
                    unlockProgressCells = 2,
                ),


                PixelArt2("memes (10).png", premium = true, unlockProgressCells = 3),
                PixelArt2("memes (11).png", premium = true, unlockProgressCells = 4),
                PixelArt2("memes (12).png", premium = true, unlockProgressCells = 1),
                PixelArt2("memes (13).png", premium = true, unlockProgressCells = 1),

                PixelArt2(
                    "memes (14).png",
                    unlockProgressCells = 1,
                ),
                PixelArt2(
                    "memes (15).png",
                    unlockProgressCells = 4,
                ),

                PixelArt2("memes (16).png", premium = true, unlockProgressCells = 2),
                PixelArt2("memes (17).png", premium = true, unlockProgressCells = 1),
                PixelArt2("memes (18).png", premium = true, unlockProgressCells = 1),
            )
        ),
        Category(
            "pandas",
            "Pandas",
            "category_pandas.png",
            listOf(
                PixelArt2(
                    "енотик2.png",
                ),
                PixelArt2(
                    "енотик3.png",
                ),
                PixelArt2(
                    "енотик4.png",
                ),
                PixelArt2(
                    "енотик6.png",
                ),
                PixelArt2(
                    "енотик7.png",
                ),
                PixelArt2(
                    "енотик8.png",
                ),
                PixelArt2(
                    "енотик9.png",
                ),
                PixelArt2(
                    "енотик10.png",
                ),
                PixelArt2("енотик11.png", premium = true),
                PixelArt2("енотик12.png", premium = true),
                PixelArt2("енотик13.png", premium = true),
                PixelArt2("енотик14.png", premium = true),
                PixelArt2("енотик15.png", premium = true),
                PixelArt2(
                    "енотик16.png",
                ),
                PixelArt2(
                    "енотик17.png",
                ),
                PixelArt2(
                    "енотик18.png",
                ),
                PixelArt2(
                    "енотик19.png",
                ),
                PixelArt2("енотик20.png", premium = true),
                PixelArt2("енотик21.png", premium = true),
                PixelArt2("енотик22.png", premium = true),
                PixelArt2("енотик23.png", premium = true),
                PixelArt2("енотик24.png", premium = true),
                PixelArt2(
                    "енотик25.png",
                ),
                PixelArt2(
                    "енотик26.png",
                ),
                PixelArt2("енотик27.png", premium = true),
                PixelArt2("енотик28.png", premium = true),
                PixelArt2("енотик29.png", premium = true),
                PixelArt2(
                    "енотик30.png",
                ),
                PixelArt2(
                    "енотик31.png",
                ),
                PixelArt2("енотик32.png", premium = true),
                PixelArt2("енотик33.png", premium = true, unlockProgressCells = 2),
                PixelArt2("енотик34.png", premium = true, unlockProgressCells = 2),
                PixelArt2("енотик35.png", premium = true, unlockProgressCells = 2),
                PixelArt2("енотик36.png", premium = true, unlockProgressCells = 2),
                PixelArt2(
                    "енотик37.png",
                ),
                PixelArt2(
                    "енотик38.png",
                ),
                PixelArt2("енотик39.png", premium = true),
                PixelArt2("енотик40.png", premium = true),
                PixelArt2(
                    "енотик41.png",
                ),
                PixelArt2("енотик42.png", premium = true),
                PixelArt2("енотик43.png", premium = true),
                PixelArt2("енотик44.png", premium = true),
                PixelArt2(
                    "енотик45.png",
                ),
                PixelArt2(
                    "енотик46.png",
                ),
                PixelArt2("енотик47.png", premium = true),
                PixelArt2("енотик48.png", premium = true),
                PixelArt2("енотик49.png", premium = true),
                PixelArt2("енотик50.png", premium = true),
                PixelArt2("енотик51.png", premium = true, unlockProgressCells = 2),
                PixelArt2("енотик52.png", premium = true, unlockProgressCells = 2),
                PixelArt2("енотик53.png", premium = true, unlockProgressCells = 2),
                PixelArt2("енотик54.png", premium = true),
                PixelArt2("енотик55.png", premium = true),
                PixelArt2("енотик56.png", premium = true),
                PixelArt2(
                    "енотик57.png",
                ),
                PixelArt2(
                    "енотик58.png",
                ),
                PixelArt2(
                    "енотик59.png",
                ),
                PixelArt2(
                    "енотик60.png",
                ),

                PixelArt2("енотик61.png", premium = true),
                PixelArt2("енотик62.png", premium = true, unlockProgressCells = 3),
                PixelArt2("енотик63.png", premium = true, unlockProgressCells = 3),
                PixelArt2("енотик64.png", premium = true, unlockProgressCells = 3),
                PixelArt2("енотик65.png", premium = true, unlockProgressCells = 3),
                PixelArt2("енотик66.png", premium = true, unlockProgressCells = 3),
                PixelArt2("енотик67.png", premium = true, unlockProgressCells = 3),
                PixelArt2("енотик68.png", premium = true, unlockProgressCells = 3),
                PixelArt2("енотик69.png", premium = true, unlockProgressCells = 3),
            )
        ),
    )

    /**
     * Builds one combined Category with id "all" from every category's items, in catalogue order,
     * without removing repeats. Traced over the current lists it gives 28 + 10 + 20 + 12 + 0 + 15
     * + 67 = 152 items. The empty "cat_and_dog" adds nothing, and "3d_3" to "3d_6" each appear
     * twice: first as premium from "3d", later as not premium from "characters". Nothing is
     * stored, so each call pays for a full catalogue build and returns new objects.
     */
    fun getAllCategory(): Category {
        // One build serves the whole loop, so all items come from a single consistent set of
        // objects.
        val categories = getCategories()
        // Typed as the common PixelArt base so PixelArt2 and PixelArt3 items can share one list.
        val all = mutableListOf<PixelArt>()
        // Visiting categories in list order puts "3d" items first and "pandas" items last in the
        // result.
        for (category in categories) {
            // On a MutableList, += with another list appends each element in order, so the result
            // is flat rather than a list of lists.
            all += category.items
        }
        // Reuses the cover image of "3d" and "characters". The id "all" is not among
        // getCategories' ids, so getCategory("all") returns null and getCategoriesForModel never
        // returns this category.
        return Category("all", "All", "category_characters.png", all)
    }


    /**
     * Builds the catalogue and returns the first category whose id equals the argument exactly, or
     * null when none does. Matching is case-sensitive, so "nature" finds the Nature category. Its
     * title "Nature" returns null, and so does "all".
     */
    fun getCategory(id: String): Category? {
        // The catalogue's category ids are all distinct, so the first match is also the only one,
        // and the scan stops there.
        return getCategories().firstOrNull { it.id == id }
    }

    /**
     * Lists, in catalogue order, every category holding at least one item whose id equals modelId,
     * each category at most once. If PixelArt3's id is the string it is built from, then "3d_4"
     * yields ["3d", "characters"] because both lists build that item, while "3d_1" yields only
     * ["3d"]. An id that no item carries gives an empty list, never null.
     */
    fun getCategoriesForModel(modelId: String): List<Category> {
        // Rebuilt on each call, so edits to the literals in getCategories show up here with no
        // other change needed.
        val categories = getCategories()
        // A list rather than a set keeps the result in visiting order; the contains check below
        // keeps entries unique.
        val targetCategories = mutableListOf<Category>()
        // The outer loop fixes the result order, so when both match, "3d" comes before
        // "characters".
        for (category in categories) {
            // The inner loop keeps running over every item even after a match. Cost is one pass
            // over all items in the catalogue, plus a short scan of the result for each match.
            for (item in category.items) {
                // Both conditions must hold: the id matches, and this category is not in the
                // result yet. Categories here have distinct ids, so contains is true only when
                // this same category was already appended earlier in its own inner loop.
                if (item.id == modelId && !targetCategories.contains(category)) {
                    // Appends the whole category with all its items, not just the matching item.
                    targetCategories += category
                }
            }
        }
        // Empty when modelId matches nothing, so callers can iterate the result without a null
        // check.
        return targetCategories
    }

}
