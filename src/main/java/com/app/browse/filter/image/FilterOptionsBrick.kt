package com.app.browse.filter.image

import app.bricks.size.BrickEvent
import app.databinding.DataBindingBrick
import app.databinding26.padding.BrickValue
import app.ui.ids2.LayoutIds
import app.ui.res.ViewIds
import browse.filter.ui.ChipGroupItem

/**
 * One filter's options as chips on the filter screen: the chip section layout bound to [viewModel].
 */
class FilterOptionsBrick(
    viewModel: ChipGroupItem,
    spanSize: BrickEvent,
    padding: BrickValue,
) : DataBindingBrick(LayoutIds.chip_section_brick, spanSize, padding, mapOf(ViewIds.viewModel to viewModel)) {
    /** A disabled brick is one the filter screen greyed out: no filter left to show or clear. */
    val isDisabled: Boolean
        get() = !isEnabled

    fun setDisabled(disabled: Boolean) {
        isEnabled = !disabled
    }
}
