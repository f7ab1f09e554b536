/*
 * Second tried-and-true step item, labelled "2", with the review icon and the review title and
 * description strings; it is not a reward item.
 */
package app.ugc.triedandtrue

import app.ugc.R

open class ReviewItemModel: TriedAndTrueItemModel() {
    override val iconRes: Int
        get() = R.drawable.ugc_review
    override val descriptionRes: Int
        get() = R.string.ugc_tried_and_true_review_item_description
    override val itemId: String
        get() = "2"
    override val titleRes: Int
        get() = R.string.ugc_tried_and_true_review_item_title

    override val isRewardItem: Boolean
        get() = false
}
