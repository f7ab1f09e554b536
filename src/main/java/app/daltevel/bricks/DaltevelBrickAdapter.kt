/*
 * Builds the daltevel screen's bricks on top of the shared browse parser. It passes most
 * dependencies to that base class and keeps four for itself: the interactor, the countdown ticker,
 * the store config and the tried-and-true source. A model list becomes a brick list, with product
 * models tagged first.
 */
package app.daltevel.bricks

import android.content.res.Resources
import app.ar.ArFeatureChecker
import app.auth.CustomerStore
import app.browse.parser.BrowseDataModelToViewParser
import app.browse.presenter.model.BaseProductDataModel
import app.browse.presenter.model.BrowseHeaderDataModel
import app.databinding26.model.BaseDataModel
import app.databinding26.brick.Brick
import app.databinding26.padding.BrickPaddingFactory
import app.locale.LocaleManager
import app.price.PriceFormatter
import app.daltevel.DaltevelInteractor
import app.resources6.StoreConfig
import app.text.HtmlTextFormatter
import app.ui.countdown.CountdownTicker
import browse.results.ui.FilterSortHeader
import com.eldaza.daltevel.DaltevelFragment

open class DaltevelBrickAdapter(
        private val interactions: DaltevelInteractor,
        private val countdownInteractor: CountdownTicker,
        private val storeFeatureProvider: StoreConfig,
        brickPaddingFactory: BrickPaddingFactory,
        resources: Resources,
        localeManager: LocaleManager,
        priceFormatter: PriceFormatter,
        stringUtil: HtmlTextFormatter,
        xrHelper: ArFeatureChecker,
        customerProvider: CustomerStore,
        private val browseTriedAndTrue: DaltevelFragment.BrowseTriedAndTrue)
    : BrowseDataModelToViewParser(interactions, resources, brickPaddingFactory, localeManager, priceFormatter, stringUtil,
        xrHelper, customerProvider) {

    /**
     * Works in two passes that keep the input's order and length. The first pass tags product
     * models and passes others through. The second builds one brick per model with this screen's
     * interactor, ticker and store config.
     */
    override fun convertBricks(dataModelList: List<BaseDataModel>): List<Brick> {
        return dataModelList.map { model ->
            when (model) {
                is BaseProductDataModel -> model.apply {
                    // apply changes the caller's own model objects, and the flag is read again on
                    // every call.
                    isTriedAndTrue = browseTriedAndTrue.isTriedAndTrue
                }
                else -> model
            }
        }.map { model ->
            createBrick(model,
                    interactions,
                    countdownInteractor,
                    storeFeatureProvider)
        }
    }

    override fun convertHeader(dataModel: BrowseHeaderDataModel?): FilterSortHeader {
        // A null header model throws here because of the !!, so callers must pass one.
        return createDataModelBrick(dataModel!!, interactions)
    }

}
