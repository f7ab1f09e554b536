/*
 * Declares one contract, implemented by the context that fragments attach to, through which
 * screens navigate and drive shared UI. Content fragments are opened, replaced, pushed, popped or
 * cleared, and dialogs, messages, snackbars and banners are shown. Toolbar, title, keyboard and
 * bottom navigation are set from the same place. A FragmentHost registered here coordinates the
 * content transactions, and many calls take a TrackablePage alongside.
 */
package app.cart.dialog

import android.view.View
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import app.featuretoggles.FeatureToggleKey
import app.perf.startup.StartupTimingDecorator.StartupPath
import scribe.page.TrackablePage

/**
 * The EldazaFragmentManager is responsible for managing content transactions, dialogs, and banners.
 *
 */
interface EldazaFragmentManager {

    val isWebViewVisible: Boolean


    fun openContent(fragment: EldazaBaseFragment?, tracker: TrackablePage?)

    fun replaceContent(fragment: EldazaBaseFragment?, tracker: TrackablePage?)

    /**
     * Two overloads: one passes a page tracker with the close, the other closes with none.
     */
    fun closeFragment(tracker: TrackablePage?)

    fun closeFragment()

    fun attachContent(baseFragment: EldazaBaseFragment?)

    fun popBackStack()

    fun clearBackStack()

    fun showFragment(baseFragment: EldazaBaseFragment?)

    fun pushContent(baseFragment: EldazaBaseFragment?)

    fun updateContent(baseFragment: EldazaBaseFragment?, tracker: TrackablePage?)

    fun addContentWithAnimation(baseFragment: EldazaBaseFragment, tracker: TrackablePage, animate: Boolean)

    fun addFragment(fragment: EldazaBaseFragment)

    /**
     * Hosts can be set outright, with or without a tracker, or added and removed one at a time;
     * adding always takes a tracker.
     */
    fun setHost(host: FragmentHost)

    fun setHostWithTracker(host: FragmentHost, tracker: TrackablePage)

    fun addHost(host: FragmentHost, tracker: TrackablePage)

    fun removeHost(host: FragmentHost)

    fun hideContent()

    fun showContentView(fragment: EldazaBaseFragment, view: View)

    fun showContent(fragment: EldazaBaseFragment, view: View, tracker: TrackablePage)

    fun showContentFragment(baseFragment: EldazaBaseFragment)

    fun setScreenTitle(title: String)

    /**
     * Base bottom sheet fragments forward their own isNavigatingBack here while attached.
     */
    fun isNavigatingBack(): Boolean

    fun showMessage(message: String)

    fun showMessageWithTracker(message: String, tracker: TrackablePage?)

    fun showConfirmDialog(
        dialog: DialogFragment?,
        message: String
    )

    /**
     * Dialogs are nullable throughout; openDialog and showTrackedDialog also take an optional
     * title.
     */
    fun openWithTracker(dialog: DialogFragment?, tracker: TrackablePage?)

    fun openPage(
        tracker: TrackablePage?,
        featureToggleKey: FeatureToggleKey?,
        isTracker: Boolean
    )

    fun showDialogCallback(dialog: DialogFragment?)

    fun showTrackedDialog(dialog: DialogFragment?, title: String?, tracker: TrackablePage?)

    fun openDialog(dialog: DialogFragment?, title: String?, tracker: TrackablePage?)

    /**
     * The caller supplies the WebView to load into; the URL may be null.
     */
    fun loadWebPage(webview: WebView, url: String?)

    fun hideSnackbar()

    fun setTitleResId(resId: Int)

    fun setSubtitle(subtitle: String)

    /**
     * All snackbar content, including the action callback and icon flag, travels in one
     * CreateSnackbarConfig.
     */
    fun showSnackbar(snackbarConfig: CreateSnackbarConfig)

    fun showBanner(startupPath: StartupPath?)

    fun showTitle(titleText: String)

    fun invalidateTitle()


    fun refreshOptionsMenu()

    fun showKeyboard()

    fun hideKeyboard()

    fun showToolbar()

    fun hideToolbar()

    fun scrollToTop()
    fun setToolbarHeight(height: Int)

    fun setBottomNavigationViewVisibility(visibility: Boolean)

    /**
     * Told by the tabbed main screen which tab (its visible index) is being selected.
     */
    fun onBottomNavigationTabSelected(position: Int)

    fun navigateTo(baseFragment: EldazaBaseFragment?, tracker: TrackablePage?, eligibleForReattachedContent: Int)


    fun isShowingSnackbar(): Boolean

    fun clearSnackbar()

    fun onBackPressed()

    fun resetToolbar()

    val isCanGoBack: Boolean
}
