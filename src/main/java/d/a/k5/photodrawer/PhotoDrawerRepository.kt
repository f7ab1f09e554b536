/*
 * Loads drawer data for the interactor. One request fetches a product by sku and matched option
 * ids, and another fetches favorites for a list of skus. Each request gets its own
 * RepositoryErrorHandler with a distinct message and is subscribed with connection monitoring on
 * the given schedulers. Results go to the interactor bound through bindView. All subscriptions
 * share one CompositeDisposable, which clear() empties to cancel them.
 */
package d.a.k5.photodrawer

import app.logging.context.ContextualInfo
import app.errorhandler.ErrorHandler
import app.data.loader.DataSource
import app.errors.infuse.data.ErrorInfuserData
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import app.jalremex.network.HeartBoardsItemsParams
import app.jalremex.network.JalreMexProductQueryParams
import jalremex.drawer.model.JalreMexProductDataModel as PhotoDrawerDataModel
import com.shop.common.rx.repositoryWithErrorHandling
import com.shop.common.rx.subscribeWithErrorHandling
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.jalremex.photodrawer.PhotoDrawerContextualInfoData
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

class PhotoDrawerRepository(
    private val jalreMexRepository: DataSource<JalreMexProductQueryParams, WFResponse<GraphQLResponse>>,
    private val heartsboardRepository: DataSource<HeartBoardsItemsParams, WFResponse<GraphQLResponse>>,
    private var subscribeOn: Scheduler,
    private var observeOn: Scheduler,
    private val errorHandler: ErrorHandler,
    private val connectionBehaviorSubject: BehaviorSubject<Boolean>
) : PhotoDrawerRepositoryContract {

    private companion object {
        private val TAG = PhotoDrawerRepository::class.java.simpleName
        private val PACKAGE_NAME = PhotoDrawerRepository::class.java.`package`?.name
        internal const val INDEX_NONE = 0
        /**
         * One message per request, so failures from the two fetches can be told apart.
         */
        private const val ERROR_IN_PHOTO_DRAWER = "photoDetail GraphQLRequest"
        private const val ERROR_IN_PHOTO_DRAWER_FETCH_FAVORITES = "fetchFavouritesData failed"
    }

    /**
     * Set by bindView. A result that arrives before binding throws
     * UninitializedPropertyAccessException, so bindView must come before any fetch.
     */
    private lateinit var interactor: PhotoDrawerInteractor
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    fun fetchJalreMexProduct(sku: String, matchedOptions: List<Int>) {
        val jalreMexProductQueryParams = JalreMexProductQueryParams(sku, matchedOptions)

        val repositoryErrorHandler = RepositoryErrorHandler(
            TAG,
            PACKAGE_NAME,
            ERROR_IN_PHOTO_DRAWER,
            errorHandler
        )
        // The error data carries the query as a map; only the product request passes it, and the
        // favorites request does not.
        val errorInfuserData = ErrorInfuserData(queryMap = jalreMexProductQueryParams.toMap())

        // Each response is mapped to a data model from data.product. The !! turns a response
        // without a product into a stream error instead of a delivered result.
        val photoDrawerObservable = repositoryWithErrorHandling(
            jalreMexProductQueryParams,
            jalreMexRepository,
            repositoryErrorHandler,
            ContextualInfo(PhotoDrawerContextualInfoData.FetchPhotoDrawerData)
        )
            .map { response -> PhotoDrawerDataModel(response.response?.data?.product!!) }

        // The disposable joins the shared container, so clear() cancels this request as well.
        subscribeWithErrorHandling(
            ConnectionMonitorParams(
                connectionBehaviorSubject,
                { photoDrawerDataModel -> interactor.onPhotoDrawerLoaded(photoDrawerDataModel) },
                repositoryErrorHandler,
                subscribeOn,
                observeOn
            ),
            photoDrawerObservable,
            ContextualInfo(PhotoDrawerContextualInfoData.PhotoDrawerConnectionMonitoring),
            errorInfuserData
        ).addTo(compositeDisposable)
    }

    fun clear() {
        compositeDisposable.clear()
    }

    /**
     * skuList is sent as given, so an empty list still issues a request.
     */
    fun fetchFavorites(skuList: List<String>) {
        val heartBoardsItemsParams = HeartBoardsItemsParams(skuList)
        val repositoryErrorHandler = RepositoryErrorHandler(
            TAG,
            PACKAGE_NAME,
            ERROR_IN_PHOTO_DRAWER_FETCH_FAVORITES,
            errorHandler
        )
        // In RxJava 2, a mapper that returns null, as here when favoriteBoardsItems is missing,
        // ends the stream with an error instead of calling onFavoritesLoaded.
        val favoritesObservable = repositoryWithErrorHandling(
            heartBoardsItemsParams,
            heartsboardRepository,
            repositoryErrorHandler,
            ContextualInfo(PhotoDrawerContextualInfoData.FetchFavoritesProductData)
        )
            .map { response -> response.response.data?.favoriteBoardsItems }

        subscribeWithErrorHandling(
            ConnectionMonitorParams(
                connectionBehaviorSubject,
                { response -> interactor.onFavoritesLoaded(response) },
                repositoryErrorHandler,
                subscribeOn,
                observeOn
            ),
            favoritesObservable,
            ContextualInfo(PhotoDrawerContextualInfoData.FetchFavoritesProductDataConnectionMonitoring)
        ).addTo(compositeDisposable)
    }

    override fun bindView(viewBound: PhotoDrawerInteractor) {
        interactor = viewBound
    }
}
