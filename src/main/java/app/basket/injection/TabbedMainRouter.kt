/*
 * Carries out navigation and dialogs for the tabbed main fragment, mapping each HomeListView call
 * onto the fragment's eldazaFragmentManager, a dialog factory or TabbedMainShim. Most navigation
 * goes through tabbedMainShim cast to CommerceNavigator, so an implementation without that
 * interface throws ClassCastException at the first such call. Several calls act only under a
 * condition: the selected bottom tab, the locale, or whether a message is present.
 */
package app.basket.injection

import android.content.res.Resources
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.home.bottomnav.BottomNavigationHelper
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import app.deeplink.DeeplinkUrls
import app.dialogs.IndustryFragment
import app.locale.LocaleManager
import app.login.email.EmailChangeListener
import app.navigation.CommerceNavigator
import app.notifications.NotificationSettings
import app.search.SearchListener
import app.tracking.TransactionToken
import com.eldaza.main.TabbedMainFragment
import com.eldaza.search.SearchFragment
import io.reactivex.disposables.CompositeDisposable

class TabbedMainRouter internal constructor(
    private val fragment: TabbedMainFragment,
    private val resources: Resources,
    private val bottomNavigationHelper: BottomNavigationHelper,
    private val notificationsHelper: NotificationSettings,
    private val dialogFactory: EmptyMarker,
    private val localeManager: LocaleManager,
    private val tabbedMainShim: TabbedMainShim,
    private val trackingInfo: TransactionToken,
    private val nativeDeeplinkGenerator: DeeplinkUrls
) : HomeListView {

    private val compositeDisposable = CompositeDisposable()

    override fun clear() {
        compositeDisposable.clear()
    }

    override fun showHeader(internalLink: String) {
        fragment.eldazaFragmentManager.showTitle(internalLink)
    }

    override fun showItems(afterLogin: EmailChangeListener) {
        (tabbedMainShim as CommerceNavigator).openEmailLogin(fragment.eldazaFragmentManager, afterLogin)
    }

    override fun resetScroll() {
        (tabbedMainShim as CommerceNavigator).showFundedReview(fragment, trackingInfo.transactionId)
    }

    /**
     * The keyword reaches the SearchFragment as its "initial" string argument, and the listener is
     * set on the fragment before it is attached.
     */
    override fun showWarehouseInfo(keyword: String, searchListener: SearchListener) {
        val searchFragment = SearchFragment()
        val args = Bundle()
        args.putString("initial", keyword)
        searchFragment.arguments = args
        searchFragment.searchListener = searchListener
        fragment.eldazaFragmentManager
            .attachContent(searchFragment)
    }

    /**
     * The dialog shows only when the bottom bar index is 2 and shouldShowOptInReminder() returns
     * false. The dialog factory must be a MainPushNotificationFactory, or the cast throws.
     */
    override fun showEmptyState() {
        // Push Notification Opt-in UI
        if (bottomNavigationHelper.currentSelectedBottomBarIndex == 2 && !notificationsHelper.shouldShowOptInReminder()) {
            (dialogFactory as MainPushNotificationFactory).createPushNotification().show()
        }
    }

    /**
     * A null message opens the plain cart; any non-null message, an empty one included, opens the
     * cart with that message as location.
     */
    override fun showSearchSuggestion(message: String?) {
        message?.let {
            (tabbedMainShim as CommerceNavigator).openCartWithLocation(
                fragment.eldazaFragmentManager,
                message
            )
        } ?: let {
            (tabbedMainShim as CommerceNavigator).openCart(fragment.eldazaFragmentManager)
        }
    }

    override fun trackSearchEvent(
        imageIre: String,
        message: String,
        listName: String,
        customerId: String,
        listId: Long,
        sku: String
    ) {
        // An empty message shows nothing. Otherwise the snackbar carries the message and image
        // with an action labelled by R.string.main_view. Only when that action runs is the
        // favorites list URL built from list id, customer id, list name and sku and opened with
        // showTitle.
        if (message.isNotEmpty()) {
            fragment.eldazaFragmentManager
                .showSnackbar(
                    SnackbarConfig(
                        message, -1, imageIre,
                        resources.getString(R.string.main_view),
                        {
                            fragment.eldazaFragmentManager.showTitle(
                                nativeDeeplinkGenerator.buildFavoritesListUrl(
                                    listId,
                                    customerId,
                                    listName,
                                    sku
                                )
                            )
                        }
                    )
                )
        }
    }

    override fun hideSearchBox() {
        // Outside North America nothing happens. Inside, an IndustryFragment dialog is shown
        // without a title bar, and theme 0 keeps the default theme for that style.
        if (localeManager.isNorthAmerica) {
            fragment.eldazaFragmentManager.showDialogCallback(
                IndustryFragment().apply {
                    setStyle(DialogFragment.STYLE_NO_TITLE, 0)
                }
            )
        }
    }

    /**
     * Opens the search page for the given keyword
     */
    override fun showCountBadge(
        keyword: String,
        rewardLink: Int?,
        defaultMode: Boolean,
        encodedImageUrl: String?,
    ) {
        (tabbedMainShim as CommerceNavigator).openSearch(
            fragment.eldazaFragmentManager, keyword, rewardLink, defaultMode, encodedImageUrl
        )
    }
}
