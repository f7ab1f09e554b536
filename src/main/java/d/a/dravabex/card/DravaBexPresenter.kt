/*
 * Turns a PDPDravaBexDataModel into the carousel's display models: a section header, one vertical
 * product card per compatible item, and a joined tracking string. The header and card actions do
 * no work of their own. They look up the product, the parent sku and the class's initial sku list
 * in the data model and pass them to DravaBexInteractions. Text comes from the given Resources,
 * and the companion builds a separate More Like This action for a single response.
 */
package d.a.dravabex.card

import android.content.res.Resources
import android.text.TextUtils
import app.dravabex.R
import app.textcomponent.style.ActionTextStyle
import app.ui.productcard.CardFactory
import app.ui.sectionheader.SectionHeaderFactory
import app.design.token.BorderRadius
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor.DefaultLabelFontColor as DefaultTextColor
import app.price.PriceFormatter
import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent
import com.eldaza.component.common.sectionheader.SectionHeaderComponent
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.graphql.GraphQLProductResponse

class DravaBexPresenter(
        val dataModel: PDPDravaBexDataModel,
        val interactions: DravaBexInteractions,
        val priceFormatter: PriceFormatter,
        private val resources: Resources) {

    val isMultiClass = dataModel.isMultiClass

    /**
     * Names follow the HashMap's iteration order, not the item order. With name x for sku A and y
     * for sku B, the result is either "x;y" or "y;x". An empty map gives an empty string.
     */
    fun joinShownTrackingNames(): String {
        return TextUtils.join(SKU_SEPARATOR, dataModel.compatibleItemsShownTrackingNames.values)
    }

    /**
     * Cards keep the order of dataModel.items. An item without a sku is set up with an empty sku,
     * and every card gets a fixed width and a medium corner radius.
     */
    fun buildProductCards(): List<ProductCardVerticalComponent.ViewModel> {
        val cardList = mutableListOf<ProductCardVerticalComponent.ViewModel>()
        dataModel.items.forEach { item ->
            val sku = item.sku ?: ""
            cardList.add((CardFactory.createSmallCard(
                    configure = SmallCardSetupAction(item, this, sku)
            ) as ProductCardVerticalComponent.ViewModel)
            .apply {
                commonAttrs.layoutWidth = R.dimen.pdp_domain_one_fifty_two_dp
                commonAttrs.cornerRadius = BorderRadius.MediumBorderRadius
            })
        }
        return cardList
    }

    fun buildSectionHeader(): SectionHeaderComponent.SectionHeaderViewModel {
        val classId: Int
        val sku = dataModel.parentItem.sku ?: ""
        var actionText = ""
        // The see-all text is set only for single-class data, so multi-class data leaves it empty.
        if (!dataModel.isMultiClass) {
            actionText = resources.getString(R.string.pdp_compatible_products_see_all)
        }
        // A parent without a master class falls back to class id 0. Sku and class id are fixed
        // when the header is built, while the product is converted only when the action is
        // clicked.
        classId = dataModel.parentItem.masterClass?.classId ?: 0
        return SectionHeaderFactory.createSectionHeader(
                sectionHeaderText = resources.getString(R.string.pdp_compatible_products),
                actionText = actionText,
                actionTextClickListener = {
                    val product = dataModel.parentItem.toWFProduct(dataModel.parentItem)
                    val initialSkuList = dataModel.compatibleItemSkus[classId] ?: listOf()
                    interactions.onCompatibleItemAddToCart(product, sku, initialSkuList, classId, joinShownTrackingNames())
                })
    }

    companion object {
        /**
         * Delimiter for the tracking names of the compatible items shown in the carousel.
         */
        private const val SKU_SEPARATOR = ";"

        private const val SIX_ITEMS = 6

        private const val TWO_ITEMS = 2

        private const val THREE_ITEMS = 3

        private const val SINGLE_CLASS = 1

        private const val TWO_CLASSES = 2

        private const val EMPTY_STRING = ""

        private const val ERROR_CLASS_ID = 0

        /**
         * Builds the [ActionTextComponent.ActionTextViewModel] for the "More Like This"
         * action.
         *
         * @param response The [GraphQLProductResponse] which builds the view model
         *
         */
        fun createMoreLikeThis(
            dravaBexPresenter: DravaBexPresenter,
            response: GraphQLProductResponse
        ): ActionTextComponent.ActionTextViewModel {
            val classId = response.masterClass.classId
            return ActionTextComponent.ActionTextViewModel(
                    actionTextStyle = ActionTextStyle(
                            drawableColor = DefaultTextColor,
                            fontAttributes = FontAttributes(
                                    fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                                    fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                                    fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular
                            ))
            ).apply {
                text = dravaBexPresenter.resources.getString(R.string.pdp_domain_more_like_this)
                // The click does nothing unless the response's sku has a shown tracking name. When
                // it does, only that one name is passed, not the joined list.
                clickListener = {
                    val product = response.toWFProduct(response)
                    dravaBexPresenter.dataModel
                            .compatibleItemsShownTrackingNames[product.sku]?.let { trackingName ->
                        dravaBexPresenter.interactions
                                .onCompatibleItemAddToCart(
                                        wfProduct = product,
                                        parentSku = dravaBexPresenter.dataModel.parentItem.sku
                                                ?: EMPTY_STRING,
                                        initialSkus = dravaBexPresenter.dataModel.compatibleItemSkus[classId]
                                                ?: emptyList(),
                                        classId = classId,
                                        shownTrackingNames = trackingName)
                    }
                }
            }
        }
    }

    /**
     * Receives the actions raised by the section header, the More Like This action and
     * TrackedClickListener.
     */
    interface DravaBexInteractions {

        /**
         * shownTrackingNames is the joined string from joinShownTrackingNames for the header
         * action, but a single item's name for More Like This.
         */
        fun onCompatibleItemAddToCart(
            wfProduct: WFProduct,
            parentSku: String,
            initialSkus: List<String>,
            classId: Int,
            shownTrackingNames: String)

        fun onCompatibleItemClicked(parentSku: String, trackingName: String)
    }
}
