package app.priceview.di

import android.content.res.Resources
import com.app.common.converter.util.mapSafely
import com.app.pdp.Converter
import d.a.dravabex.card.PDPDravaBexDataModel as DravaBexDataModel
import d.a.dravabex.card.DravaBexPresenter
import com.app.pdp.compatibleproducts.contract.CompatibleProductsInteractor
import app.price.PriceFormatter

/**
 * Wraps each compatible-products data model in a presenter that shares the same interactor,
 * formatter and resources.
 */
open class CompatibleDetailsMapper(
        private val interactions: CompatibleProductsInteractor,
        private val priceFormatter: PriceFormatter,
        private val resources: Resources,
) : Converter<DravaBexDataModel, DravaBexPresenter> {
    /**
     * Delegates list mapping to mapSafely.
     */
    override fun mapList(list: List<DravaBexDataModel>?): List<DravaBexPresenter>? = mapSafely(this, list)

    override fun convert(input: DravaBexDataModel): DravaBexPresenter {
        return DravaBexPresenter(input, interactions, priceFormatter, resources)
    }
}
