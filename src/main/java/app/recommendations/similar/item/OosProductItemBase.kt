/*
 * Turns an OosProductDataModel into display values for an out-of-stock product item: reason text,
 * prices, strikethrough, colors and labels. Every property is a getter, so each read recomputes it
 * from the current dataModel response and LocaleManager. A null response falls back to 0.0 prices,
 * false flags and empty strings.
 */
package app.recommendations.similar.item

import android.content.res.Resources
import android.text.TextUtils
import android.view.View
import app.databinding26.base.BaseViewModel
import app.locale.LocaleManager
import app.price.PriceFormatter
import app.recommendations.R
import app.resources6.StoreConfig
import com.eldaza.models.responses.graphql.GraphQLProductResponse

abstract class OosProductItemBase(
        oosProductDataModel: OosProductDataModel,
        private val priceFormatter: PriceFormatter,
        private val resources: Resources,
        private val localeManager: LocaleManager,
        private val storeFeatureProvider: StoreConfig
) : BaseViewModel<OosProductDataModel>(oosProductDataModel) {

    val moreOptionsAvailableText: String get() = resources.getString(R.string.visual_recommendations_available_more_options)

    fun discontinued(response: GraphQLProductResponse?): Boolean? = response?.isDiscontinued

    /**
     * False when the response or its store list is null. Otherwise it is true only if the list
     * contains localeManager.storeId2.
     */
    val isAvailableInStore get() = dataModel.graphQLProductResponse?.availableStores?.contains(localeManager.storeId2) ?: false

    val isNonLegacyLocale get() = !localeManager.isUkOrGermanyStore

    /**
     * Checks run in order: discontinued, then out of stock, then not sold in this store. A null
     * isInStock counts as in stock. In the store case, a null storeId is passed as the string
     * "null", and a null app name becomes "".
     */
    val unavailableReason: String
        get() = when {
            discontinued(dataModel.graphQLProductResponse) == true -> resources.getString(R.string.visual_recommendations_discontinued)
            dataModel.graphQLProductResponse?.isInStock?.not() ?: false -> resources.getString(R.string.visual_recommendations_out_of_stock)
            !isAvailableInStore -> {
                val nonLocalStoreName = storeFeatureProvider.getAppName(dataModel.graphQLProductResponse?.storeId.toString(), resources)
                if (nonLocalStoreName != null) {
                    nonLocalStoreName
                } else {
                    ""
                }
            }
            else -> ""
        }

    /**
     * A positive sale price wins. For example, sale 0.0 and list 49.99 formats 49.99.
     */
    val priceText: String get() = when {
            currentPrice > 0 -> priceFormatter.formatPrice(currentPrice)
            else -> priceFormatter.formatPrice(dataModel.graphQLProductResponse?.listPrice ?: 0.0)
        }

    val currentPrice: Double get() = dataModel.graphQLProductResponse?.salePrice ?: 0.0

    /**
     * Always GONE in UK or Germany stores. Elsewhere it is visible when the sale or list price is
     * above consolidatedSalePrice.
     */
    val strikethroughVisibility: Int get() = when {
            localeManager.isUkOrGermanyStore -> View.GONE
            (dataModel.graphQLProductResponse?.salePrice ?: 0.0) > (dataModel.graphQLProductResponse?.consolidatedSalePrice
                    ?: 0.0) || (dataModel.graphQLProductResponse?.listPrice ?: 0.0) > (dataModel.graphQLProductResponse?.consolidatedSalePrice
                    ?: 0.0) -> View.VISIBLE
            else -> View.GONE
        }

    /**
     * The sale price is checked before the list price. For example, sale 80, list 100 and
     * consolidated 60 shows 80. This does not check the locale, so it pairs with
     * strikethroughVisibility.
     */
    val strikethroughPriceText: String get() = when {
            (dataModel.graphQLProductResponse?.salePrice ?: 0.0) > (dataModel.graphQLProductResponse?.consolidatedSalePrice
                    ?: 0.0) -> priceFormatter.formatPrice(dataModel.graphQLProductResponse?.salePrice ?: 0.0)
            (dataModel.graphQLProductResponse?.listPrice ?: 0.0) > (dataModel.graphQLProductResponse?.consolidatedSalePrice
                    ?: 0.0) -> priceFormatter.formatPrice(dataModel.graphQLProductResponse?.listPrice ?: 0.0)
            else -> ""
        }

    val textColor: Int get() = when {
            localeManager.isUkOrGermanyStore -> resources.getColor(R.color.legacy_color_black, null)
            else -> resources.getColor(R.color.legacy_color_black_tint_2, null)
        }

    val priceRestrictionVisibility: Int get() = when {
            // Elvis binds tighter than &&, so a null hasPriceRestriction counts as false.
            dataModel.graphQLProductResponse?.hasPriceRestriction ?: false && localeManager.isComOrJoss -> View.VISIBLE
            else -> View.GONE
        }

    val manufacturerLabel: String get() = when {
            // A null or empty manufacturer name gives "". Otherwise the name fills the resource
            // format string.
            !TextUtils.isEmpty(dataModel.graphQLProductResponse?.manufacturerName) -> resources.getString(R.string.visual_recommendations_by_manufacturer_format)
                    .format(dataModel.graphQLProductResponse?.manufacturerName)
            else -> ""
        }
}
