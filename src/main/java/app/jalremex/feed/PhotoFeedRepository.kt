/*
 * Fetches one page of feed photos at a time through a data source, with shared repository error
 * handling and connection monitoring. Each response is reduced to a page model and handed to the
 * bound interactor. A response with no photos produces no page. Instead, it may ask the interactor
 * for its empty-state retry when filters are active. bindView must run before any page arrives,
 * because the interactor is lateinit and reading it earlier throws.
 */
package app.jalremex.feed

import app.data.loader.DataSource
import app.commerce.models.JalreMexPhotoConnectionInputType as JalreMexPhotoConnectionInput
import app.errorhandler.ErrorHandler
import app.logging.context.ContextualInfo
import app.errors.infuse.data.ErrorInfuserData
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import app.jalremex.model.JalreMexPage as PhotoFeedDataModel
import app.jalremex.network.PhotoFeedQueryParams
import com.shop.common.rx.repositoryWithErrorHandling
import com.shop.common.rx.subscribeWithErrorHandling
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.jalremex.photofeed.PhotoFeedContextualInfoData
import io.reactivex.Completable
import io.reactivex.Observer
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

class PhotoFeedRepository(
    private val photoFeedRepository: DataSource<PhotoFeedQueryParams, WFResponse<GraphQLResponse>>,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler,
    private val errorHandler: ErrorHandler,
    private val connectionBehaviorSubject: BehaviorSubject<Boolean>
) : JalreMexFeedHost {
    private companion object {
        /**
         * Every request asks for 20 photos. The same value is stored in each page model built from
         * a response.
         */
        const val PAGE_SIZE: Int = 20

        private val TAG: String = PhotoFeedRepository::class.java.simpleName
        private val PACKAGE_NAME: String? = PhotoFeedRepository::class.java.`package`?.name
        private const val ERROR_IN_PHOTO_FEED = "photoFeed GraphQLRequest"

        /**
         * With no filters applied, an empty page does nothing here.
         */
        private fun PhotoFeedRepository.showEmptyMessageIfFiltered(
            photoFeedInputType: JalreMexPhotoConnectionInput
        ) {
            if (photoFeedInputType.filters.isNotEmpty()) {
                interactor.onEmptyStateRetry()
            }
        }

        private fun PhotoFeedRepository.handleEmptyResponse(
            photoFeedInputType: JalreMexPhotoConnectionInput,
            emitter: Observer<*>
        ) {
            // The interactor call runs on observeOn, and its disposable is kept in
            // compositeDisposable so that clear() can cancel it. The emitter completes straight
            // away without waiting for that call.
            Completable.fromCallable {
                showEmptyMessageIfFiltered(photoFeedInputType)
            }.observeOn(observeOn).subscribe().run { compositeDisposable.add(this) }
            emitter.onComplete()
        }
    }

    private lateinit var interactor: JalreMexFeedPresenter

    private val compositeDisposable = CompositeDisposable()

    /**
     * The caller owns the returned Disposable. This repository does not track it.
     */
    fun loadPhotoPage(
        page: Int,
        jalreMexPhotoConnectionInputType: JalreMexPhotoConnectionInput
    ): Disposable {
        // Page number, page size and the active filters together form the query. The same params
        // are also recorded in errorInfuserData through toMap.
        val photoFeedQueryParams = PhotoFeedQueryParams(
            page,
            PAGE_SIZE,
            jalreMexPhotoConnectionInputType.filters
        )

        val repositoryErrorHandler = RepositoryErrorHandler(
            TAG,
            PACKAGE_NAME,
            ERROR_IN_PHOTO_FEED,
            errorHandler
        )

        val errorInfuserData = ErrorInfuserData(
            queryMap = photoFeedQueryParams.toMap()
        )

        // an empty page completes without data and shows the empty message when filters are applied
        val photoFeed = repositoryWithErrorHandling(
            photoFeedQueryParams,
            photoFeedRepository,
            repositoryErrorHandler,
            ContextualInfo(PhotoFeedContextualInfoData.PhotoFeedFetchData)
        ).filter { it.response?.data?.jalreMex?.photosConnection?.photos?.isNotEmpty() ?: false }
            .switchIfEmpty { emitter ->
                handleEmptyResponse(jalreMexPhotoConnectionInputType, emitter)
            }.map { response ->
                PhotoFeedDataModel(
                    response.response?.data?.jalreMex?.photosConnection!!,
                    response.response?.data?.jalreMex?.filterCagetories!!,
                    page,
                    PAGE_SIZE
                )
            }

        // Each page that succeeds goes to interactor.onPhotoFeedLoaded. Failures and connection
        // changes are routed through the helper with the same repository error handler.
        return subscribeWithErrorHandling(
            ConnectionMonitorParams(
                connectionMonitor = connectionBehaviorSubject,
                successCallback = { photoFeed: PhotoFeedDataModel -> interactor.onPhotoFeedLoaded(photoFeed) },
                outerErrorHandler = repositoryErrorHandler,
                subscribeOn = subscribeOn,
                observeOn = observeOn
            ),
            photoFeed,
            ContextualInfo(PhotoFeedContextualInfoData.PhotoFeedConnectionMonitoring),
            errorInfuserData
        )
    }

    /**
     * This cancels only the pending empty-response callbacks, not any page subscription already
     * returned.
     */
    fun clear() {
        compositeDisposable.clear()
    }

    override fun bindView(interactor: JalreMexFeedPresenter) {
        this.interactor = interactor
    }
}
