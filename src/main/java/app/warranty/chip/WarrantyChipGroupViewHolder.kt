/*
 * Wraps the item's chip group and its "what's covered" link. The controller adds chips through
 * this holder and reads the group's child count to enforce its chip limit.
 */
package app.warranty.chip

import android.view.View
import app.binding.R
import app.databinding26.holder.BrickViewHolder
import com.google.android.material.chip.ChipGroup
import com.eldaza.component.foundational.text.TextComponent

/** A custom [BrickViewHolder] that holds a ChipGroup as well as click listener for what's covered
 */
class WarrantyChipGroupViewHolder(itemView: View) : BrickViewHolder(itemView) {
    private val whatsCoveredTextView: TextComponent = itemView.findViewById(
        R.id.warranty_brick_whats_covered_link
    )
    private val warrantyChipGroup: ChipGroup = itemView.findViewById(
        R.id.warranty_chip_group
    )
    fun addChip(chip: WarrantyChip) {
        warrantyChipGroup.addView(chip)
    }

    fun addChipAt(chip: WarrantyChip, index: Int) {
        warrantyChipGroup.addView(chip, index)
    }

    fun getChipCount(): Int {
        return warrantyChipGroup.childCount
    }

    fun setWhatsCoveredClickListener(onClick: () -> Unit) {
        whatsCoveredTextView.setOnClickListener { onClick() }
        // Setting the link listener also empties the group, so each bind starts with no chips
        // before bindChips runs.
        warrantyChipGroup.removeAllViews()
    }
}
