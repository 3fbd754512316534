/*
 * A card holding one tile per bonus type, followed by a help tile, in a LinearLayout. Tapping a
 * tile activates only that tile, provided it is selectable, and reports the type to
 * bonusSelectListener. The help tile forwards clicks to helpClickListener. Counts and premium
 * state are set when the tiles are built. Once lifecycleOwner is set, they are refreshed from the
 * bonus repository's update LiveData and from App.purchaseUpdate.
 */
package com.jalvitra.pixelart.ui.color.color

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.databinding.ViewBonusBinding
import com.jalvitra.pixelart.models.Bonus
import com.jalvitra.pixelart.views.bonus.SelectableBonusView

class BonusPanel : CardView {

    /**
     * Single child of the card. It is created on first init, then reused and emptied on later
     * builds.
     */
    var linearLayout: LinearLayout? = null
    /**
     * Holds one tile per bonus type, filled through getBonusView. The help tile is not in it, so
     * the selection and refresh loops skip it.
     */
    var bonusViews: MutableList<SelectableBonusView> = arrayListOf()
    var bonusSelectListener: BonusSelectListener? = null
    var helpClickListener: View.OnClickListener? = null

    /**
     * Each non-null assignment registers a new pair of observers bound to that owner's lifecycle.
     * Assigning null only clears the field.
     */
    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            value?.let {
                // Any bonus update re-reads the count for every tile.
                App.bonusRepository.getUpdateLiveData().observe(value, {
                    for (bonusView in bonusViews) {
                        bonusView.count = App.bonusRepository.getCount(bonusView.type)
                    }
                })
                // A purchase change copies the current premium flag to every tile.
                App.purchaseUpdate.observe(value, {
                    for (bonusView in bonusViews) {
                        bonusView.isPremium = App.isPremium
                    }
                })
            }
        }

    /**
     * All three constructors end in init, so the panel looks the same however it is inflated.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.colorCardBackground))

        // The order of Bonus.Type.values() sets the left-to-right order of the tiles.
        val items = Bonus.Type.values()
        if (linearLayout == null) {
            linearLayout = LinearLayout(context)
            linearLayout!!.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        linearLayout?.removeAllViews()

        for (type in items) {
            val bonusView = getBonusView(type)
            // The prompt tile still takes clicks and reaches the listener, but selectBonus never
            // marks it active.
            if (type == Bonus.Type.prompt) {
                bonusView.isSelectable = false
            }
            // Count and premium state are reassigned here as well, so a reused cached tile is
            // refreshed too.
            bonusView.count = App.bonusRepository.getCount(type)
            bonusView.isPremium = App.isPremium
            bonusView.setOnClickListener { selectBonus(type) }
            linearLayout?.addView(bonusView)
        }

        linearLayout?.addView(getHelpItem())

        // Clearing the card first leaves the layout as its only child.
        removeAllViews()
        addView(linearLayout)
    }

    fun deselect() {
        for (bonusView in bonusViews) {
            bonusView.isActive = false
        }
    }

    /**
     * Each tile's active state is recomputed. For example, tapping bomb makes bomb active and
     * clears every other tile. Tapping prompt clears all tiles, but the listener still receives
     * prompt.
     */
    fun selectBonus(type: Bonus.Type) {
        for (bonusView in bonusViews) {
            bonusView.isActive = bonusView.isSelectable && bonusView.type == type
        }
        bonusSelectListener?.onBonusSelected(type)
    }

    /**
     * Lookup-or-create keeps exactly one tile per type, so rebuilding in init never adds
     * duplicates to bonusViews.
     */
    fun getBonusView(type: Bonus.Type): SelectableBonusView {
        var result = bonusViews.firstOrNull { it.type == type }
        if (result == null) {
            result = createBonusView(type)
            bonusViews.add(result)
        }
        return result
    }

    private fun createBonusView(type: Bonus.Type): SelectableBonusView {
        // Sets the card's own corner radius to 10dp as a side effect, each time a tile is created.
        radius = context.resources.displayMetrics.density * 10
        val bonusView = SelectableBonusView(context)
        bonusView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // 5dp margins on the top, start and bottom only, so tiles are spaced by their start
            // margins. At density 2.0 each margin is 10px.
            topMargin = (5 * bonusView.context.resources.displayMetrics.density).toInt()
            marginStart = (5 * bonusView.context.resources.displayMetrics.density).toInt()
            bottomMargin = (5 * bonusView.context.resources.displayMetrics.density).toInt()
        }
        bonusView.type = type
        bonusView.count = App.bonusRepository.getCount(type)
        bonusView.isPremium = App.isPremium
        return bonusView
    }

    private fun getHelpItem(): View {
        // The help item is built from view binding rather than as a SelectableBonusView, so it has
        // no type, count or active state.
        var binding = ViewBonusBinding.inflate(LayoutInflater.from(context))
        binding.layout.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorOnCardVariant2))
        binding.text.text = context.getString(R.string.help)
        binding.text.background = null
        binding.icon.setPadding((5 * context.resources.displayMetrics.density).toInt(), (5 * context.resources.displayMetrics.density).toInt(), (5 * context.resources.displayMetrics.density).toInt(), (5 * context.resources.displayMetrics.density).toInt())
        binding.icon.setImageResource(R.drawable.ic_help)
        // The text view's layout params must be LinearLayout.LayoutParams, otherwise this cast
        // throws.
        binding.text.layoutParams = (binding.text.layoutParams as LinearLayout.LayoutParams).apply { marginStart = 0 }
        binding.text.setTextColor(ContextCompat.getColor(context, R.color.colorOnBackground))
        // Unlike the tiles, the help item gets an end margin, which spaces it from the card edge.
        binding.layout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = (5 * context.resources.displayMetrics.density).toInt()
            marginStart = (5 * context.resources.displayMetrics.density).toInt()
            marginEnd = (5 * context.resources.displayMetrics.density).toInt()
            bottomMargin = (5 * context.resources.displayMetrics.density).toInt()
        }
        // The listener is read at click time, so one assigned after construction still receives
        // clicks.
        binding.layout.setOnClickListener { helpClickListener?.onClick(it) }
        return binding.root
    }

}
