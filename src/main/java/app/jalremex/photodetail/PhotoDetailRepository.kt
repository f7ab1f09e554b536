/*
 * Loads the photo detail, the discover-more photo list and favorite product items through three
 * GraphQL data sources, plus favorite photo info through the lists service, and hands each result
 * to the bound interactor. Each GraphQL load builds params, a RepositoryErrorHandler and an
 * observable mapped to the payload it needs, then subscribes with connection monitoring on the
 * network and main schedulers. bindView must run before any result arrives, and clear cancels all
 * pending work, which is kept in one shared CompositeDisposable.
 */
package app.jalremex.photodetail

import com.eldaza.models.responses.FavoritesItemInterface
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.jalremex.photodetail.PhotoDetailContextualInfoData
import app.tracking.TransactionToken
import app.jalremex.network.DiscoverMoreStylesSimilarRoomsParams as DiscoverMoreStylesParams
import app.jalremex.network.HeartBoardsItemsParams
import app.jalremex.network.PhotoDetailQueryParams as PhotoDetailParams
import jalremex.photo.detail.model.JalreMexPhotoModel as PhotoDetailDataModel
import app.data.loader.DataSource
import app.lists.service.SFListsService
import listservice.model.FavoriteSku
import listservice.model.PhotoFavorite
import app.errorhandler.ErrorHandler
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import com.shop.common.rx.repositoryWithErrorHandling
import com.shop.common.rx.subscribeWithErrorHandling
import app.lists.rename.warning
import app.errors.infuse.data.ErrorInfuserData
import app.lists.rename.Logger
import app.logging.context.ContextualInfo
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

class PhotoDetailRepository(
	private val photoRepository: DataSource<PhotoDetailParams, WFResponse<GraphQLResponse>>,
	private val discoverMoreRepository: DataSource<DiscoverMoreStylesParams, WFResponse<GraphQLResponse>>,
	private val heartsBoardsItemsRepository: DataSource<HeartBoardsItemsParams, WFResponse<GraphQLResponse>>,
	private val photoId: Long,
	private val sfListService: SFListsService,
	private val trackingInfo: TransactionToken,
	private var networkThread: Scheduler,
	private var mainThread: Scheduler,
	private val errorHandler: ErrorHandler,
	private val connectionBehaviorSubject: BehaviorSubject<Boolean>
) : PhotoDetailDataSource {
	/**
	 * Set only by bindView, and read by the result lambdas when they run, so a result delivered
	 * before binding throws UninitializedPropertyAccessException.
	 */
	private lateinit var interactor: PhotoDetailInteractor2
	/**
	 * Holds every subscription the load methods start, so clear can cancel them together.
	 */
	private val compositeDisposable = CompositeDisposable()

	/**
	 * filters maps a name to its selected values and goes into the params unchanged; the resulting
	 * photo list reaches interactor.displayDiscoverMoreStyles.
	 */
	fun loadDiscoverMoreStyles(filters: HashMap<String, List<String>>) {
		// toInt keeps only the low 32 bits of photoId, so 4294967297 becomes 1.
		val discoverMoreStylesSimilarRoomsParams = DiscoverMoreStylesParams(photoId.toInt(), filters)
		val repositoryErrorHandler =
			RepositoryErrorHandler(
				TAG,
				PACKAGE_NAME,
				ERROR_IN_DISCOVER_MORE_STYLES,
				errorHandler
			)
		// The same query params go to the error infuser, so a failure report carries the request
		// that caused it.
		val errorInfuserData = ErrorInfuserData(queryMap = discoverMoreStylesSimilarRoomsParams.toQueryParams())
		// The !! inside map throws when any link from response to photos is null, so that case
		// reaches the subscriber as a stream error, not as an empty list.
		val discoverMoreObservable =
			repositoryWithErrorHandling(
				discoverMoreStylesSimilarRoomsParams,
				discoverMoreRepository,
				repositoryErrorHandler,
				ContextualInfo(PhotoDetailContextualInfoData.DiscoverMoreStylesSimilarRooms)
			)
				.map { it.response?.data?.jalreMex?.photosConnection?.photos!! }

		val subscription = subscribeWithErrorHandling(
			ConnectionMonitorParams(
				connectionBehaviorSubject,
				{ interactor.displayDiscoverMoreStyles(it) },
				repositoryErrorHandler,
				networkThread,
				mainThread
			),
			discoverMoreObservable,
			contextualInfo = ContextualInfo(PhotoDetailContextualInfoData.DiscoverMoreStylesConnectionMonitoring),
			errorInfuserData = errorInfuserData
		)
		// Stored so that clear can dispose it and stop a late result from reaching the interactor.
		compositeDisposable.add(subscription)
	}

	/**
	 * Unlike the GraphQL loads, this path has no connection monitoring and no
	 * RepositoryErrorHandler: a failure is only logged as a warning, and the interactor is not
	 * told.
	 */
	fun loadFavoritePhotoInfo(products: List<FavoriteSku>, photos: List<PhotoFavorite>) {
		// toMutableList builds new lists, so the service receives copies rather than the caller's
		// own instances.
		val subscription = sfListService.getFavoritePhotos(
			products.toMutableList(),
			photos.toMutableList(),
			trackingInfo.transactionId,
			TAG
		)
			.subscribeOn(networkThread)
			.observeOn(mainThread)
			.subscribe(
				{
					// Runs on mainThread because of observeOn, with the favorite products and
					// photos delivered as one pair.
					interactor.updateFavorites(it)
				},
				{
					Logger.warning(TAG, it.toString())
				})

		compositeDisposable.add(subscription)
	}

	/**
	 * skuList goes into HeartBoardsItemsParams, and the mapped favoriteBoardsItems reach
	 * interactor.displayFavoriteItems; unlike the other two GraphQL loads, no ErrorInfuserData is
	 * passed.
	 */
	fun loadFavoriteProducts(skuList: List<String>) {
		val heartBoardsItemsParams = HeartBoardsItemsParams(skuList)
		val repositoryErrorHandler =
			RepositoryErrorHandler(
				TAG,
				PACKAGE_NAME,
				ERROR_IN_DISCOVER_FETCH_FAVORITES,
				errorHandler
			)
		val favoritesObservable =
			repositoryWithErrorHandling(
				heartBoardsItemsParams,
				heartsBoardsItemsRepository,
				repositoryErrorHandler,
				ContextualInfo(PhotoDetailContextualInfoData.FetchFavoritesProductDataLegacy)
			)
				.map<List<FavoritesItemInterface>> { it.response.data?.favoriteBoardsItems }

		val subscription = subscribeWithErrorHandling(
			ConnectionMonitorParams(
				connectionBehaviorSubject,
				{ interactor.displayFavoriteItems(it) },
				repositoryErrorHandler,
				networkThread,
				mainThread
			),
			favoritesObservable,
			contextualInfo = ContextualInfo(PhotoDetailContextualInfoData.FetchFavoritesProductDataConnectionMonitoring)
		)
		compositeDisposable.add(subscription)
	}

	/**
	 * Fetches the room for photoId, wraps it in PhotoDetailDataModel and delivers it to
	 * interactor.displayPhotoDetail; a null room fails the stream through !!.
	 */
	fun loadPhotoDetail() {
		val photoDetailParams = PhotoDetailParams(photoId.toInt())
		val repositoryErrorHandler =
			RepositoryErrorHandler(
				TAG,
				PACKAGE_NAME,
				ERROR_IN_PHOTO_DETAIL_FETCHDATA,
				errorHandler
			)
		val errorInfuserData = ErrorInfuserData(queryMap = photoDetailParams.toQueryParams())
		val photoDetailObservable = repositoryWithErrorHandling(
			photoDetailParams,
			photoRepository,
			repositoryErrorHandler,
			ContextualInfo(PhotoDetailContextualInfoData.PhotoDetailFetchData)
		)
			.map { PhotoDetailDataModel(it.response?.data?.jalreMex?.room!!) }

		val subscription = subscribeWithErrorHandling(
			ConnectionMonitorParams(
				connectionBehaviorSubject,
				{
					interactor.displayPhotoDetail(it)
				},
				repositoryErrorHandler,
				networkThread,
				mainThread
			),
			photoDetailObservable,
			contextualInfo = ContextualInfo(PhotoDetailContextualInfoData.PhotoDetailFetchConnectionMonitoring),
			errorInfuserData = errorInfuserData
		)
		compositeDisposable.add(subscription)
	}

	/**
	 * clear disposes the current subscriptions but leaves the container usable, so the load
	 * methods can still be called afterwards.
	 */
	fun clear() {
		compositeDisposable.clear()
	}

	override fun bindView(interactor: PhotoDetailInteractor2) {
		this.interactor = interactor
	}

	companion object {
		/**
		 * Used as the tag for both the error handlers and the warning log; it evaluates to the
		 * class's simple name.
		 */
		private val TAG: String = PhotoDetailRepository::class.java.simpleName
		/**
		 * The package lookup can return null, and in that case PACKAGE_NAME is null too.
		 */
		private val PACKAGE_NAME = PhotoDetailRepository::class.java.`package`?.name
		/**
		 * Each of these messages tells the error handler which request failed.
		 */
		private const val ERROR_IN_PHOTO_DETAIL_FETCHDATA = "photoDetail GraphQLRequest"
		private const val ERROR_IN_DISCOVER_MORE_STYLES = "STLDiscoverMoreStyles GraphQLRequest"
		private const val ERROR_IN_DISCOVER_FETCH_FAVORITES = "fetchFavouritesData failed"
	}
}
