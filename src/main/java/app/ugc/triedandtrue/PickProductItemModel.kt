/*
 * First tried-and-true step item, labelled "1", with the pick-items icon and the pickup title and
 * description strings; it is not a reward item.
 */
package app.ugc.triedandtrue

import app.ugc.R

open class PickProductItemModel: TriedAndTrueItemModel() {
    override val iconRes: Int
        get() = R.drawable.ugc_pick_items
    override val descriptionRes: Int
        get() = R.string.ugc_tried_and_true_pickup_item_description
    override val itemId: String
        get() = "1"
    override val titleRes: Int
        get() = R.string.ugc_tried_and_true_pickup_item_title

    override val isRewardItem: Boolean
        get() = false
}
