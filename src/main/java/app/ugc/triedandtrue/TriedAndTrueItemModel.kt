/*
 * Sealed base for step rows, providing icon, title and description resource ids, a display id and
 * a reward flag.
 */
package app.ugc.triedandtrue

import app.databinding26.model.BaseDataModel

sealed class TriedAndTrueItemModel: BaseDataModel() {
    abstract val iconRes: Int
    abstract val descriptionRes: Int
    abstract val itemId: String
    abstract val titleRes: Int

    abstract val isRewardItem: Boolean
}
