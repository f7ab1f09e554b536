package app.citi.cardchoice.model

import app.databinding26.model.BaseDataModel

/**
 * One benefit row of the card choice: its text (a title, then after a "<br>" the subtitle, if any) and
 * which of the two cards include it.
 */
class PerkModel(
    val title: String,
    val wfccIncluded: Boolean,
    val mastercardIncluded: Boolean
) : BaseDataModel() {

    val subtitle: String? = title.substringAfter("<br>", "")

    val hasSubtitle: Boolean
        get() = !subtitle.isNullOrEmpty()
}
