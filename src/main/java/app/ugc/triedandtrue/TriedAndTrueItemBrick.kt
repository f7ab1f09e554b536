/*
 * View model for one tried-and-true step row. It turns a TriedAndTrueItemModel into three text
 * models: the item id as title text, and the title and description resource strings in bold and
 * regular spaced styles. Its two visibility values switch in opposite directions on the store
 * feature flag, so exactly one of a pair of views shows.
 */
package app.ugc.triedandtrue

import android.content.res.Resources
import android.view.View
import app.ar.util.HelperUtils
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle
import app.design.token.TextColor.FontColor.DefaultLabelFontColor as DefaultFontColor
import app.resources6.StoreConfig
import com.eldaza.component.foundational.text.TextComponent

open class TriedAndTrueItemBrick(
    dataModel: TriedAndTrueItemModel,
    private val resources: Resources,
    private val storeFeatureProvider: StoreConfig
): BaseViewModel<TriedAndTrueItemModel>(dataModel) {

    open fun buildItemIdText(): TextComponent.TextViewModel {
        val textAViewModel = HelperUtils.createTitleTextAfterReset(TextComponentFactory)
        // The id string, such as "1" for the pick-product step, is shown directly as text.
        textAViewModel.text = dataModel.itemId

        return textAViewModel
    }

    open fun buildTitleText(): TextComponent.TextViewModel {
        TextComponentFactory.reset()
        val textDViewModel = TextComponentFactory.create(
            SpacedTextStyle(FontAttributes(DefaultFontColor, FontSize.Size1000, FontStyle.Bold))
        )
        // titleRes and descriptionRes are resource ids, resolved each time a text model is built.
        val text = resources.getString(dataModel.titleRes)
        textDViewModel.text = text

        return textDViewModel
    }

    open fun buildDescriptionText(): TextComponent.TextViewModel {
        TextComponentFactory.reset()
        val textDViewModel = TextComponentFactory.create(
            SpacedTextStyle(FontAttributes(DefaultFontColor, FontSize.Size1000, FontStyle.Regular))
        )
        val text = resources.getString(dataModel.descriptionRes)
        textDViewModel.text = text

        return textDViewModel
    }

    open val visibility: Int
        get() = if (storeFeatureProvider.isStoreFeatureEnabled()) View.VISIBLE else View.GONE

    /**
     * Exact opposite of visibility: the flag on gives GONE, and the flag off gives VISIBLE.
     */
    open val invertedVisibility: Int
        get() = if (storeFeatureProvider.isStoreFeatureEnabled()) View.GONE else View.VISIBLE
}
