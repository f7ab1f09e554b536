/*
 * Turns each compatible-products data model into a DravaBexPresenter. Every presenter gets the
 * same interactor, price formatter and resources that this mapper was built with.
 */
package app.priceview.di

import android.content.res.Resources
import app.common.phone.editnumber.mapSafely
import app.pdp.Converter2 as Converter
import d.a.dravabex.card.PDPDravaBexDataModel as DravaBexDataModel
import d.a.dravabex.card.DravaBexPresenter
import app.dravabex.api.DravaBexContract.Interactor as CompatibleProductsInteractor
import app.price.PriceFormatter

open class CompatibleDetailsMapper(
        private val interactions: CompatibleProductsInteractor,
        private val priceFormatter: PriceFormatter,
        private val resources: Resources,
) : Converter<DravaBexDataModel, DravaBexPresenter> {
    /**
     * Hands list mapping to mapSafely, passing this mapper as the converter.
     */
    override fun mapList(list: List<DravaBexDataModel>): List<DravaBexPresenter> = mapSafely(this, list)

    /**
     * Builds a new presenter on each call and keeps no state between calls.
     */
    override fun map(input: DravaBexDataModel): DravaBexPresenter {
        return DravaBexPresenter(input, interactions, priceFormatter, resources)
    }
}
