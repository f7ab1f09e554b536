package com.app.browse.filter.image

import app.databinding.DataBindingBrick
import app.databinding26.config.BrickConfig
import app.databinding26.padding.DefaultBrickPadding
import app.ui.ids2.LayoutIds
import app.ui.res.ViewIds
import browse.filter.ui.ActionButtonItem

/**
 * A filter category row on the filter screen, which opens that category's options: the filter
 * category layout bound to [viewModel], full width with the default padding.
 */
class FilterCategoryExpandBrick(
    val viewModel: ActionButtonItem?,
) : DataBindingBrick(LayoutIds.brick_filter_category, BrickConfig(), DefaultBrickPadding(), mapOf(ViewIds.viewModel to viewModel)) {
    /** A disabled brick is one the filter screen greyed out: no filter left to show or clear. */
    val isDisabled: Boolean
        get() = !isEnabled

    fun setDisabled(disabled: Boolean) {
        isEnabled = !disabled
    }
}
