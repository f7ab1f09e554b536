/*
 * Turns browse data models into view bricks for the keyword results page by calling the inherited
 * parser's conversion helpers. Both overrides pass along the same keyword interactor, and product
 * bricks also get the countdown ticker and store config.
 */
package app.keyword.browse

import android.content.res.Resources
import app.ar.ArFeatureChecker
import app.auth.CustomerStore
import app.databinding26.model.BaseDataModel
import app.databinding26.brick.Brick
import app.databinding26.padding.BrickPaddingFactory
import app.browse.parser.BrowseDataModelToViewParser
import app.browse.presenter.model.BrowseHeaderDataModel
import browse.results.ui.FilterSortHeader
import d.a.keyword.KeywordInteractor
import app.locale.LocaleManager
import app.price.PriceFormatter
import app.resources6.StoreConfig
import app.ui.countdown.CountdownTicker
import app.text.HtmlTextFormatter

/**
 * This is a factory to create a collection of [Brick]  for the Browse page
 */
open class KeywordBrickFactory(
    private val interactions: KeywordInteractor,
    private val countdownInteractor: CountdownTicker,
    private val storeFeatureProvider: StoreConfig,
    brickPaddingFactory: BrickPaddingFactory,
    resources: Resources,
    localeManager: LocaleManager,
    priceFormatter: PriceFormatter,
    stringUtil: HtmlTextFormatter,
    xrHelper: ArFeatureChecker,
    customerProvider: CustomerStore

) : BrowseDataModelToViewParser(interactions, resources, brickPaddingFactory, localeManager, priceFormatter, stringUtil, xrHelper, customerProvider) {

    /**
     * Builds one brick per data model, in input order, so the result has the same size and order
     * as the input. An empty input gives an empty list.
     */
    override fun convertBricks(dataModelList: List<BaseDataModel>): List<Brick> {
        val bricks = ArrayList<Brick>(dataModelList.size)
        for (dataModel in dataModelList) {
            val brick = createBrick(dataModel, interactions, countdownInteractor, storeFeatureProvider)
            bricks.add(brick)
        }
        return bricks
    }

    override fun convertHeader(dataModel: BrowseHeaderDataModel?): FilterSortHeader {
        // The `!!` throws NullPointerException when no header model is passed, so callers must
        // pass a non-null header.
        return createDataModelBrick(dataModel!!, interactions)
    }
}
