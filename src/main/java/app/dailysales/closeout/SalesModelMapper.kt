package app.dailysales.closeout

import android.content.res.Resources
import app.ar.ArFeatureChecker
import app.auth.CustomerStore
import app.browse.parser.BrowseDataModelToViewParser
import app.browse.presenter.model.BrowseHeaderDataModel
import browse.results.ui.FilterSortHeader
import app.databinding26.brick.Brick
import app.databinding26.model.BaseDataModel
import app.databinding26.padding.BrickPaddingFactory
import app.locale.LocaleManager
import app.price.PriceFormatter
import app.resources6.StoreConfig
import app.text.HtmlTextFormatter
import app.ui.countdown.CountdownTicker

/**
 * The interactor goes to the base parser and is also kept here, because the header and bricks
 * below take it as an explicit argument.
 */
open class SalesModelMapper(private val interactions: SalesInteractor,
                            private val countdownInteractor: CountdownTicker,
                            private val storeFeatureProvider: StoreConfig,
                            brickPaddingFactory: BrickPaddingFactory,
                            resources: Resources,
                            localeManager: LocaleManager,
                            priceFormatter: PriceFormatter,
                            stringUtil: HtmlTextFormatter,
                            xrHelper: ArFeatureChecker,
                            customerProvider: CustomerStore) :
        BrowseDataModelToViewParser(interactions,
                resources,
                brickPaddingFactory,
                localeManager,
                priceFormatter,
                stringUtil,
                xrHelper,
                customerProvider) {

    /**
     * The header brick is built with this mapper's interactor as its callback target.
     */
    override fun convertHeader(dataModel: BrowseHeaderDataModel): FilterSortHeader {
        return createDataModelBrick(dataModel, interactions)
    }

    /**
     * Produces exactly one brick per data model, in the same order, so an empty list gives no
     * bricks. Every brick shares the same interactor, countdown ticker and store config.
     */
    override fun convertBricks(dataModelList: List<BaseDataModel>): List<Brick> {
        return dataModelList.map {
            createBrick(it,
                    interactions,
                    countdownInteractor,
                    storeFeatureProvider)
        }
    }
}
