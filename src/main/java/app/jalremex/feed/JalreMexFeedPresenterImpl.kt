/*
 * Drives the photo feed screen: taps and impressions become tracking calls plus router navigation,
 * and filter changes and paging become page requests on the repository, which hands results back
 * through onPhotoFeedLoaded. The repository and tracker are received as interfaces but cast to
 * PhotoFeedRepository and PhotoFeedTracker at each use, so other implementations throw
 * ClassCastException. The page counter, pageIdList and hasMoreData together decide three things:
 * whether loadNextPage reloads with filters, fetches the next page or does nothing, and whether a
 * delivered page is shown.
 */
package app.jalremex.feed

import android.content.res.Resources
import app.browse.filter.repository.RefineFilterManager
import app.commerce.models.JalreMexPhotoConnectionInputType as JalreMexPhotoConnectionInput
import app.di.providers.CollectionUtils
import app.displayurl.model.SimpleTextDataModel
import app.jalremex.R
import app.jalremex.model.JalreMexPage
import app.stl.model.JalreMexPhotoDetails
import app.tracking.TrackingAction
import io.reactivex.disposables.Disposable
import app.jalremex.feed.PhotoFeedTracker as JalreMexTrackers

/**
 * Implementation of the [JalreMexFeedPresenter], and is responsible for mediating between [JalreMexFeedRouter] and [JalreMexFeedView]
 */
class JalreMexFeedPresenterImpl(
    private val repository: JalreMexFeedHost,
    private val tracker: JalreMexTracker,
    private val filterModel: RefineFilterManager,
    private val resources: Resources
): JalreMexFeedPresenter {

    /**
     * Nullable so that onViewDestroyed can drop it; every navigation goes through router?. and is
     * skipped while it is null.
     */
    private var router: JalreMexFeedRouter? = null
    /**
     * setPresenter must run before disposable, onEmptyStateRetry or onPhotoFeedLoaded, or this
     * property throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: JalreMexFeedView
    /**
     * The next page number to request. While it is 1, loadNextPage goes through disposable,
     * which applies filters and resets paging.
     */
    private var page: Int = 1
    /**
     * Taken from the last accepted page. Once it is false, loadNextPage requests nothing until
     * onEmptyStateRetry sets it back to true.
     */
    private var hasMoreData = true
    /**
     * Page values already accepted by onPhotoFeedLoaded, so a repeated delivery under the same
     * value is not shown twice. Cleared by disposable when paging restarts.
     */
    private val pageIdList = ArrayList<Int>()
    /**
     * Request input reused for every page: disposable rebuilds its filters map from the applied
     * filters, and onEmptyStateRetry empties it.
     */
    private val jalreMexFilter = JalreMexPhotoConnectionInput()

    init {
        // Registers this presenter with the host as soon as it is constructed, before setPresenter
        // or setRouter can run.
        repository.bindView(this)
    }

    /**
     * Filter option names matched exactly, and case-sensitively, against filter.option.name to
     * build the short tracking codes in disposable.
     */
    companion object {

        const val ECLECTIC = "Eclectic"
        const val GLAM = "Glam"
        const val INDUSTRIAL = "Industrial"
        const val MODERN = "Modern"
        const val COASTAL = "Coastal"
        const val COTTAGE = "Cottage"
        const val TRADITIONAL = "Traditional"
        const val RUSTIC = "Rustic"
        const val OFFICE = "Office"
        const val LIVING_ROOM = "Living Room"
        const val BATHROOM = "Bathroom"
        const val KITCHEN = "Kitchen"
        const val DINING_ROOM = "Dining Room"
        const val BEDROOM = "Bedroom"
        const val FOYER = "Foyer"
        const val OUTDOOR = "Outdoor"
        const val RUGS = "Rugs"
        const val DRESSERS = "Dressers"
        const val MIRRORS = "Mirrors"
        const val SOFAS = "Sofas"
        const val CHAIRS = "Chairs"
        const val PILLOWS = "Pillows"
        const val STORAGE = "Storage"
        const val WALL_ART = "Wall Art"
        const val TABLES = "Tables"
        const val PATIO_FURNITURE = "Patio Furniture"
        const val VANITIES = "Vanities"
        const val ORANGE = "Orange"
        const val PURPLE = "Purple"
        const val YELLOW = "Yellow"
        const val RED = "Red"
        const val BLUE = "Blue"
        const val GRAY = "Gray"
        const val PINK = "Pink"
        const val BLACK = "Black"
        const val BROWN = "Brown"
        const val GREEN = "Green"
        const val WHITE = "White"

    }

    override fun setPresenter(presenter: JalreMexFeedView) {
        this.presenter = presenter
    }

    override fun setRouter(router: JalreMexFeedRouter?) {
        this.router = router
    }

    /**
     * Tracks a tap with the sku stored under the photo-id key, sends a display event, then opens
     * the product. Example: roomId "12" and sku "AB1" give the tracking string
     * STL_IT_PQV_PF_12_AB1.
     */
    override fun onRoomProductClicked(sku: String, matchedOptions: List<Int>, roomId: String?, isInOnly: Boolean) {
        val extraInfoMap = CollectionUtils.singletonMap(Pair("shop_the_look_photo_id", sku))
        (tracker as JalreMexTrackers).trackTap("shop_the_look_room_product", extraInfoMap)
        val trackingString = "STL_IT_PQV_PF_" + roomId + "_" + sku
        // Display event carrying the tracking string as its click location
        val displayTracker = tracker as JalreMexTrackers
        val clickInfo = HashMap<String, String>()
        clickInfo["ClickLocation"] = trackingString
        displayTracker.wfTrackingManager.trackEventWithPayload(
            trackingString,
            TrackingAction.DISPLAY,
            "shop_the_look_photo_drawer",
            clickInfo,
            displayTracker.trackingInfo.transactionId
        )
        // Navigation is skipped when the router has been cleared, but both tracking calls above
        // still run.
        router?.navigateToProduct(sku, matchedOptions, isInOnly)
    }

    override fun onFilterClicked() {
        (tracker as JalreMexTrackers).trackTap("shop_the_look_room_filter", null)
        // The presenter hands itself over as the DisposableHolder; reading its disposable property
        // is what applies the chosen filters and reloads from page 1.
        router?.openFilters(filterModel, this)
    }

    /**
     * Only the repository is cleared; page, pageIdList and hasMoreData keep their values.
     */
    override fun clearPhotos() {
        (repository as PhotoFeedRepository).clear()
    }

    /**
     * Does nothing when hasMoreData is false. On page 1 the disposable getter runs only for its
     * side effects and its result is dropped. Later pages are requested with the current page,
     * which is then incremented, so successive calls ask for 2, 3, 4 in turn.
     */
    override fun loadNextPage() {
        if (hasMoreData) {
            if (page == 1) {
                disposable
            } else {
                (repository as PhotoFeedRepository).loadPhotoPage(page++, jalreMexFilter)
            }

        }
    }

    override fun trackPhotoImpression(sku: String, photoId: String, userId: Int, photoIndex: Int) {
        // Example: photoId "P9", photoIndex 3, userId 42 and sku "S1" give STL_IT_PF_P9_3_1_42_S1,
        // which is sent as a tap with no extra info.
        val trackingString = "STL_IT_PF_" + photoId + "_" + photoIndex + "_1_" + userId + "_" + sku
        (tracker as JalreMexTrackers).trackTap(trackingString, null)
    }

    /**
     * Only the router is released; the view reference stays, so later calls that touch presenter
     * still reach the old view.
     */
    override fun onViewDestroyed() {
        router = null
    }

    /**
     * A getter with side effects: each read rebuilds the request filters, sends one tracking tap
     * per non-empty filter key, resets paging and requests page 1, then returns that request's
     * Disposable. Reading it twice sends two requests.
     */
    override val disposable: Disposable? get() {
        // Cleared first so that filters removed since the last load do not linger in the request.
        jalreMexFilter.filters.clear()
        var roomKey = ""
        var styleKey = ""
        var colorKey = ""
        var subCategoryKey = ""

        presenter.resetView()

        // Groups applied filter values by request key. Example: two applied options with
        // filterParent "color" named Red and Blue end up as color -> [Red, Blue].
        for (filter in filterModel.getAppliedFilters().values) {

            var key: String
            var value: String
            // Options whose parent is "class" are sent under categoryIds with their value as text.
            // All others use the parent name as key and the option name as value, and a null in
            // either throws NullPointerException.
            if (filter.option.filterParent == "class") {
                key = "categoryIds"
                value = filter.option.value.toString()
            } else {
                key = filter.option.filterParent!!
                value = filter.option.name!!
            }

            when {
                (jalreMexFilter.filters.get(key) as? MutableList<String>)?.add(value) == null -> {
                    jalreMexFilter.filters.put(key, mutableListOf(value))
                }
            }
        }

        // A second pass over the same map builds the short tracking codes in the map's iteration
        // order; options with a null name are skipped.
        for (filter in filterModel.getAppliedFilters()) {
            var filterIdentifier = ""
            if (filter.value.option.name != null) {

                // Only category ids 53, 28, 18 and 1 produce codes, filling roomKey, styleKey,
                // colorKey and subCategoryKey respectively; any other id is ignored.
                when (filter.value.filterCategory.categoryId) {
                    ("53") -> {
                        // The first code in a key has no dash and later ones get a leading dash.
                        // Example: Kitchen then Bedroom give roomKey K-B. A name outside the list
                        // adds nothing, so the next matching name is still treated as the first.
                        if (roomKey.isNotEmpty()) {
                            filterIdentifier = when (filter.value.option.name) {
                                OFFICE -> "-O"
                                BATHROOM -> "-A"
                                LIVING_ROOM -> "-L"
                                FOYER -> "-F"
                                OUTDOOR -> "-OU"
                                KITCHEN -> "-K"
                                BEDROOM -> "-B"
                                DINING_ROOM -> "-D"
                                else -> ""
                            }
                            roomKey += filterIdentifier;
                        } else {
                            filterIdentifier = when (filter.value.option.name) {
                                OFFICE -> "O"
                                BATHROOM -> "A"
                                LIVING_ROOM -> "L"
                                FOYER -> "F"
                                OUTDOOR -> "OU"
                                KITCHEN -> "K"
                                BEDROOM -> "B"
                                DINING_ROOM -> "D"
                                else -> ""
                            }
                            roomKey += filterIdentifier;
                        }
                    }
                    ("28") -> {
                        if (styleKey.isNotEmpty()) {
                            filterIdentifier = when (filter.value.option.name) {
                                MODERN -> "-M"
                                RUSTIC -> "-R"
                                COASTAL -> "-C"
                                COTTAGE -> "-CT"
                                TRADITIONAL -> "-T"
                                INDUSTRIAL -> "-I"
                                GLAM -> "-G"
                                ECLECTIC -> "-E"
                                else -> ""
                            }
                            styleKey += filterIdentifier;
                        } else {
                            filterIdentifier = when (filter.value.option.name) {
                                MODERN -> "M"
                                RUSTIC -> "R"
                                COASTAL -> "C"
                                COTTAGE -> "CT"
                                TRADITIONAL -> "T"
                                INDUSTRIAL -> "I"
                                GLAM -> "G"
                                ECLECTIC -> "E"
                                else -> ""
                            }
                            styleKey += filterIdentifier;
                        }
                    }
                    ("18") -> {
                        if (colorKey.isNotEmpty()) {
                            filterIdentifier = when (filter.value.option.name) {
                                ORANGE -> "-O"
                                PURPLE -> "-PU"
                                YELLOW -> "-Y"
                                RED -> "-R"
                                BLUE -> "-B"
                                GRAY -> "-GRA"
                                PINK -> "-P"
                                BLACK -> "-BLA"
                                BROWN -> "-BR"
                                GREEN -> "-G"
                                WHITE -> "-W"
                                else -> ""
                            }
                            colorKey += filterIdentifier;
                        } else {
                            filterIdentifier = when (filter.value.option.name) {
                                ORANGE -> "O"
                                PURPLE -> "PU"
                                YELLOW -> "Y"
                                RED -> "R"
                                BLUE -> "B"
                                GRAY -> "GRA"
                                PINK -> "P"
                                BLACK -> "BLA"
                                BROWN -> "BR"
                                GREEN -> "G"
                                WHITE -> "W"
                                else -> ""
                            }
                            colorKey += filterIdentifier;
                        }
                    }
                    ("1") -> {
                        if (subCategoryKey.isNotEmpty()) {
                            filterIdentifier = when (filter.value.option.name) {
                                TABLES -> "-T"
                                MIRRORS -> "-M"
                                VANITIES -> "-V"
                                DRESSERS -> "-D"
                                STORAGE -> "-ST"
                                RUGS -> "-R"
                                SOFAS -> "-S"
                                WALL_ART -> "-W"
                                PILLOWS -> "-P"
                                PATIO_FURNITURE -> "-PF"
                                CHAIRS -> "-C"
                                else -> ""
                            }
                            subCategoryKey += filterIdentifier;
                        } else {
                            filterIdentifier = when (filter.value.option.name) {
                                TABLES -> "T"
                                MIRRORS -> "M"
                                VANITIES -> "V"
                                DRESSERS -> "D"
                                STORAGE -> "ST"
                                RUGS -> "R"
                                SOFAS -> "S"
                                WALL_ART -> "W"
                                PILLOWS -> "P"
                                PATIO_FURNITURE -> "PF"
                                CHAIRS -> "C"
                                else -> ""
                            }

                            subCategoryKey += filterIdentifier;
                        }
                    }
                }
            }
        }

        // Each non-empty key becomes one tap. With roomKey K-B and styleKey M the taps are
        // STL_RFIL_K-B and STL_SFIL_M; empty keys send nothing.
        if (roomKey.isNotEmpty()){
            (tracker as JalreMexTrackers).trackTap("STL_RFIL_" + roomKey, null)
        }
        if (styleKey.isNotEmpty()){
            (tracker as JalreMexTrackers).trackTap("STL_SFIL_" + styleKey, null)
        }
        if (colorKey.isNotEmpty()){
            (tracker as JalreMexTrackers).trackTap("STL_CFIL_" + colorKey, null)
        }

        if (subCategoryKey.isNotEmpty()){
            (tracker as JalreMexTrackers).trackTap("STL_PFIL_" + subCategoryKey, null)
        }

        // Paging restarts here, and clearing pageIdList lets onPhotoFeedLoaded accept page values
        // it has seen before. hasMoreData is not reset here.
        page = 1
        pageIdList.clear()

        // Page 1 is requested first and the counter then moves to 2, so the next loadNextPage
        // fetches page 2 instead of entering this getter again.
        val disposable = (repository as PhotoFeedRepository).loadPhotoPage(page, jalreMexFilter)
        page++

        return disposable
    }

    /**
     * Shows the retry message, clears both the request filters and the applied filters, then
     * loads the unfiltered feed again from page 1.
     */
    override fun onEmptyStateRetry() {
        val message = resources.getString(R.string.jalremex_try_another_search)
        presenter.showMessage(SimpleTextDataModel(message))
        jalreMexFilter.filters.clear()
        filterModel.clearAllFilters()
        page = 1
        hasMoreData = true
        // Because page is 1 and hasMoreData is true, this always runs the disposable getter, which
        // resets the view and requests page 1.
        loadNextPage()
    }

    /**
     * Delivery callback from the repository. The duplicate check uses the current value of page,
     * not a page number carried by the result, so it only blocks a second delivery while page has
     * not moved.
     */
    override fun onPhotoFeedLoaded(photoFeedDataModel: JalreMexPage) {
        if (pageIdList.contains(page)) {
            return
        } else {
            pageIdList.add(page)
            hasMoreData = photoFeedDataModel.hasMoreData
            // The item count and refine data reach the filter manager before the page is shown.
            // The first load seeds its data models with wfRefine, and later loads only notify its
            // listener.
            filterModel.setItemCount(photoFeedDataModel.header.totalCount.toInt())

            if (filterModel.hasNoDataModels()) {
                filterModel.setWfRefine(photoFeedDataModel.wfRefine)
            } else {
                filterModel.notifyListener()
            }

            presenter.showPhotoFeed(photoFeedDataModel)
        }
    }

    override fun onPhotoClicked(
        photoDataModel: JalreMexPhotoDetails,
        userId: Int?,
        position: Int
    ) {
        // Tracks a tap with the photo id, and when a userId is known also sends a display event.
        // Example: photoId 7, position 2 and userId 42 give STL_PF_7_2_1_42. Navigation to the
        // detail screen happens even when userId is null.
        val extraInfoMap = CollectionUtils.singletonMap(
            Pair("shop_the_look_photo_id", photoDataModel.photoId.toString())
        )
        (tracker as JalreMexTrackers).trackTap("shop_the_look_room_tap", extraInfoMap)
        if(userId != null) {
            val trackingString = StringBuilder("STL_PF_")
                .append(photoDataModel.photoId).append('_')
                .append(position).append('_')
                .append(1).append('_')
                .append(userId).toString()
            // Display event carrying the tracking string as its click location
            val displayTracker = tracker as JalreMexTrackers
            val clickInfo = HashMap<String, String>()
            clickInfo["ClickLocation"] = trackingString
            displayTracker.wfTrackingManager.trackEventWithPayload(
                trackingString,
                TrackingAction.DISPLAY,
                "shop_the_look_photo_detail",
                clickInfo,
                displayTracker.trackingInfo.transactionId
            )
        }
        router?.navigateToPhotoDetail(photoDataModel)
    }


}
