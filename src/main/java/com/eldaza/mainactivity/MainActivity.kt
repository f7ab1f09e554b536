package com.eldaza.mainactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.cart.dialog.CreateSnackbarConfig
import app.cart.dialog.EldazaBaseFragment
import app.cart.dialog.EldazaFragmentManager
import app.cart.dialog.FragmentHost
import app.core.base.di.component.ApplicationComponent
import app.deeplink2.DeeplinkOrigin
import app.evreren.PxVidProvider
import app.featuretoggles.FeatureToggleKey
import app.navigation.LoginNavigator
import app.pelraro.CyletraDeeplinkRouter
import app.pelraro.ExitAppConsumer
import app.pelraro.MainActivityDeeplinkLoader
import app.pelraro.PelraRoSelector
import app.perf.startup.StartupTimingDecorator.StartupPath
import app.tracking.WfTrackingManager
import app.transaction.AppStartupHelper
import com.eldaza.acquisition.gateway.EmailAcquisitionGatewayFragment
import com.eldaza.eldaza.common.MainApplication
import com.eldaza.forcedupdate.ForcedUpdateFragment
import com.eldaza.login.biometric.login.WelcomeBackFragment
import com.eldaza.jossandmain.R
import com.eldaza.main.TabbedMainFragment
import com.google.android.material.snackbar.Snackbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import scribe.page.TrackablePage
import java.util.Locale

/**
 * The launcher activity. Its layout is the content container (R.id.fragment_container) that the
 * screens are shown in: it is the [EldazaFragmentManager] the screens open each other through, and
 * the [CyletraDeeplinkRouter] through which [PelraRoSelector] shows the first screen.
 */
class MainActivity : AppCompatActivity(), EldazaFragmentManager, CyletraDeeplinkRouter, AppStartupHelper {

    /**
     * Decides the first screen and routes deeplinks; set by the application's component in
     * onCreate.
     */
    lateinit var pelraRoSelector: PelraRoSelector

    /** The tracking manager whose transaction the activity runs in; set with [pelraRoSelector]. */
    lateinit var wfTrackingManager: WfTrackingManager

    /** The bot guard's visitor id and captcha state; set with [pelraRoSelector]. A cancelled captcha closes the app. */
    lateinit var pxInfoProvider: PxVidProvider

    private var captchaCancel: Disposable? = null

    override val transactionId: String?
        get() = wfTrackingManager.transactionId

    private var navigatingBack = false
    private var snackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        (MainApplication.appComponent as ApplicationComponent).inject(this)
        captchaCancel = pxInfoProvider.getCaptchaCancelObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExitAppConsumer(this))
        // A recreated activity keeps the fragments it had; only a fresh start routes its intent.
        if (savedInstanceState == null) {
            MainActivityDeeplinkLoader(this).invoke()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // An intent that reaches the running activity carries a deeplink or nothing to do: the
        // screen already shown stays when it has none.
        pelraRoSelector.loadWithSoftUpgradeCheck(intent, false, getDeeplinkOrigin(intent))
    }

    override fun onDestroy() {
        captchaCancel?.dispose()
        pelraRoSelector.release()
        super.onDestroy()
    }

    /**
     * Where a deeplink in [intent] comes from: the origin the sender put under
     * [EXTRA_DEEPLINK_ORIGIN], or another app (the launcher, a browser) when there is none.
     */
    fun getDeeplinkOrigin(intent: Intent?): DeeplinkOrigin =
        intent?.getParcelableExtra(EXTRA_DEEPLINK_ORIGIN) ?: DeeplinkOrigin.EXTERNAL

    // CyletraDeeplinkRouter

    /**
     * The tabbed main screen becomes the host (the root screen that the tabs' screens open in); on
     * app launch the screens under it are cleared first.
     */
    override fun showTabbedMainFragment(eldazaFragmentManager: EldazaFragmentManager, isAppLaunch: Boolean) {
        if (isAppLaunch) {
            eldazaFragmentManager.clearBackStack()
        }
        eldazaFragmentManager.setHost(TabbedMainFragment())
    }

    /**
     * The gateway opens over the tabbed main screen (on app launch the screens under it are cleared and the main
     * screen becomes the host first), so dismissing it (a back-stack pop) leaves the main screen.
     */
    override fun showEmailAcquisition(eldazaFragmentManager: EldazaFragmentManager, isAppLaunch: Boolean) {
        if (isAppLaunch) {
            showTabbedMainFragment(eldazaFragmentManager, true)
        }
        eldazaFragmentManager.openContent(EmailAcquisitionGatewayFragment.newInstance(isAppLaunch), null)
    }

    /**
     * On app launch the main screen is set up, and the login navigator shows the enter-email
     * screen (EnterEmailFragment, or WelcomeBackFragment when a stored credential matches) in
     * place of the content. That screen has no listener of its own (LoginNavigation's
     * showEnterEmailOnMain takes none), so [onEmailEntered] is not called.
     */
    override fun showEnterEmailOnMain(eldazaFragmentManager: EldazaFragmentManager, onEmailEntered: () -> Unit) {
        showTabbedMainFragment(eldazaFragmentManager, true)
        LoginNavigator(this).showEnterEmailOnMain(eldazaFragmentManager)
    }

    /**
     * The welcome back (biometric login) screen in place of the content; on app launch the screens
     * under it are cleared and it runs as onboarding, where leaving it opens the email acquisition
     * gateway.
     */
    override fun showWelcomeBack(eldazaFragmentManager: EldazaFragmentManager, isAppLaunch: Boolean) {
        if (isAppLaunch) {
            eldazaFragmentManager.clearBackStack()
        }
        eldazaFragmentManager.updateContent(WelcomeBackFragment(onboarding = isAppLaunch), null)
    }

    override fun showForceUpdate(
        eldazaFragmentManager: EldazaFragmentManager,
        initialState: ForcedUpdateFragment.InitialStateDataModel
    ) {
        val fragment = ForcedUpdateFragment().apply {
            arguments = Bundle().apply { putParcelable(ForcedUpdateFragment.INITIAL, initialState) }
        }
        eldazaFragmentManager.openContent(fragment, null)
    }

    // EldazaFragmentManager: screens are fragments in R.id.fragment_container; the ones opened on
    // top of another go on the back stack.

    private val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(R.id.fragment_container)

    private val currentHost: FragmentHost?
        get() = currentFragment as? FragmentHost

    override val isWebViewVisible: Boolean
        get() = currentFragment?.view is WebView

    override val isCanGoBack: Boolean
        get() = supportFragmentManager.backStackEntryCount > 0

    private fun replace(fragment: Fragment, addToBackStack: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
        // The screen is in place when this returns, as callers show one screen after another.
        supportFragmentManager.executePendingTransactions()
    }

    override fun openContent(fragment: EldazaBaseFragment?, tracker: TrackablePage?) {
        fragment ?: return
        val overlay = currentHost?.takeIf { it in overlayHosts }
        if (overlay != null) overlay.updateContent(fragment, findViewById(R.id.fragment_container)) else replace(fragment, true)
    }

    override fun replaceContent(fragment: EldazaBaseFragment?, tracker: TrackablePage?) {
        fragment?.let { replace(it, false) }
    }

    /**
     * A screen opened over a tracked page (a browse page's sort screen) goes back to that page; the
     * start's screens, opened with no page to go back to, replace what was shown.
     */
    override fun updateContent(baseFragment: EldazaBaseFragment?, tracker: TrackablePage?) {
        baseFragment?.let { replace(it, tracker != null) }
    }

    /** A host pushed (the photo feed's filter panel) is laid over the screen shown, as [addHost] lays one. */
    override fun pushContent(baseFragment: EldazaBaseFragment?) {
        if (baseFragment is FragmentHost) layOver(baseFragment) else baseFragment?.let { replace(it, true) }
    }

    override fun navigateTo(baseFragment: EldazaBaseFragment?, tracker: TrackablePage?, eligibleForReattachedContent: Int) {
        baseFragment?.let { replace(it, true) }
    }

    override fun attachContent(baseFragment: EldazaBaseFragment?) {
        baseFragment ?: return
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, baseFragment)
            .addToBackStack(ATTACHED)
            .commit()
    }

    /**
     * A page laid over the screen shown (a form's choice page, the gateway's sign-in) takes its place on the back
     * stack, in an entry named [LAID_OVER]: back shows the screen under it again, its view made anew from what its
     * presenter keeps (the form with the choice made), while [popBackStack] closes the screen with its pages.
     */
    override fun addFragment(fragment: EldazaBaseFragment) {
        layingOver = true
        try {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .addToBackStack(LAID_OVER)
                .commit()
            supportFragmentManager.executePendingTransactions()
        } finally {
            layingOver = false
        }
    }

    /** While [addFragment] lays a page over a screen: the screen may ask to close as its view goes (the business gateway). */
    private var layingOver = false

    override fun addContentWithAnimation(baseFragment: EldazaBaseFragment, tracker: TrackablePage, animate: Boolean) {
        val transaction = supportFragmentManager.beginTransaction()
        if (animate) {
            transaction.setTransition(androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        }
        transaction.replace(R.id.fragment_container, baseFragment).addToBackStack(null).commit()
    }

    override fun showContentFragment(baseFragment: EldazaBaseFragment) {
        replace(baseFragment, true)
    }

    override fun showContentView(fragment: EldazaBaseFragment, view: View) {
        currentHost?.updateContent(fragment, view) ?: replace(fragment, true)
    }

    override fun showContent(fragment: EldazaBaseFragment, view: View, tracker: TrackablePage) {
        showContentView(fragment, view)
    }

    /**
     * A router's screen not shown yet opens as [openContent] opens it; a screen shown calls this as it resumes, and
     * its title becomes the activity's.
     */
    override fun showFragment(baseFragment: EldazaBaseFragment?) {
        baseFragment ?: return
        if (!baseFragment.isAdded) openContent(baseFragment, null) else baseFragment.title?.let { title = it }
    }

    override fun hideContent() {
        currentFragment?.let { supportFragmentManager.beginTransaction().hide(it).commit() }
    }

    /** Each host's back stack listener: it hears of the activity's back stack only while it is added. */
    private val hostListeners = HashMap<FragmentHost, FragmentManager.OnBackStackChangedListener>()

    /** A host (the tabbed main screen) becomes the root screen. */
    override fun setHost(host: FragmentHost) {
        listenForBackStack(host)
        replace(host as Fragment, false)
    }

    private fun listenForBackStack(host: FragmentHost) {
        hostListeners.remove(host)?.let { supportFragmentManager.removeOnBackStackChangedListener(it) }
        val listener = FragmentManager.OnBackStackChangedListener { if ((host as Fragment).isAdded) host.onBackStackChanged() }
        hostListeners[host] = listener
        supportFragmentManager.addOnBackStackChangedListener(listener)
        (host as Fragment).lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                supportFragmentManager.removeOnBackStackChangedListener(listener)
                if (hostListeners[host] === listener) hostListeners.remove(host)
            }
        })
    }

    /** Hosts laid over a screen (a listing's filter panel): while one is shown, the screens opened open inside it. */
    private val overlayHosts: MutableSet<FragmentHost> = java.util.Collections.newSetFromMap(java.util.WeakHashMap())

    /** A new root screen (continue as guest on the sign-in prompt): the screens opened over the old one go with it. */
    override fun setHostWithTracker(host: FragmentHost, tracker: TrackablePage) {
        clearBackStack()
        setHost(host)
    }

    /**
     * A host laid over the screen shown, which stays under it with its view (a listing's filter panel: the listing
     * takes the filters' results while the panel is open) and is on top again when the host closes (a pop).
     */
    override fun addHost(host: FragmentHost, tracker: TrackablePage) = layOver(host)

    private fun layOver(host: FragmentHost) {
        listenForBackStack(host)
        overlayHosts.add(host)
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, host as Fragment)
            .addToBackStack(null)
            .commit()
        supportFragmentManager.executePendingTransactions()
    }

    override fun removeHost(host: FragmentHost) {
        overlayHosts.remove(host)
        hostListeners.remove(host)?.let { supportFragmentManager.removeOnBackStackChangedListener(it) }
        supportFragmentManager.fragments.filter { it.javaClass == host.javaClass }.forEach {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    override fun closeFragment(tracker: TrackablePage?) {
        closeFragment()
    }

    /**
     * Closes the page or screen shown (the top back stack entry): what it was laid over or opened from shows again. With
     * nothing over the host it does nothing (the lists tab asks on every resume, also while the host is being put in).
     */
    override fun closeFragment() {
        if (!layingOver && supportFragmentManager.backStackEntryCount > 0) goingBack { supportFragmentManager.popBackStackImmediate() }
    }

    /**
     * Closes the screen shown as one with the pages laid over it ([addFragment]'s) and the pages it was opened from
     * (the account tab's enter email page under the sign-in it opens); a screen attached over the one shown
     * ([attachContent]'s: the review's card offer) closes alone.
     */
    override fun popBackStack() {
        // A screen that asks to close as a page is laid over it stays under the page, which comes back to it.
        if (layingOver) return
        goingBack {
            val manager = supportFragmentManager
            var top = manager.backStackEntryCount - 1
            while (top > 0 && manager.getBackStackEntryAt(top).name == LAID_OVER) top--
            if (top >= 0 && manager.getBackStackEntryAt(top).name != ATTACHED) {
                while (top > 0 && manager.getBackStackEntryAt(top - 1).name == LAID_OVER) top--
            }
            if (top >= 0) manager.popBackStackImmediate(manager.getBackStackEntryAt(top).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /** Runs [back] with [isNavigatingBack] true. */
    private inline fun goingBack(back: () -> Unit) {
        navigatingBack = true
        try {
            back()
        } finally {
            navigatingBack = false
        }
    }

    override fun clearBackStack() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    override fun isNavigatingBack(): Boolean = navigatingBack

    override fun onBackPressed() {
        val fragment = currentFragment
        // A screen that consumes the back press (the forced update screen does) stays.
        if (fragment is EldazaBaseFragment && fragment.handleBackPress()) {
            return
        }
        if (currentHost?.handleBackPress() == true) {
            return
        }
        val manager = supportFragmentManager
        if (manager.backStackEntryCount > 0 && manager.getBackStackEntryAt(manager.backStackEntryCount - 1).name == LAID_OVER) {
            // A laid-over page closes once the call returns, so that what its tap does next (the scan intro's sheet)
            // still runs from the page; a page that the tap laid over it (the next step of a form) keeps it under.
            val page = manager.getBackStackEntryAt(manager.backStackEntryCount - 1).id
            window.decorView.post {
                goingBack {
                    val top = manager.backStackEntryCount - 1
                    if (top >= 0 && manager.getBackStackEntryAt(top).id == page) manager.popBackStackImmediate()
                }
            }
            return
        }
        goingBack { super.onBackPressed() }
    }

    // Titles and toolbar

    /**
     * Its callers hand this member a title (the contact-us screens) or, mostly, a phone number (the "call
     * us" actions: `openPhone`, `callNumber`, the service numbers): a number (digits, spaces, dashes, dots, parentheses, a
     * leading +; `tel:` or not) opens the dialer on it as the product page's `PhoneDialer` does (ACTION_DIAL: shown, not
     * called); anything else sets the window title.
     */
    override fun setScreenTitle(title: String) {
        val number = title.removePrefix("tel:")
        if (Regex("""\+?[\d\s().-]*\d[\d\s().-]*""").matches(number)) {
            startActivity(Intent(Intent.ACTION_DIAL, android.net.Uri.fromParts("tel", number, null)))
        } else {
            this.title = title
        }
    }

    override fun showTitle(titleText: String) {
        title = titleText
    }

    override fun setTitleResId(resId: Int) {
        setTitle(resId)
    }

    /**
     * Most of its callers hand this member a web address to open (the store card, registry, help and
     * product links): an http or https address opens with ACTION_VIEW; anything else sets the action bar's subtitle.
     */
    override fun setSubtitle(subtitle: String) {
        if (subtitle.startsWith("http://") || subtitle.startsWith("https://")) {
            startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(subtitle)))
        } else {
            supportActionBar?.subtitle = subtitle
        }
    }

    override fun invalidateTitle() {
        currentHost?.invalidateTitle()
    }

    override fun refreshOptionsMenu() {
        invalidateOptionsMenu()
    }

    override fun showToolbar() {
        supportActionBar?.show()
    }

    override fun hideToolbar() {
        supportActionBar?.hide()
    }

    override fun resetToolbar() {
        supportActionBar?.subtitle = null
        showToolbar()
    }

    /**
     * Takes a tab index under this name, as its callers hand it (a deeplink destination's selectedTab, the registry's
     * sale tab): the tabbed main screen, when it is the host, selects that tab; with no screen shown yet (a cold start
     * on a deeplink, which routes no first screen) it becomes the host, opening on that tab, which its bottom bar then
     * marks: the bar shows its helper's tab, set before the host's view is made (as a saved tab is), or moved after.
     */
    override fun setToolbarHeight(height: Int) {
        if (currentFragment == null) {
            val main = TabbedMainFragment().apply { initialTabIndex = height }
            setHost(main)
            if (main.view == null) main.bottomNavigationHelper?.currentSelectedBottomBarIndex = height
            else main.setSelectedTabWithIndex(height)
        } else {
            (currentHost as? TabbedMainFragment)?.setSelectedTab(height)
        }
    }

    override fun setBottomNavigationViewVisibility(visibility: Boolean) {
        currentHost?.setBottomNavigationViewVisibility(visibility)
    }

    /**
     * A tab chosen in the host closes the screens opened over the host. The host tells this while
     * it is being shown, so the pop is queued rather than run at once.
     */
    override fun onBottomNavigationTabSelected(position: Int) {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    override fun scrollToTop() {
        currentHost?.getNextVisibleFragment()?.view?.scrollTo(0, 0)
    }

    override fun showKeyboard() {
        currentFocus?.let {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun hideKeyboard() {
        val view = currentFocus ?: window.decorView
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    // Messages, dialogs and pages

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun showMessageWithTracker(message: String, tracker: TrackablePage?) {
        showMessage(message)
    }

    override fun showConfirmDialog(dialog: DialogFragment?, message: String) {
        dialog?.show(supportFragmentManager, message) ?: showMessage(message)
    }

    override fun openWithTracker(dialog: DialogFragment?, tracker: TrackablePage?) {
        dialog?.show(supportFragmentManager, null)
    }

    override fun showDialogCallback(dialog: DialogFragment?) {
        dialog?.show(supportFragmentManager, null)
    }

    override fun showTrackedDialog(dialog: DialogFragment?, title: String?, tracker: TrackablePage?) {
        dialog?.show(supportFragmentManager, title)
    }

    override fun openDialog(dialog: DialogFragment?, title: String?, tracker: TrackablePage?) {
        dialog?.show(supportFragmentManager, title)
    }

    /** Opening a page by its toggle needs the page's navigator; with none here nothing opens. */
    override fun openPage(tracker: TrackablePage?, featureToggleKey: FeatureToggleKey?, isTracker: Boolean) {
    }

    /**
     * Prints [webview] as it stands, as a document named [documentName] (the Print buttons pass the page's title or
     * the disclosure's name); the page in the view is left as it is.
     */
    override fun loadWebPage(webview: WebView, documentName: String?) {
        documentName?.let {
            getSystemService(android.print.PrintManager::class.java).print(it, webview.createPrintDocumentAdapter(it), null)
        }
    }

    override fun showSnackbar(snackbarConfig: CreateSnackbarConfig) {
        val content = requireViewById<View>(R.id.fragment_container)
        snackbar = Snackbar.make(content, snackbarConfig.message, snackbarConfig.duration).apply {
            if (snackbarConfig.ctaText.isNotEmpty()) {
                setAction(snackbarConfig.ctaText) { snackbarConfig.action() }
            }
            show()
        }
    }

    override fun hideSnackbar() {
        snackbar?.dismiss()
    }

    override fun isShowingSnackbar(): Boolean = snackbar?.isShown == true

    override fun clearSnackbar() {
        snackbar?.dismiss()
        snackbar = null
    }

    /** The startup banner belongs to the main screen's top bar; nothing is shown without one. */
    override fun showBanner(startupPath: StartupPath?) {
    }

    companion object {
        /**
         * The locale MainApplication resolves from the store before any activity starts. Null
         * until then, and stays null when the application got no base context.
         */
        var preferredLocale: Locale? = null

        /** Intent extra naming where a deeplink comes from (a [DeeplinkOrigin]). */
        const val EXTRA_DEEPLINK_ORIGIN = "deeplink_origin"

        /** The name of the back stack entries of the pages laid over a screen ([addFragment]). */
        private const val LAID_OVER = "laid_over"

        /** The name of the back stack entries of the screens attached over the one shown ([attachContent]). */
        private const val ATTACHED = "attached"
    }
}
