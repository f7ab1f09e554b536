/*
 * Builds the view model for the "more ways to save" block: a default-styled title and one row
 * section per item. Every row shares the same URL-and-tracking callback.
 */
package app.productcard.zones

import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.sales.meltafen.promo.model.MeltafenMoreWaysToSaveDataModel as MoreWaysToSaveDataModel
import app.extras.text.helpers.TextHelpers as TextDefaults
import com.eldaza.component.foundational.text.TextComponent

internal class MoreWaysToSaveSection(
        moreWaysToSaveDataModel: MoreWaysToSaveDataModel,
        private val onClickListener: (url: String, clickTracking: String) -> Unit
) : BaseViewModel<MoreWaysToSaveDataModel>(moreWaysToSaveDataModel) {

    val title: TextComponent.TextViewModel = TextDefaults.createDefaultText(TextComponentFactory).apply {
        text = moreWaysToSaveDataModel.title
    }

    /**
     * Items are mapped one to one in their original order, and an empty items list gives an empty
     * list of rows.
     */
    val moreWaysToSaveItemList: List<MoreWaysItemSection> = moreWaysToSaveDataModel.items.map {
        MoreWaysItemSection(it, onClickListener)
    }
}
