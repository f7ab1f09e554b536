/*
 * Hosts a web view that shows either a remote page or an inline HTML string, with the retained
 * presenter choosing what to load and receiving each URL the view reports. onCreateView configures
 * the web view and keeps a reference that onDestroyView drops, so later web-view calls do nothing
 * while no view exists. The initial state set by the companion factories picks the toolbar button
 * and the DOM storage setting.
 */
package com.eldaza.eldaza.displayurl

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import androidx.core.content.ContextCompat
import app.conversation.ConversationView
import app.displayurl.DisplayUrlPresenter
import app.displayurl.DisplayUrlPresenterBase
import app.displayurl.DisplayUrlRouter
import app.displayurl.DisplayUrlView
import app.displayurl.LayoutIds
import app.displayurl.MenuIds
import app.product2.StringIds
import app.displayurl.TaskCompletedListener
import app.productcard.ViewIds
import app.displayurl.args.DisplayUrlArgs
import app.cyletra.purchase.CyletraPurchaseFlow
import app.mvp.RetainedPresenterFragment
import app.perf.metric.PerformanceScreen
import app.progress.web.PageLoadCallback
import app.progress.web.ProgressWebChromeClient
import app.tracking.TransactionToken
import com.google.gson.Gson
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.progressbar.ProgressBarComponent
import com.eldaza.views.webview.WFWebView
import javax.inject.Inject

open class DisplayUrlFragment : RetainedPresenterFragment<DisplayUrlPresenter, DisplayUrlRouter, DisplayUrlPresenterBase>(), DisplayUrlView {
    @Inject
    lateinit var obnerenStateProvider: ConversationView
    @Inject
    lateinit var trackingInfo: TransactionToken
    @Inject
    lateinit var gson: Gson
    /**
     * Read as a color resource id by setStatusBar, so it must name a real color whenever
     * setStatusBarColor is true.
     */
    @JvmField
    var statusBarColor: Int = 0
    /**
     * When true, onCreateView recolors the hosting activity's status bar before inflating the
     * layout.
     */
    @JvmField
    var setStatusBarColor: Boolean = false
    /**
     * Supplies the screen name, the toolbar button choice and the DOM storage flag.
     */
    var initialState: DisplayUrlArgs? = null
    private var webview: WFWebView? = null
    /**
     * Attached to each new web view in onCreateView, but its listener is cleared only in
     * onDestroy.
     */
    internal var jsBridge: CyletraPurchaseFlow? = null
    /**
     * Overrides the web view's user agent only when non-null; otherwise the default string is
     * kept.
     */
    internal var userAgent: String? = null
    /**
     * When set, appended to every non-HTML URL as a csnid query parameter.
     */
    var csnID : String? = null

    override fun getScreenName(): PerformanceScreen? {
        return initialState?.screenName
    }

    /**
     * @return true if goBack handled by this view
     */
    override fun handleBackPress(): Boolean {
        // Returns true only when the web view has history to step back through; false lets the
        // caller handle the press, also when no view exists.
        webview?.let { webView ->
            if (webView.canGoBack()) {
                webview?.goBack()
                return true
            }
        }
        return false
    }

    override fun determineRouting(url: String): Boolean = false

    override fun loadUrl(url: String, isHtml: Boolean) {
        // In HTML mode the url argument is the markup itself, loaded with no base URL or history
        // URL.
        if (isHtml) {
            webview?.loadDataWithBaseURL(null, url, "text/HTML", "UTF-8", null)
        } else {
            val urlWithMMM: String? = csnID?.run {
                // Uses '&' if the URL already has a '?', so 'page?b=1' with csnID 'abc' becomes
                // 'page?b=1&csnid=abc', while 'page' becomes 'page?csnid=abc'.
                val sep = if (url.contains('?')) '&' else '?'
                "$url${sep}csnid=$this"
            }
            val finalUrl = urlWithMMM ?: url
            webview?.run {
                // The view's cookie store is sent, in its string form, as an explicit Cookie
                // header with the request.
                val headers: Map<String, String> =
                    mutableMapOf<String, String>().apply {
                        this["Cookie"] = cookieStore.toString();
                    }
                loadUrl(finalUrl, headers)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // trackingInfo must already be injected here, since reading the lateinit field earlier
        // throws; a null pageTimer skips recording.
        pageTimer?.setTransactionId(trackingInfo.transactionId)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        initialState?.run {
            // Only the first matching branch runs, so done wins over print and print over end
            // chat; nothing is inflated when none match or initialState is null.
            when {
                isShowDoneButton() -> {
                    inflater.inflate(MenuIds.wf_menu_done, menu)
                    val menuItem = menu.findItem(ViewIds.done).actionView as ButtonComponent
                    val viewModel = ButtonComponent.ButtonViewModel.SecondaryButtonViewModel().apply {
                        setText(resources.getString(StringIds.views_done))
                        setButtonClickListener {
                            // Steps back through the whole web history before asking the presenter
                            // to leave the screen.
                            while (webview?.canGoBack() == true) {
                                webview?.goBack()
                            }
                            presenter?.goBack()
                        }
                        // Passing 0 for background and icon requests no resource for either.
                        setBackgroundDrawableRes(0)
                        setIconRes(0)
                    }
                    menuItem.componentViewModel = viewModel
                }
                showPrintButton -> {
                    inflater.inflate(MenuIds.wf_menu_print, menu)
                    val menuItem = menu.findItem(ViewIds.print).actionView as ButtonComponent
                    val viewModel = ButtonComponent.ButtonViewModel.SecondaryButtonViewModel().apply {
                        setText(resources.getString(StringIds.views_print))
                        setButtonClickListener {
                            webview?.let { view ->
                                eldazaFragmentManager?.loadWebPage(view, getTitle().toString())
                            }
                        }
                        setBackgroundDrawableRes(0)
                        setIconRes(0)
                    }
                    menuItem.componentViewModel = viewModel
                }
                isShowEndChat() -> {
                    inflater.inflate(MenuIds.wf_menu_end_chat, menu)
                    val menuItem = menu.findItem(ViewIds.end_chat).actionView as ButtonComponent
                    val viewModel = ButtonComponent.ButtonViewModel.SecondaryButtonViewModel().apply {
                        setText(resources.getString(StringIds.views_end_chat))
                        setButtonClickListener {
                            // The conversation view is started before the history is rewound and
                            // the presenter goes back.
                            obnerenStateProvider.start()
                            while (webview?.canGoBack() == true) {
                                webview?.goBack()
                            }
                            presenter.goBack()
                        }
                        setBackgroundDrawableRes(0)
                        setIconRes(0)
                    }
                    menuItem.componentViewModel = viewModel
                }
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (setStatusBarColor) {
            val activity: Activity? = activity
            activity?.let { setStatusBar(it) }
        }
        setHasOptionsMenu(true)
        eldazaFragmentManager?.refreshOptionsMenu()

        val view = inflater.inflate(LayoutIds.display_url_fragment, container, false)
        val webView: WFWebView = view.findViewById<WFWebView>(ViewIds.webview)
        val progressbar: ProgressBarComponent = view.findViewById(ViewIds.progress_bar)!!
        val progressBarViewModel =
            ProgressBarComponent.ProgressBarViewModel()
        // Progress runs from 0 to 100; the bar hides once 100 is reached.
        progressBarViewModel.max = 100
        progressBarViewModel.progress = 0
        progressbar.componentViewModel = progressBarViewModel
        webView.let {
            it.setUrlLoadListener { url -> presenter?.handleUrl(url) }
            it.webChromeClient = ProgressWebChromeClient(object : ProgressWebChromeClient.ProgressListener {
                override fun onProgress(progress: Int) {
                    progressbar.visibility = if (progress < 100) View.VISIBLE else View.GONE
                    progressBarViewModel.progress = progress
                }
            })
            userAgent?.let { userAgent ->
                it.settings.userAgentString = userAgent
            }
            it.settings.apply {
                domStorageEnabled = initialState?.isDomStorageEnabled() ?: false
            }

            jsBridge?.attachWebView(it)
        }

        // Stored only after full setup, so other methods never see a partly configured view.
        this.webview = webView
        return view
    }

    override fun onDestroyView() {
        // Cleared before the base teardown so the fragment does not keep the destroyed view alive.
        this.webview = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Runs once the fragment itself is destroyed, not on each view teardown.
        jsBridge?.clearEventTypeListener()
        super.onDestroy()
    }

    fun setStatusBar(activity: Activity) {
        val context = context
        if (context != null) {
            activity.window?.let {
                // statusBarColor is resolved as a resource id; translucent status is turned off
                // and system bar background drawing on so the color is painted, and UI visibility
                // flags are reset to visible.
                it.statusBarColor = ContextCompat.getColor(context, statusBarColor)
                it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                it.decorView.systemUiVisibility = android.view.View.SYSTEM_UI_FLAG_VISIBLE
            }
        }
    }

    override fun syncCookies() {
        // Without a web view nothing runs, so the initial URL is not requested either.
        webview?.let { view ->
            val afterSynced = {
                presenter?.loadInitialUrl()
                Unit
            }
            // The presenter's loadInitialUrl is wrapped in a page load callback handed to the
            // cookie sync instead of being called directly.
            val callback = PageLoadCallback(afterSynced)
            view.cookieStore.run {
                CookieManager.getInstance().run {
                    // Session cookies are removed first, and the view's cookies are synced only
                    // from the removal's completion callback, whatever its success value.
                    removeSessionCookies { success ->
                        syncCookiesToWebView(view, callback)
                    }
                }
            }
        }
    }

    companion object {

        private const val BLANK_TITLE = ""

        /**
         * Wraps the URL alone in DisplayUrlArgs, leaving every other argument at its default.
         */
        fun createForUrl(url: String, title: String = BLANK_TITLE) = createWithInitialState(
                title = title,
                initialState = DisplayUrlArgs(url = url)
        )

        /**
         * Turns on showDoneButton and stores the completion listener in the state.
         */
        fun createWithListener(url: String, title: String, listener: TaskCompletedListener) = createWithInitialState(
                title = title,
                initialState = DisplayUrlArgs(
                        url = url,
                        showDoneButton = true,
                        taskCompletedListener = listener))

        /**
         * Shared path for most factories: sets title, state and an optional user agent on a new
         * instance.
         */
        fun createWithInitialState(
                title: String = BLANK_TITLE,
                initialState: DisplayUrlArgs,
                userAgent : String? = null
        ) = DisplayUrlFragment().apply {
            setTitle(title)
            this.initialState = initialState
            this.userAgent = userAgent
        }

        fun createWithScreenName(
            url: String,
            title: String,
            screenName: String,
            isWebStartTimingEnabled: Boolean
        ) = createWithInitialState(
            title,
            DisplayUrlArgs(
                url = url,
                fromScreen = screenName
            )
        )

        /**
         * Unlike createWithInitialState, requires a user agent and also sets csnID for URL
         * tagging.
         */
        fun createWithState(
            title: String,
            initialState: DisplayUrlArgs,
            userAgent: String,
            csnID: String? = null
        ) = DisplayUrlFragment().apply {
            setTitle(title)
            this.initialState = initialState
            this.userAgent = userAgent
            this.csnID = csnID
        }
    }
}
