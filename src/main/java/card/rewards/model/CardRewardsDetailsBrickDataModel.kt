/*
 * Holds the raw strings for the rewards details brick; the blurbs and disclosure are parsed as
 * HTML.
 */
package card.rewards.model

import app.databinding26.model.BaseDataModel

data class CardRewardsDetailsBrickDataModel(
    val title: String,
    val firstBlurb: String,
    val secondBlurb: String,
    val thirdBlurb: String,
    val disclosure: String
) : BaseDataModel()
