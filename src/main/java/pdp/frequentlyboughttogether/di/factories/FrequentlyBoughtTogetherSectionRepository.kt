/*
 * Loads frequently-bought-together cross-sells for a SKU and delivers them to a callback.
 * fetchCrossSells reads the current bundle from the component held by ComponentHolder and builds
 * request params from its shipping selections. It then loads, unwraps and extracts the result on
 * the computation scheduler and delivers it on the UI scheduler. Each subscription is added to the
 * component's composite disposable, which clear() empties, so clear() cancels any fetch still
 * pending. Failures go to the error handler and never reach the listener.
 */
package pdp.frequentlyboughttogether.di.factories

import app.section.SectionContract.SectionItem.ProductSectionItem
import com.eldaza.models.responses.CrossSell
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.pdp.contextualinfo.PDPFrequentlyBoughtTogetherContextualInfo
import app.data.loader.DataSource
import app.errorhandler.ErrorHandler
import app.errors.policy.ErrorHandlingMode
import app.logging.context.ContextualInfo
import app.errors.network.NetworkErrorMapper
import pdp.frequentlyboughttogether.FrequentlyBoughtTogetherSection.Repository
import pdp.frequentlybought.dagger.ComponentHolder
import pdp.frequentlybought.dagger.DaggerPDPFrequentlyBoughtTogetherSectionComponent as DaggerFrequentlyBoughtTogetherComponent
import pdp.fbt.parser.PDPFrequentlyBoughtTogetherParser as PdpFbtParser
import pdp.network.PDPBestInClassCollectionRequestParams as PdpBestInClassCollectionRequestParams

class FrequentlyBoughtTogetherSectionRepository(
    private val frequentlyBoughtTogetherRepository: DataSource<PdpBestInClassCollectionRequestParams, WFResponse<GraphQLResponse>>,
    private val frequentlyBoughtTogetherParser: PdpFbtParser,
    private val errorHandler: ErrorHandler
) : Repository {
    override fun fetchCrossSells(
        sku: String,
        listener: (CrossSell) -> Unit
    ) {
        // The bundle and the disposables both come from the same cast component. If
        // ComponentHolder holds another component type, the cast throws ClassCastException.
        val bundle = (ComponentHolder.component as DaggerFrequentlyBoughtTogetherComponent).bundle
        // Only a product section item carries shipping state. For any other bundle nothing is
        // requested and the listener is never called.
        if (bundle is ProductSectionItem) {
            // A missing shipping info or selections map yields an empty options list. Each
            // selection id must parse as an Int, or toInt throws before any request starts.
            val options = bundle.state.shippingInfo?.selections.orEmpty()
                .map { it.value.id.toInt() }
            frequentlyBoughtTogetherRepository.load(
                PdpBestInClassCollectionRequestParams(
                    sku = sku,
                    feature = FREQUENTLY_BOUGHT_TOGETHER,
                    options = options
                )
            )
                .map { it.getOrThrow() }
                .map { CrossSellExtractor(frequentlyBoughtTogetherParser).apply(it) as CrossSell }
                .subscribeOn(ComponentHolder.component.computationScheduler)
                .observeOn(ComponentHolder.component.uiScheduler)
                .subscribe(
                    { listener(it) },
                    { reportFetchError(it) }
                )
                .also { (ComponentHolder.component as DaggerFrequentlyBoughtTogetherComponent).compositeDisposable.add(it) }
        }
    }

    override fun clear() {
        (ComponentHolder.component as DaggerFrequentlyBoughtTogetherComponent).compositeDisposable.clear()
    }

    private fun reportFetchError(throwable: Throwable) {
        errorHandler.logError(
            ContextualInfo(PDPFrequentlyBoughtTogetherContextualInfo.FetchFrequentlyBoughtTogetherItems),
            NetworkErrorMapper.wrapError(
                TAG,
                PACKAGE_NAME,
                FETCH_FBT_ERROR_MSG,
                throwable
            ),
            ErrorHandlingMode.DEFAULT
        )
    }

    companion object {
        private const val PACKAGE_NAME = "com.eldaza.pdp.frequentlyboughttogether.impl"
        private const val TAG = "PDPFrequentlyBoughtTogetherSectionRepository"
        private const val FETCH_FBT_ERROR_MSG = "fetchFrequentlyBoughtTogetherItems failed"

        const val FREQUENTLY_BOUGHT_TOGETHER = "FREQUENTLY_BOUGHT_TOGETHER"
    }
}
