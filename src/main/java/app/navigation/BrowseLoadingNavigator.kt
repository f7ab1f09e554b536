/*
 * Turns a finished browse load into the next screen. Each navigate method packs the request and
 * its PHP or GraphQL response, together with a transaction id and the stored speed index, into a
 * BrowseInitialState, category state or builder. It then creates the matching fragment and passes
 * it to showFragment, which adds it through the calling fragment's eldazaFragmentManager.
 * setTrackers must run before any navigation, because the transaction id and the tracker handed to
 * the manager come from two lateinit trackers. PHP-based requests get their id from
 * resolveTransactionId, which may swap in a cached id, while GraphQL queries use the current
 * tracker's id directly.
 */
package app.navigation

import android.content.res.Resources
import android.os.Bundle
import com.eldaza.brandlandingpages.BrandFragment
import com.eldaza.browseloading.BrowseLoadingFragment
import com.eldaza.category.CategoryFragment
import com.eldaza.category.v2.CategoryRedesignFragment
import com.eldaza.welvinix.WelviNixFragment
import com.eldaza.giftcard.viper.GiftCardFragment
import com.eldaza.jossandmain.R
import com.eldaza.keyword.KeywordFragment
import com.eldaza.models.responses.WFCategoryData
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.responses.browse.BrowsePHPResponse
import com.eldaza.daltevel.DaltevelFragment
import com.eldaza.selvenor.SelvenorFragment
import app.browse.selvenor.SelvenorCategoryRequest
import app.browse.selvenor.EventQuery
import app.browse.selvenor.KeywordQuery
import app.browse.selvenor.DaltevelQuery
import app.browse.selvenor.BrandQuery
import app.browse.model.BrowseRequest
import app.browse.model.KeywordRequest
import app.browse.model.SelvenorRequest
import app.browse.presenter.BrowseInitialState
import app.browse.loading.BrowseLoadingShim
import app.browse.loading.BrowseViewContext
import app.binding2.GiftCardTwoPanelFragment
import giftcard.checkout.model.RegistrySearchDataModel
import app.network.cache.browse.BrowseCache
import scribe.page.TrackablePage
import app.pdp.AddToCartArgs
import app.pdp.InterstitialFragmentFactory
import app.cart.dialog.EldazaBaseFragment as BaseFragment
import app.category.data.CategoryRequestState
import device.identity.DeviceIdentity

/**
 * Navigation Logic from Browse to each of the other pages.
 *
 *  @param resources resource id's
 *  @param browseCache cache class for browse
 *  @param pdpFragmentFactory pdp fragment factory
 *  @param deviceInfoUtil the device information utility
 */
internal class BrowseLoadingNavigator(
    private val resources: Resources,
    private val browseCache: BrowseCache,
    private val pdpFragmentFactory: InterstitialFragmentFactory,
    private val deviceInfoUtil: DeviceIdentity
) : BrowseLoadingShim {

    /**
     * Source of the transaction id, set only by setTrackers; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Suppress("LateinitUsage")
    private lateinit var scribeTracker: TrackablePage

    /**
     * Tracker handed to the fragment manager with each new screen and each deeplink; like
     * scribeTracker it must be set through setTrackers first.
     */
    @Suppress("LateinitUsage")
    private lateinit var previousTracker: TrackablePage
    /**
     * Speed index forwarded to every destination; it stays 0 until setBrowseLoadingSpeedIndex is
     * called, and each later navigation reads the latest value.
     */
    private var browseLoadingSpeedIndex: Long = 0L

    /**
     * Construct the category fragment
     */
    @Suppress("ExpressionBodySyntax")
    internal fun createCategoryFragment(
        browseRequest: BrowseRequest,
        browseResponse: BrowsePHPResponse
    ): CategoryFragment {
        val speedIndex = browseLoadingSpeedIndex
        // A null title becomes "" and then, like an empty title, falls back to the localized
        // shop-all-departments label.
        val title = (browseResponse.title ?: "").ifEmpty {
            resources.getString(R.string.category_shop_all_departments)
        }.toString()

        // Request and response are passed positionally; the transaction id may be a cached one
        // from resolveTransactionId rather than the tracker's own.
        val browseInitialState = BrowseInitialState(
            browseRequest, browseResponse, fragmentTitle = title,
            transactionIdFromBrowseLoading = resolveTransactionId(browseRequest), speedIndexFromBrowseLoading = speedIndex
        )

        // The state is attached with setupBrowseFragment before the fragment is returned, so the
        // caller gets a ready fragment but must show it itself, as this method does not navigate.
        return CategoryFragment().apply {
            setupBrowseFragment(browseInitialState)
        }
    }

    /**
     * Resolves the txId to forward for a browse request.
     */
    fun resolveTransactionId(browseRequest: BrowseRequest): String {
        // Starts from the current tracker's id, which is returned unchanged unless the cache maps
        // an id to this request.
        var txId = scribeTracker.transactionId
        var request: BrowseRequest? = browseRequest

        // if its a Selvenor request then we want the transaction id of the leading request
        // so navigate up one level.
        if (request is SelvenorRequest) {
            // leadingRequest may be null, in which case the let block below is skipped and the
            // tracker's id stands.
            request = request.leadingRequest
        }

        // use the tx id from the cache when one is mapped for this request
        request?.let {
            // The key is the Int sum of two hash codes turned into text; for example a path hash
            // of 5 and a values-string hash of 7 give the key "12". The sum wraps on Int overflow,
            // only the param values count (not their keys), and their order in the map changes the
            // string.
            val cacheKey = (it.path.hashCode() + it.params.values.toString().hashCode()).toString()
            // A null result means no mapping exists for this key, so the tracker id is kept.
            val mappedTxId = browseCache.getCachedTxId(cacheKey)
            if (mappedTxId != null) {
                txId = mappedTxId
            }
        }

        return txId
    }

    /** Construct and navigate to the brand fragment
     *
     * @param fragment
     * @param browseRequest
     * @param browseResponse
     */
    fun navigateToBrand(
        fragment: BrowseLoadingFragment,
        browseRequest: BrowseRequest,
        browseResponse: BrowsePHPResponse
    ) {
        // Read once, so the state carries the value current at navigation time.
        val speedIndex = browseLoadingSpeedIndex

        val browseInitialState = BrowseInitialState(
            browseRequest, browseResponse,
            transactionIdFromBrowseLoading = resolveTransactionId(browseRequest),
            speedIndexFromBrowseLoading = speedIndex
        )

        showFragment(fragment, BrandFragment.newInstance(browseInitialState), null)
    }

    /** Construct and navigate to the brand fragment
     *
     * @param fragment
     * @param brandSearchQuery
     * @param browseGraphQLResponse
     */
    fun navigateToBrandSearch(
        fragment: BrowseLoadingFragment,
        brandSearchQuery: BrandQuery,
        browseGraphQLResponse: BrowseGraphQLResponse
    ) {
        val speedIndex = browseLoadingSpeedIndex
        // GraphQL queries skip resolveTransactionId and always take the tracker's id, and no
        // fragment title is set on this path.
        val browseInitialState = BrowseInitialState(
            initialGraphQLQuery = brandSearchQuery,
            initialGraphQLResponse = browseGraphQLResponse,
            transactionIdFromBrowseLoading = scribeTracker.transactionId,
            speedIndexFromBrowseLoading = speedIndex
        )

        showFragment(fragment, BrandFragment.newInstance(browseInitialState), null)
    }

    fun navigateToCategoryRedesign(
        fragment: BrowseLoadingFragment,
        browseRequest: BrowseRequest,
        wfCategoryData: WFCategoryData
    ) {
        val speedIndex = browseLoadingSpeedIndex
        // Null unless the request is a KeywordRequest, so category and other requests carry no
        // search text.
        val searchText = (browseRequest as? KeywordRequest)?.getSearchKeyword()
        val fragmentToPass = CategoryRedesignFragment()

            /*
        * Setting the speed index this way ensures it is properly set before the fragment is added
        * and started*/
        fragmentToPass.speedIndexFromInterstitialPage = speedIndex

        // The redesigned category screen receives the response and search context through this
        // state object instead of a BrowseInitialState.
        fragmentToPass.categoryRequestState = CategoryRequestState().apply {
            this.keywordSearchResponse = wfCategoryData
            this.searchIndex = browseRequest.searchIndex
            this.isEmptySearchState = browseRequest.isEmptySearchState
            this.searchText = searchText
        }

        // The transaction id travels in the argument Bundle under the key prefetchTransactionId,
        // which the fragment must read back by the same key.
        fragmentToPass.arguments = Bundle().apply {
            putString("prefetchTransactionId", resolveTransactionId(browseRequest))
        }

        showFragment(fragment, fragmentToPass, null)
    }

    fun navigateToDailySale(
        fragment: BrowseLoadingFragment,
        dailySaleQuery: EventQuery,
        browseGraphQLResponse: BrowseGraphQLResponse
    ) {
        // The title is the event name and stays null when the response has no data or no event.
        val browseInitialState = BrowseInitialState(
            initialGraphQLQuery = dailySaleQuery,
            initialGraphQLResponse = browseGraphQLResponse,
            transactionIdFromBrowseLoading = scribeTracker.transactionId,
            speedIndexFromBrowseLoading = browseLoadingSpeedIndex,
            fragmentTitle = browseGraphQLResponse.data?.event?.eventName
        )

        showFragment(fragment, WelviNixFragment.createFragment(browseInitialState), null)
    }

    /** Construct and navigate to the gift card fragment
     *
     * @param fragment
     * @param browseRequest
     */
    @Suppress("ExpressionBodySyntax")
    fun navigateToGiftCard(fragment: BrowseLoadingFragment, browseRequest: BrowseRequest) {
        // Tablets get the two-panel gift card screen with the tracker's id, and the request is not
        // read on that path.
        val fragmentToPass: BaseFragment = if (deviceInfoUtil.isTablet) {
            GiftCardTwoPanelFragment.newInstance(scribeTracker.transactionId)
        } else {
            // The phone path needs a KeywordRequest; any other request type makes this cast throw
            // ClassCastException.
            val searchTerm = (browseRequest as KeywordRequest).getSearchKeyword()
            val bundle = Bundle()
            // The registry search model is created but not added to the arguments.
            RegistrySearchDataModel(0, "", searchTerm)
            // The new fragment gets the empty Bundle as its arguments.
            GiftCardFragment().apply {
                arguments = bundle
            }
        }
        showFragment(fragment, fragmentToPass, null)
    }

    fun navigateToKeyword(
        fragment: BrowseLoadingFragment,
        browseRequest: BrowseRequest,
        browseResponse: BrowsePHPResponse
    ) {
        val fragmentToPass = KeywordFragment()

        val browseInitialState = BrowseInitialState(
            browseRequest, browseResponse,
            fragmentTitle = browseResponse.title.toString(),
            transactionIdFromBrowseLoading = resolveTransactionId(browseRequest),
            speedIndexFromBrowseLoading = browseLoadingSpeedIndex
        )

        // The state is set up before showFragment so it is in place when the fragment is added.
        fragmentToPass.setupBrowseFragment(browseInitialState)
        showFragment(fragment, fragmentToPass, null)
    }

    fun navigateToKeywordQuery(
        fragment: BrowseLoadingFragment,
        keywordQuery: KeywordQuery,
        browseGraphQLResponse: BrowseGraphQLResponse
    ) {
        // As on the other GraphQL paths, the title comes from the event name and may be null, and
        // the id is taken straight from the tracker.
        val browseInitialState = BrowseInitialState(
            initialGraphQLQuery = keywordQuery,
            initialGraphQLResponse = browseGraphQLResponse,
            fragmentTitle = browseGraphQLResponse.data?.event?.eventName,
            transactionIdFromBrowseLoading = scribeTracker.transactionId,
            speedIndexFromBrowseLoading = browseLoadingSpeedIndex
        )

        val fragmentToPass = KeywordFragment()
        fragmentToPass.setupBrowseFragment(browseInitialState)
        showFragment(fragment, fragmentToPass, null)
    }

    /** Construct and navigate to the PDP fragment
     *
     * @param fragment the calling fragment
     * @param browseRequest the browseRequest for this call
     * @param sku the sku for the navigation request
     * @param eventId the event id
     */
    fun navigateToPdp(
        fragment: BrowseLoadingFragment,
        browseRequest: BrowseRequest,
        sku: String,
        eventId: Long
    ) {
        // The builder collects the add-to-cart arguments from the request, and the factory then
        // turns it into the PDP fragment.
        val argsBuilder = AddToCartArgs.AddToCartArgsBuilder(sku)
        argsBuilder.setEventId(eventId)
        argsBuilder.setTransactionIdFromBrowseLoading(resolveTransactionId(browseRequest))
        argsBuilder.setSearchIndexFromBrowseLoading(browseRequest.searchIndex)
        argsBuilder.setSearchEmptyStateFromBrowseLoading(browseRequest.isEmptySearchState)
        // Non-keyword requests send an empty search text rather than null.
        argsBuilder.setSearchTextFromBrowseLoading((browseRequest as? KeywordRequest)?.getSearchKeyword() ?: "")
        val fragmentToPass = pdpFragmentFactory.createBuilder(argsBuilder).newInstance()

        showFragment(fragment, fragmentToPass, null)
    }

    fun navigateToDaltevel(
        fragment: BrowseLoadingFragment,
        browseRequest: BrowseRequest,
        browseResponse: BrowsePHPResponse,
        homescreenSectionTitle: String?
    ) {
        val browseInitialState = BrowseInitialState(
            browseRequest, browseResponse,
            fragmentTitle = browseResponse.title.toString(),
            transactionIdFromBrowseLoading = resolveTransactionId(browseRequest),
            speedIndexFromBrowseLoading = browseLoadingSpeedIndex
        )

        // homescreenSectionTitle is forwarded as the click location and may be null.
        val fragmentToPass = DaltevelFragment.createFragment(
            browseInitialState,
            clickLocation = homescreenSectionTitle
        )
        showFragment(fragment, fragmentToPass, null)
    }

    fun navigateToDaltevelQuery(
        fragment: BrowseLoadingFragment,
        daltevelQuery: DaltevelQuery,
        browseGraphQLResponse: BrowseGraphQLResponse,
        homescreenSectionTitle: String?
    ) {
        val browseInitialState = BrowseInitialState(
            initialGraphQLQuery = daltevelQuery,
            initialGraphQLResponse = browseGraphQLResponse,
            fragmentTitle = browseGraphQLResponse.data?.event?.eventName,
            transactionIdFromBrowseLoading = scribeTracker.transactionId,
            speedIndexFromBrowseLoading = browseLoadingSpeedIndex
        )

        val fragmentToPass = DaltevelFragment.createFragment(
            browseInitialState,
            clickLocation = homescreenSectionTitle
        )
        showFragment(fragment, fragmentToPass, null)
    }

    fun navigateToSelvenorQuery(
        fragment: BrowseLoadingFragment,
        selvenorQuery: SelvenorCategoryRequest,
        browseGraphQLResponse: BrowseGraphQLResponse,
        clickLocation: String?,
        registryId: Int?
    ) {
        // A missing category title becomes an empty string here.
        val browseInitialState = BrowseInitialState(
            initialGraphQLQuery = selvenorQuery,
            initialGraphQLResponse = browseGraphQLResponse,
            fragmentTitle = browseGraphQLResponse.data?.category?.title ?: "",
            transactionIdFromBrowseLoading = scribeTracker.transactionId,
            speedIndexFromBrowseLoading = browseLoadingSpeedIndex
        )

        // Click location and registry id, both possibly null, are set on the builder before build
        // creates the fragment.
        val builder = SelvenorFragment.Builder(browseInitialState)
        builder.setClickLocation(clickLocation)
        builder.setRegistryId(registryId)
        showFragment(fragment, builder.build(), null)
    }

    fun navigateToSelvenor(
        fragment: BrowseLoadingFragment,
        browseRequest: BrowseRequest,
        browseResponse: BrowsePHPResponse,
        clickLocation: String?,
        registryId: Int?
    ) {
        // Uses the same builder as navigateToSelvenorQuery, but starts from a PHP response and
        // takes its id from resolveTransactionId.
        val browseInitialState = BrowseInitialState(
            browseRequest, browseResponse,
            fragmentTitle = browseResponse.title.toString(),
            transactionIdFromBrowseLoading = resolveTransactionId(browseRequest),
            speedIndexFromBrowseLoading = browseLoadingSpeedIndex
        )

        val builder = SelvenorFragment.Builder(browseInitialState)
        builder.setClickLocation(clickLocation)
        builder.setRegistryId(registryId)
        showFragment(fragment, builder.build(), null)
    }

    fun openDeeplink(fragment: BrowseLoadingFragment, deeplinkURL: String) {
        // Passes the raw URL with previousTracker; nothing happens when the fragment has no
        // eldazaFragmentManager.
        fragment.eldazaFragmentManager?.showMessageWithTracker(deeplinkURL, previousTracker)
    }

    fun setBrowseLoadingSpeedIndex(browseLoadingSpeedIndex: Long) {
        // Affects only navigations made after this call, since states already built hold their own
        // copy of the value.
        this.browseLoadingSpeedIndex = browseLoadingSpeedIndex
    }

    fun setTrackers(scribeTracker: TrackablePage, previousTracker: TrackablePage) {
        // Both trackers must be set before any navigate or deeplink call, because both are
        // lateinit and read there.
        this.scribeTracker = scribeTracker
        this.previousTracker = previousTracker
    }

    fun showFragment(
        fragment: BrowseLoadingFragment,
        view: BaseFragment,
        browseViewContext: BrowseViewContext?
    ) {
        // The tab index picks the route: with an index the view goes to that home-screen tab via
        // navigateTo, and without one it is added on top with animation. Every call in this class
        // passes a null context, so all of them take the animated add.
        val homescreenTabIndex = browseViewContext?.homescreenTabIndex
        if (homescreenTabIndex == null) {
            // When eldazaFragmentManager is null, the safe call skips this and no navigation
            // happens.
            fragment.eldazaFragmentManager?.addContentWithAnimation(view, previousTracker, true)
        } else {
            fragment.eldazaFragmentManager?.navigateTo(
                view,
                previousTracker,
                homescreenTabIndex
            )
        }
    }
}
