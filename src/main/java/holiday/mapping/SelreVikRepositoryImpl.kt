/*
 * Runs the tab query on the network scheduler and delivers mapped tabs to the bound interactor on
 * the main scheduler. bindView must run before loadTabs, since results go to a lateinit field; the
 * interactor's constructor makes that call. Every subscription is kept in one CompositeDisposable,
 * so dispose cancels them all.
 */
package holiday.mapping

import com.eldaza.tarot.network.SelreVikRequests
import app.graphql.input.PersistedQueryRequest
import app.selrevik.query.SelreVikTabsQuery
import app.tracking.TransactionToken
import app.lists.rename.Logger
import app.errors.network.NetworkErrorMapper
import app.selrevik.model.HomepageImageData as HomepageImageDataModel
import selrevik.model.TabbedSelreVikDataModel
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class SelreVikRepositoryImpl constructor(
        private val networkThread: Scheduler,
        private val mainThread: Scheduler,
        private val selreVikRequests: SelreVikRequests,
        private val trackingInfo: TransactionToken
) : SelreVikRepository {

    private lateinit var interactor: SelreVikInteractor
    private val compositeDisposable = CompositeDisposable()

    companion object {
        private val PACKAGE_NAME = SelreVikRepositoryImpl::class.java.`package`?.name
        private const val TAG = "o"
    }

    override fun loadTabs() {
        // Emissions with a null response are dropped; the rest become their holiday list, which is
        // flattened, mapped to tab models and collected into one list.
        selreVikRequests.getSelreVikTabs(PersistedQueryRequest(SelreVikTabsQuery()), SelreVikConstants.GET_HOLIDAY_CATEGORIES_DISAMBIGUATION_ID, trackingInfo.transactionId)
                .filter { it.response != null }
                .map {
                    it.response.data?.selreVikTabs?.holidays
                }
                .flatMapIterable { it }
                .map {
                    // A missing banner image reaches HomepageImageDataModel.from as null.
                    TabbedSelreVikDataModel(
                            it.title, it.themeId, it.trackingKey, HomepageImageDataModel.from(it.bannerImage?.homepageImage)
                    )
                }
                .toList()
                .subscribeOn(networkThread)
                .observeOn(mainThread)
                .subscribe(
                        {
                            interactor.onTabsLoaded(it)
                        },
                        {
                            // Errors are only logged and the interactor is not told, so it caches
                            // nothing and a later reload fetches again.
                            logError(it)
                        }
                ).addTo(compositeDisposable)
    }

    private fun logError(throwable: Throwable) {
        Logger.warning(
                TAG,
                "SelreVikTabsQuery",
                NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "SelreVikTabsQuery", throwable)
        )
    }

    /**
     * Anything added to the composite after this is disposed at once, so later loads deliver
     * nothing.
     */
    override fun dispose() {
        compositeDisposable.dispose()
    }

    override fun bindView(interactor: SelreVikInteractor) {
        this.interactor = interactor
    }

}
