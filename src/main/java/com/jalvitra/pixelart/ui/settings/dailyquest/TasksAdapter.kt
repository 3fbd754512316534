/*
 * Binds Achievement items into achievement-card rows for the daily quest list, with three states:
 * in progress, complete with the reward unclaimed, and complete with it claimed. The claimed state
 * is read from the achievement repository on each bind, and the get-reward button passes the
 * achievement and the row's current position to onClick before asking for the row to be rebound.
 */
package com.jalvitra.pixelart.ui.settings.dailyquest

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.base.Base
import com.jalvitra.pixelart.base.BaseRecyclerAdapter
import com.jalvitra.pixelart.databinding.ItemAchievementBinding
import com.jalvitra.pixelart.models.Achievement
import com.jalvitra.pixelart.views.bonus.BonusView

class TasksAdapter(
    val context: Context,
    items: List<Achievement>?,
    private val onClick: (Pair<Achievement, Int>) -> Unit
) : BaseRecyclerAdapter<Achievement>() {

    init {
        // A null list skips setItems, leaving the base adapter's items unchanged.
        items?.let { setItems(it) }
    }

    class ViewHolder(val binding: ItemAchievementBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(ItemAchievementBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val achievement = items[position]
        with(holder as ViewHolder) {

            binding.image.setImageResource(achievement.icon)
            binding.progressBar.max = achievement.aim.max
            binding.progressBar.progress = achievement.aim.progress
            // Progress over max, e.g. progress 3 and max 10 give "3/10".
            binding.progressText.text = "${achievement.aim.progress}/${achievement.aim.max}"

            binding.title.text = achievement.title
            binding.subtitle.text = achievement.description


            val isComplete = achievement.aim.isAchieved()
            val isRewardGotten = App.achievementRepository.wasGottenReward(achievement.id)

            if (isComplete) {
                binding.progressLayout.visibility = View.INVISIBLE

                if (isRewardGotten) {
                    binding.completeLabel.visibility = View.VISIBLE
                    // Claimed rewards stay listed but at 30% opacity; the in-progress branch
                    // resets alpha to 1 because a recycled holder may still be dimmed.
                    binding.rewardLayout.alpha = 0.3f
                    binding.getReward.visibility = View.GONE
                    binding.rewardLayout.visibility = View.VISIBLE
                } else {
                    binding.completeLabel.visibility = View.GONE
                    binding.getReward.visibility = View.VISIBLE
                    // Unclaimed: the get-reward button takes the place of the rewards strip.
                    binding.rewardLayout.visibility = View.GONE
                }
            } else {
                binding.progressLayout.visibility = View.VISIBLE
                binding.completeLabel.visibility = View.GONE
                binding.rewardLayout.alpha = 1f
                binding.rewardLayout.visibility = View.VISIBLE
                binding.getReward.visibility = View.GONE
            }
            binding.getReward.setOnClickListener {
                onClick.invoke(Pair(achievement, adapterPosition))
                notifyItemChanged(adapterPosition)
            }


            // Reward colour here is gray10, read from the adapter's context resources without a
            // theme.
            with(Base) { binding.rewardLayout.fillRewards(
                achievement.rewards,
                params = BonusView.Params(
                    false, false,
                    context.resources.getColor(R.color.gray10)
                )
            ) }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
