/*
 * Third tried-and-true step item, labelled "3", with the reward icon, title and description
 * strings; unlike PickProductItemModel and ReviewItemModel, it reports isRewardItem true.
 */
package app.ugc.triedandtrue

import app.ugc.R

open class RewardItemModel: TriedAndTrueItemModel() {
    override val iconRes: Int
        get() = R.drawable.ugc_reward
    override val descriptionRes: Int
        get() = R.string.ugc_tried_and_true_reward_item_description
    override val itemId: String
        get() = "3"
    override val titleRes: Int
        get() = R.string.ugc_tried_and_true_reward_item_title

    override val isRewardItem: Boolean
        get() = true
}
