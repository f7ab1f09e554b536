/*
 * Holds title, subtitle and call-to-action text plus an Int image value for an empty-state brick.
 */
package lists.bricks.models

import app.databinding26.model.BaseDataModel

class EmptyStateBrickDataModel(
    val title: String,
    val subTitle: String,
    val ctaText: String,
    val emptyStateImage: Int
) : BaseDataModel()
