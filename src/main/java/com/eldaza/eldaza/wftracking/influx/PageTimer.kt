/*
 * Measures how long a screen takes to load and reports it through a wrapped lifecycle observer,
 * which holds the transaction id and does the reporting. A caller registers the screen's root view
 * with watchRootViewLayout, and a global layout marks the page as loaded. The load is reported
 * then if a transaction id is present, or later when setTransactionId supplies one. Start, stop
 * and destroy callbacks are forwarded to the inner observer, and destroy also removes every layout
 * listener added here. A null, empty or "null" transaction id is logged and, in debug builds,
 * throws IllegalStateException.
 */
package com.eldaza.eldaza.wftracking.influx

import android.content.Context
import android.net.ConnectivityManager
import android.view.ViewGroup
import android.view.ViewTreeObserver
import d.a.buildinfo.BuildConfigProvider
import d.a.buildinfo.TestRunChecker
import app.lists.rename.logMessage
import logging.frontend.LogFrameworkStarter
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tracking.scribe.PageLoadTrackingManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.Locale

class PageTimer(
    performanceManager: PerformanceManager,
    private var screenName: PerformanceScreen,
    private val context: Context,
    pageLoadTrackingManager: PageLoadTrackingManager,
    private val buildConfigProvider: BuildConfigProvider,
    testDetector: TestRunChecker
) : DefaultLifecycleObserver {

    /**
     * The connectivity check is passed as a lambda, so it runs each time the inner observer
     * invokes it rather than once here.
     */
    private val pageTimerLifecycleObserver: PageTimerLifecycleObserver = PageTimerLifecycleObserver(
        LogFrameworkStarter,
        pageLoadTrackingManager,
        performanceManager,
        screenName,
        buildConfigProvider,
        testDetector,
        { isNetworkConnected() }
    )

    /**
     * Set true on a layout callback and never reset; sendPageLoadEvent passes it to the inner
     * observer.
     */
    private var isPageLoadedWhenFirstChildLaidOut: Boolean = false

    /**
     * The transaction Id may not be set yet when the first child is laid out, although the page load
     * has already taken place. In that case the page load is reported once the transaction Id is set.
     */
    private var isPageLoadedBeforeTxIdSet = false

    /**
     * Speed index passed in from the interstitial page.
     */
    private var speedIndexFromInterstitialPage: Long = 0L

    /**
     * The listener stays attached until onDestroy, so this runs on each global layout pass, not
     * only the first.
     */
    private fun handleFirstChildLaidOut(pageTimer: PageTimer) {
        pageTimer.isPageLoadedWhenFirstChildLaidOut = true

        if (pageTimer.pageTimerLifecycleObserver.transactionId.isNotEmpty()) {
            pageTimer.reportLoaded()
        } else {
            pageTimer.isPageLoadedBeforeTxIdSet = true
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        pageTimerLifecycleObserver.onStart(owner)
    }

    fun reportLoaded() {
        // With an empty id, release builds skip the report without notice and debug builds throw.
        if (pageTimerLifecycleObserver.transactionId.isNotEmpty()) {
            pageTimerLifecycleObserver.endPageLoad()
        } else if (buildConfigProvider.isBuildTypeDebug) {
            throw IllegalStateException(getTxIdErrorMessage())
        }
    }

    companion object {
        const val TAG = "PageTimer"
        const val ERROR_INVALID_TXID =
            "TransactionID should be valid"

        const val NULL_STRING_VALUE = "null"
    }

    // root view groups and the layout listeners set on them
    private val layoutListenerMap =
        HashMap<ViewGroup, ViewTreeObserver.OnGlobalLayoutListener>()

    override fun onDestroy(owner: LifecycleOwner) {
        // Validation runs first, so a debug build with no id throws before the inner observer or
        // the listeners are torn down.
        validateTransactionId(pageTimerLifecycleObserver.transactionId)

        pageTimerLifecycleObserver.onDestroy(owner)

        // remove all onGlobalListener before destroying the object
        for (rootView in layoutListenerMap.keys) {
            // Each root view is detached from the listener stored for it. Clearing the map
            // afterwards means no listener is removed twice.
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListenerMap[rootView])
        }

        layoutListenerMap.clear()
    }

    override fun onStop(owner: LifecycleOwner) {
        pageTimerLifecycleObserver.onStop(owner)
    }

    fun getPageLoadDuration(): Long? {
        // Delegates to the inner observer, whose result may be null.
        return pageTimerLifecycleObserver.endTopViewLoad()
    }

    fun getTxIdErrorMessage(): String {
        return "$ERROR_INVALID_TXID for $screenName"
    }

    @Suppress("MagicNumber")
    fun isNetworkConnected(): Boolean {
        // Returns true only when the service exists, there is an active network and that network
        // reports connected.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
            as ConnectivityManager?
        return connectivityManager != null && connectivityManager.activeNetworkInfo != null &&
            connectivityManager.activeNetworkInfo!!.isConnected
    }

    fun sendPageLoadEvent() {
        // Forwards the layout flag and the interstitial speed index; the flag is still false if no
        // layout has been seen.
        if (pageTimerLifecycleObserver.transactionId.isNotEmpty()) {
            pageTimerLifecycleObserver.onFirstChildLaidOut(
                isPageLoadedWhenFirstChildLaidOut,
                speedIndexFromInterstitialPage
            )
        } else if (buildConfigProvider.isBuildTypeDebug) {
            throw IllegalStateException(getTxIdErrorMessage())
        }
    }

    // This flag is used to track multiple calls to watchRootViewLayout() method
    private var rootViewGroupWatched = false
    /**
     * Watches the top most view group once and reports the page load when it is laid out.
     */
    fun watchRootViewLayout(rootViewGroup: ViewGroup) {
        // Only the first call made while connected registers a listener. Calls made while offline
        // leave the flag false, so a later call can still register.
        if (!rootViewGroupWatched && isNetworkConnected()) {
            rootViewGroupWatched = true
            val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                handleFirstChildLaidOut(this)
            }
            // Stored so onDestroy can remove it.
            layoutListenerMap[rootViewGroup] = layoutListener
            rootViewGroup.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
    }

    fun setSpeedIndexFromInterstitialPage(speedIndexFromInterstitialPage: Long) {
        this.speedIndexFromInterstitialPage = speedIndexFromInterstitialPage
    }

    fun setTransactionId(transactionId: String?) {
        // Validation runs even for a null id, which is not stored. A pending load is still retried
        // and uses whatever id was held before. The pending flag is never cleared, so each later
        // call reports the load again.
        validateTransactionId(transactionId)

        if (transactionId != null) {
            pageTimerLifecycleObserver.transactionId = transactionId
        }
        if (isPageLoadedBeforeTxIdSet) {
            reportLoaded()
        }
    }

    fun setScreenName(newScreenName: PerformanceScreen) {
        screenName = newScreenName
        // Kept here for error messages and also passed to the inner observer.
        pageTimerLifecycleObserver.setScreenName(newScreenName)
    }

    fun validateTransactionId(transactionId: String?) {
        if (transactionId == null ||
            transactionId.lowercase(Locale.US) == NULL_STRING_VALUE ||
            transactionId.isEmpty()
        ) {
            LogFrameworkStarter.logMessage(
                TAG,
                "Null or blank TxID for $screenName"
            )
            // Release builds only log and return, so setTransactionId still stores a non-null
            // invalid id such as "null".
            if (buildConfigProvider.isBuildTypeDebug) {
                throw IllegalStateException(getTxIdErrorMessage())
            }
        }
    }
}
