package lists.bricks.models

import app.core.databinding.brick.BaseDataModel

/**
 * All four values are fixed at construction and cannot be updated.
 */
class EmptyStateBrickDataModel(
    val title: String,
    val subTitle: String,
    val ctaText: String,
    val emptyStateImage: Int
) : BaseDataModel()
