/*
 * Runs the app's main tabbed screen. It inflates several alternative layouts, mounts one of them
 * in onViewCreated based on presenter flags, and swaps the tab content fragment inside
 * R.id.container through the child fragment manager. Bottom navigation taps reach onTabSelected
 * through a listener that is registered in onStart and cleared in onStop. onTabSelected empties
 * the child back stack, waits for feature toggles, picks a fragment for the position and commits
 * it through displaySelectedTab. Deeper screens are pushed by updateContent, and every back stack
 * change re-runs onBackStackChanged to refresh the share button, search text, back icon, top nav
 * collapse and header logo. Back presses go to the visible child first, then pop the back stack,
 * then fall back to tab 0.
 */
package com.eldaza.main

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.eldaza.account.redesign.MyAccountFragment
import com.eldaza.cart.views.CartButton
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.viewbase.HorizontalInterruptRecyclerView
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.homepage.HomepageFragment
import com.eldaza.lists.ideaboardmain.BrareFenMainFragment
import com.eldaza.main.topnav.MainFloatingSearchLayout
import com.eldaza.main.topnav.WFAppBarLayout
import com.eldaza.main.topnav.behaviors.WFAppbarLayoutBehavior
import com.eldaza.sales.hasap.MeltafenFragment
import com.eldaza.zenmetec.ZenmeTecFragment
import com.eldaza.tarot.TarotFragment
import com.eldaza.obneren.ObnerenFragment
import com.eldaza.eldaza.common.views.textview.WFTextView
import com.eldaza.eldaza.lceviper.LceViewModelViperFragment
import com.eldaza.eldaza.views.ShareProductButton

import app.auth.CustomerStore
import app.auth.LoginStateProvider
import app.lists.rename.warning
import app.databinding26.config.BrickConfig
import app.databinding26.brick.Brick
import app.databinding26.brick.Brick2
import app.databinding26.padding.DefaultBrickPadding
import app.ui.actions.SearchTextProvider
import app.ui.actions.ShareButtonInitializer
import app.ui.actions.ShareButtonProvider
import app.core.common.TopNavFragment
import app.mvp.TrackedPresenterFragment
import app.tracking.WfTrackingManager
import app.core.base.tracking.timing.AppStartupTimer
import app.cart.dialog.FragmentHost
import app.cart.dialog.EldazaBaseFragment
import app.ui.image.ImageComponentFactory
import app.design.token.DrawableResource
import app.design.token.Spacing as Spacing2
import app.design.token.TextColor
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.core.main.BR
import app.basket.injection.HomeListView
import app.basket.injection.HomeScreenPresenter
import app.basket.injection.HomeTracker
import app.core.main.R
import app.basket.injection.TabbedMainPresenterHolder
import app.basket.injection.TabbedMainShim
import app.basket.injection.TabbedMainView
import app.home.bottomnav.BottomNavigationHelper
import app.search.widget.SearchBarViewModel
import app.search.widget.SearchCtaPresenter
import app.search.widget.SearchPromoViewModel
import d.a.permission.request.PermissionHelper
import app.tracking2.ScribeTrackerProvider
import scribe.page.AppLaunchPage
import scribe.page.GlobalPageState
import scribe.page.TrackablePage
import app.permission.primer.AppPreferences
import app.resources6.StoreConfig
import app.lists.rename.Logger
import app.ui.components.extensions.resolveColor
import app.ui.components.extensions.tintDrawable
import com.facebook.drawee.drawable.ScalingUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * Acts as view, fragment host, back stack listener and floating search state listener, so the
 * presenter and child fragments call back into it. Most view fields are nullable and are
 * reassigned each time initView runs over a different root.
 */
open class TabbedMainFragment :
    LceViewModelViperFragment<HomeScreenPresenter,
        HomeListView,
        TabbedMainPresenterHolder>(),
    TabbedMainView,
    FragmentHost,
    FragmentManager.OnBackStackChangedListener,
    ShareButtonProvider,
    MainFloatingSearchLayout.TorviNexStateListener {

    companion object {
        private const val ERROR_MESSAGE_COULD_NOT_SET_SCROLLING_BEHAVIOR = "Unable to set the scroll behavior since the activity object reference is null."
        private const val ERROR_MESSAGE_COULD_NOT_GET_FEATURE_TOGGLES = "Couldn't get feature toggles"
        private const val ERROR_MESSAGE_COULD_NOT_OBSERVE_LOGIN_STATUS = "Exception encountered observing login status."
        private const val TAG = "TabbedMainFragment"
        /**
         * May be null when the class has no package information; it is only passed through to the
         * error mapper when logging login stream failures.
         */
        private val PACKAGE_NAME: String? = TabbedMainFragment::class.java.`package`?.name
        /**
         * Bundle key under which saveSelectedBottomNavigationIndex stores the selected tab;
         * onCreateView reads it back with a default of 0.
         */
        private const val BOTTOM_BAR_CURRENT_INDEX = "bottom_bar_current_index"
    }

    /**
     * Consumed once by setNextScribeTracker: after the first tab switch, or any switch to a
     * fragment without a scribe tracker, isExpired is set and this page is no longer forwarded.
     */
    open lateinit var initialScribePage: GlobalPageState

    open lateinit var appStartupTimer: AppStartupTimer

    open lateinit var featureTogglesHelper: FeatureTogglesHelper

    open lateinit var loginStateProvider: LoginStateProvider

    open lateinit var customerProvider: CustomerStore

    open lateinit var shim: TabbedMainShim

    open lateinit var wfTrackingManager: WfTrackingManager
    /**
     * Every use goes through a safe call, so tab selection, listener registration and state saving
     * silently do nothing while this is null.
     */
    internal open var bottomNavigationHelper: BottomNavigationHelper? = null

    open lateinit var storeFeatureProvider: StoreConfig

    open lateinit var gson: Gson

    internal open lateinit var tracker: HomeTracker

    open lateinit var permissionsHelper: PermissionHelper

    open lateinit var globalPreferenceStore: AppPreferences
    /**
     * Set from presenter.isTorviNexEnabled in onViewCreated; updateTopNavState does nothing unless
     * it is true.
     */
    private var showTorviNex = false
    /**
     * Once set by disableTorviNex it is never reset here, so updateTopNavState keeps taking the
     * non-collapsing branch for the rest of this instance.
     */
    private var disableTorviNex = false
    private var appbarLayout: WFAppBarLayout? = null
    private var topNavImage: WFSimpleDraweeView? = null
    private var heroPromoTitle: WFTextView? = null
    private var heroPromoCta: WFTextView? = null
    private var heroPromoCtaArrow: ImageView? = null
    private var mainFloatingSearchLayout: MainFloatingSearchLayout? = null
    private var searchPillsRecyclerView: HorizontalInterruptRecyclerView? = null
    /**
     * Filled by addTopNavRecentSearches, emptied by clear and handed to dataManager by
     * updateTopNavRecentSearchItems; the presenter is expected to call these three in that order.
     */
    private val bricks: MutableList<Brick> = mutableListOf()
    /**
     * Four roots are inflated in onCreateView. rootView is returned to the framework, and in
     * onViewCreated its content is replaced by one of the other three.
     */
    private var rootView: View? = null
    private var b2bProNavView: View? = null
    private var torviNexRootView: View? = null
    private var stickyBottomNavView: View? = null
    /**
     * Fallback returned by getNextVisibleFragment when no child fragment is currently visible.
     */
    private var nextVisibleFragment: Fragment? = null

    private var obnerenFab: ObnerenFragment? = null
    private var obnerenFabContainer: FrameLayout? = null

    /**
     * Exposed as a plain field so callers can set it before the view is created; initView maps it
     * through getVisibleTab before the first selection.
     */
    @JvmField
    var initialTabIndex: Int = 0

    private var previousTracker: TrackablePage? = null

    private var toolbar: Toolbar? = null
    private var toolbarLayout: ViewGroup? = null
    private var storeLogo: ImageComponent? = null
    private var tvSearchBar: WFTextView? = null
    private var shareProductButton: ShareProductButton? = null
    private var cartButton: CartButton? = null
    private var bottomNavigationView: BottomNavigationView? = null
    private var bottomNavigationContainer: View? = null

    /**
     * Chosen and tinted in initView; setupNavigationIcon and onData show it only while the child
     * back stack has entries.
     */
    private var navigationIcon: Drawable? = null
    /**
     * Lives as long as the fragment and is disposed in onDestroy; feature toggle subscriptions are
     * kept here, so they survive view recreation.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds only view-bound subscriptions. It is cleared rather than disposed in onDestroyView, so
     * it can be reused when the view is created again.
     */
    private val viewDisposable = CompositeDisposable()

    /**
     * Set only through setHeaderLogoEnabled, from the ENABLE_HEADER_LOGO toggle; initHeaderLogo
     * and updateHeaderLogo return early while it is false.
     */
    private var enableHeaderLogo: Boolean = false

    // 1 for the default bottom navigation, 3 for the B2B one
    private var currentBottomNavType = 1

    /**
     * Runs the block with the full toggle map on each emission of the toggle source. On error the
     * block is skipped and a warning is logged. No scheduler is applied here, so the block runs on
     * whichever thread the source emits on.
     */
    fun doWithFeatureToggles(block: (toggles: Map<String, Boolean>) -> Unit) {
        featureTogglesHelper.getAllToggleValues()
                .subscribe(
                { toggles: Map<String, Boolean> -> block(toggles) },
                { error: Throwable -> Logger.warning(TAG, ERROR_MESSAGE_COULD_NOT_GET_FEATURE_TOGGLES, error) }
        ).addTo(compositeDisposable)
    }

    /**
     * Wires one layout root: looks up views, picks B2B or default icon tints, sets up the bottom
     * bar and shows the initial tab when the container is empty. It runs once for rootView in
     * onCreateView and again for the chosen layout in onViewCreated, so the fields end up pointing
     * at the mounted views.
     */
    fun initView(rootView: View?) {
        val isB2BUser = globalPreferenceStore.isLastLoginAsB2b()
        // On a pass where bottomNavigationView has not been looked up yet, this only records
        // currentBottomNavType, because setUpBottomNavigationBar returns when that view is null;
        // the call after the lookups binds the view.
        setUpBottomNavigationBar(isB2BUser)

        // For example, index 2 becomes 1 when the sales tab menu item is hidden. While
        // bottomNavigationView is still null, isSalesTabVisible defaults to true and the index is
        // kept.
        initialTabIndex = getVisibleTab(initialTabIndex)

        toolbar = rootView?.findViewById(R.id.toolbar)
        toolbar?.setNavigationOnClickListener { onBackPressed() }
        toolbar?.setNavigationContentDescription(R.string.main_go_back)
        toolbarLayout = rootView?.findViewById(R.id.toolbar_layout)
        storeLogo = rootView?.findViewById(R.id.image_tabbedmain_logo)

        tvSearchBar = rootView?.findViewById(R.id.tv_tabbedmain_searchbar)
        tvSearchBar?.hint = if (presenter?.isB2bCustomer() == true) resources.getString(R.string.b2b_search_eldaza_professional) else resources.getString(R.string.main_search_eldaza)
        shareProductButton = rootView?.findViewById(R.id.button_tabbedmain_share)
        cartButton = rootView?.findViewById(R.id.button_tabbedmain_cart)
        bottomNavigationView = rootView?.findViewById(R.id.bottom_navigation_view)
        bottomNavigationContainer = rootView?.findViewById(R.id.bottom_navigation_container)
        shareProductButton = rootView?.findViewById(R.id.button_tabbedmain_share)
        obnerenFabContainer = rootView?.findViewById(R.id.obneren_fab_container)

        // The B2B header uses white tinted share and back icons, otherwise the default label color is used
        val applicationContext = requireContext()
        // B2B customers get white-tinted share and back icons, others the default label color; the
        // back icon is stored for later use because it is shown only when the back stack is
        // non-empty.
        navigationIcon = if (presenter.isB2bCustomer()) {
            shareProductButton?.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    DrawableResource(R.drawable.domain_ic_share_icon).asResId()
                )?.tintDrawable(applicationContext, TextColor.FontColor.WhiteLabelFontColor))
            ContextCompat.getDrawable(applicationContext, DrawableResource(R.drawable.main_ic_back_arrow_white).asResId())?.tintDrawable(applicationContext, TextColor.FontColor.WhiteLabelFontColor)
        } else {
            shareProductButton?.setImageDrawable(
                ContextCompat.getDrawable(
                    applicationContext,
                    DrawableResource(R.drawable.domain_ic_share_icon).asResId()
                )?.tintDrawable(applicationContext, TextColor.FontColor.DefaultLabelFontColor))
            ContextCompat.getDrawable(applicationContext, DrawableResource(R.drawable.main_ic_back_arrow).asResId())?.tintDrawable(applicationContext, TextColor.FontColor.DefaultLabelFontColor)
        }

        tvSearchBar?.compoundDrawablePadding = resources.getDimensionPixelSize(Spacing2.Spacing500.resId)

        setUpBottomNavigationBar(globalPreferenceStore.isLastLoginAsB2b())

        // Only an empty container gets a tab fragment, so a child fragment restored after
        // recreation is not replaced. isInitAppLoad is true here, so the first tab is not reported
        // as a bottom bar tap.
        if (childFragmentManager.findFragmentById(R.id.container) == null) {
            onTabSelected(initialTabIndex, false, true)
            setSelectedTabWithIndex(initialTabIndex)
            appStartupTimer.setOnBottomNavClick(System.currentTimeMillis())
        }

        // Make sure we get the back stack changed event
        onBackStackChanged()
        // Registered after the manual call above, so the initial state is applied even though no
        // back stack event has fired yet.
        childFragmentManager.addOnBackStackChangedListener(this)

        // The floating fragment is created once per fragment instance. It is committed only when
        // the current root contains its container; on later initView passes obnerenFab is already
        // set, so nothing is added again.
        if (obnerenFab == null) {
            val fragment = ObnerenFragment()
            obnerenFab = fragment
            obnerenFabContainer?.let {
                childFragmentManager.beginTransaction()
                        .add(R.id.obneren_fab_container, fragment)
                        .commit()
            }
        }
    }

    /**
     * Maps the position to a visible tab and notifies eldazaFragmentManager even when detached.
     * Reselecting a tab with an empty back stack is a no-op. Otherwise the whole child back stack
     * is popped and the tab root is rebuilt once toggles arrive; for example, reselecting tab 0
     * with two pushed detail pages pops both and shows a new home fragment.
     */
    fun onTabSelected(position: Int, reselected: Boolean, isInitAppLoad: Boolean) {
        val visibleTabPosition = getVisibleTab(position)
        eldazaFragmentManager?.onBottomNavigationTabSelected(visibleTabPosition)
        if (!isAdded) return
        val manager = childFragmentManager
        if (reselected && manager.backStackEntryCount == 0) {
            return
        }

        // popBackStackImmediate runs synchronously and lowers the count on each pop, so the loop
        // ends with an empty stack before the new fragment is committed.
        while (manager.backStackEntryCount > 0) {
            manager.popBackStackImmediate()
        }
        doWithFeatureToggles { toggles ->
            val newFragment = selectFragmentForPositionUsing(visibleTabPosition, toggles)

            // On reselection the previous tracker data of the rebuilt fragment is left unset.
            if (!reselected) {
                setNextScribeTracker(newFragment)
            }

            updateHeaderLogo(newFragment)

            // track only if it's not the initial app load
            displaySelectedTab(newFragment, visibleTabPosition, !isInitAppLoad)
        }
    }

    /**
     * Redirects only index 2, to 1, when the sales tab is hidden; every other index is returned
     * unchanged.
     */
    fun getVisibleTab(tabIndex: Int): Int = if (isSalesTabVisible() || tabIndex != 2) tabIndex else 1

    /**
     * Returns null when the bottom navigation view or its menu is missing, or when the menu has
     * fewer than tabIndex + 1 items.
     */
    fun getTab(tabIndex: Int): MenuItem? = bottomNavigationView?.menu?.takeIf {
        (it.size() - 1) >= tabIndex
    }?.getItem(tabIndex)

    /**
     * Treats a missing third menu item as visible, so getVisibleTab leaves index 2 alone until the
     * menu exists.
     */
    fun isSalesTabVisible(): Boolean = getTab(2)?.isVisible ?: true

    /**
     * Used for programmatic tab content swaps, which are never reported as bottom bar taps.
     */
    open fun replaceTabFragment(fragment: EldazaBaseFragment, position: Int) =
        displaySelectedTab(fragment, position, shouldTrack = false)

    /**
     * Commits the fragment synchronously, so findFragmentById sees it right after. When the child
     * manager state is already saved, takeIf yields null and no commit happens at all. The top nav
     * state is updated before the commit, based on whether the new fragment is a TopNavFragment.
     */
    fun displaySelectedTab(
        fragment: EldazaBaseFragment,
        position: Int,
        shouldTrack: Boolean
    ) {
        if (shouldTrack) {
            tracker.trackBottomBarTab(position)
        }

        val manager = childFragmentManager
        updateTopNavState(fragment is TopNavFragment)

        fragment.eldazaFragmentManager = eldazaFragmentManager
        manager.beginTransaction()
                .replace(R.id.container, fragment)
                .takeIf{ !manager.isStateSaved}
                ?.commitNowAllowingStateLoss()

        shim.checkPrivacyPolicy(this)
    }

    /**
     * Reselection is decided from the raw index, while the helper is given the visible index; tap
     * tracking is turned off first, so this programmatic selection is not reported as a user tap.
     */
    open fun setSelectedTab(selectedTab: Int) {
        val visibleTab = getVisibleTab(selectedTab)
        val isReselected: Boolean =
            (bottomNavigationHelper != null && selectedTab == bottomNavigationHelper?.currentSelectedBottomBarIndex)

        bottomNavigationHelper?.let {
            it.isTrackBottomBarTap = false
            it.setSelectedTab(visibleTab)
        }

        onTabSelected(
            selectedTab,
            isReselected,
            false
        )
    }

    /**
     * Returns true when a selection was requested, false otherwise. For example, current 1 and
     * request 0 selects tab 0 and returns true; current 0 and request 0, or current -1, returns
     * false. With no helper both checks pass and true is returned without selecting anything.
     */
    fun setSelectedTabWithIndex(newIndexTabToSelect: Int): Boolean {
        val currentIndex = bottomNavigationHelper?.currentSelectedBottomBarIndex
        val isCurrentTabSelectionValid = currentIndex == null || -1 != currentIndex
        val isNewTabSelectionDifferent = currentIndex == null || newIndexTabToSelect != currentIndex

        // Select the tab only when the current selection is valid and differs from the requested tab
        if (isCurrentTabSelectionValid && isNewTabSelectionDifferent) {
            bottomNavigationHelper?.setSelectedTab(newIndexTabToSelect)
            return true
        }

        return false
    }

    /**
     * Returns true when the press is consumed. A detached fragment consumes it without acting. An
     * EldazaBaseFragment child may consume it itself; otherwise the back stack decides.
     */
    override fun handleBackPress(): Boolean {
        if (!isAdded) return true
        val fm = childFragmentManager
        val currentFragment = fm.findFragmentById(R.id.container)
        if (currentFragment is EldazaBaseFragment) {
            if (currentFragment is FragmentHost) {
                // The child's next visible fragment is read before it handles the press, so
                // getNextVisibleFragment has a fallback while the child is being popped.
                setNextVisibleFragment(currentFragment.getNextVisibleFragment())
            }
            if (currentFragment.handleBackPress()) {
                return true
            }
        } else if (currentFragment is TrackedPresenterFragment<*, *, *>) {
            fm.beginTransaction()
                .remove(currentFragment)
                .commitAllowingStateLoss()
        }

        return backStackEntryCount(fm)
    }

    /**
     * With entries, the top child gets a chance to handle back, then is popped unless state is
     * saved, and true is returned even when no pop happened. With no entries, the press switches
     * to tab 0; false comes back when tab 0 is already selected or the selection is -1, leaving
     * the press unhandled here.
     */
    fun backStackEntryCount(fm: FragmentManager): Boolean {
        if (fm.backStackEntryCount > 0) {
            val fragment = fm.findFragmentById(R.id.container)
            if (fragment is EldazaBaseFragment) {
                if (!fragment.handleBackPress() && !fm.isStateSaved) {
                    fm.popBackStackImmediate()
                }
            } else if (!fm.isStateSaved) {
                fm.popBackStackImmediate()
            }
            return true
        } else {
            return this.setSelectedTabWithIndex(0)
        }
    }

    /**
     * Forces the non-collapsing top nav right away; the flag makes later updateTopNavState calls
     * stay collapsed.
     */
    override fun disableTorviNex() {
        this.disableTorviNex = true
        updateTopNavState(false)
    }

    /**
     * Restyles the toolbar, search bar and cart icon for the header logo look. It applies only
     * when both the toggle and the store flag are set. It changes nothing back when called with
     * the logo disabled.
     */
    fun initHeaderLogo() {
        if (!enableHeaderLogo || !storeFeatureProvider.isLuxuryOrSpecialtyRetailBrandStore) {
            return
        }

        initStoreLogo()
        toolbar?.apply {
            val toolbarLayoutParams = layoutParams
            // Margins are applied only when the layout params are of the expected type, so a
            // different parent layout leaves the toolbar untouched.
            if (toolbarLayoutParams is ConstraintLayout.LayoutParams) {
                toolbarLayoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.main_toolbar_layout_margin_bottom_lsrb)
                layoutParams = toolbarLayoutParams
            }
        }

        toolbarLayout?.apply {
            layoutTransition = LayoutTransition()

            val toolbarParams = layoutParams
            if (toolbarParams is Toolbar.LayoutParams) {
                // Toolbar.LayoutParams is a MarginLayoutParams subclass, so this cast always
                // succeeds inside the type check.
                val marginParms = toolbarParams as ViewGroup.MarginLayoutParams
                marginParms.topMargin = resources.getDimensionPixelSize(R.dimen.main_toolbar_layout_margin_top_lsrb)
                marginParms.bottomMargin = resources.getDimensionPixelSize(R.dimen.main_toolbar_layout_margin_bottom_lsrb)
                layoutParams = toolbarParams
            }
        }

        // Background and hint color need a Context, so they are skipped while the fragment is
        // detached; the height change is applied either way.
        tvSearchBar?.apply {
            val searchBarLayoutParams = layoutParams
            searchBarLayoutParams.height = resources.getDimensionPixelSize(R.dimen.main_search_bar_height_lsrb)
            layoutParams = searchBarLayoutParams
            this@TabbedMainFragment.context?.let {
                background = ContextCompat.getDrawable(it, R.drawable.main_searchbg_lsrb)
                setHintTextColor(ContextCompat.getColor(it, R.color.feature_color_lsrb_searchbar_hint))
            }

        }
        cartButton?.apply {
            setCartButtonIcon(R.drawable.cart_domain_ic_cart_icon_lsrb)
        }
    }

    /**
     * Called from both onDestroyView and onDestroy, so release may run twice on the same helper.
     */
    fun onDestroyBottomNavigationHelper() {
        bottomNavigationHelper?.let{
            it.release()
        }
    }

    /**
     * Clearing view subscriptions first stops login stream callbacks from touching views that are
     * being torn down.
     */
    public override fun onDestroyView() {
        viewDisposable.clear()
        onDestroyBottomNavigationHelper()
        super.onDestroyView()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        saveSelectedBottomNavigationIndex(outState)
        permissionsHelper.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Nothing is written when the helper or its index is null. A negative index such as -1 is
     * stored as 0, so a restore always yields a real tab.
     */
    fun saveSelectedBottomNavigationIndex(outState: Bundle?) {
        if (outState != null) {
            bottomNavigationHelper?.currentSelectedBottomBarIndex?.let { currentIndex ->
                outState.putInt(
                    BOTTOM_BAR_CURRENT_INDEX,
                    currentIndex.takeIf { it > 0 } ?: 0)
            }
        }
    }

    /**
     * Pops asynchronously; onBackStackChanged runs once the pop executes.
     */
    override fun popInterstitial() {
        childFragmentManager.popBackStack()
    }

    /**
     * Always returns a button; when the layout has none, a new detached ShareProductButton is
     * returned, which is not shown anywhere.
     */
    override fun getShareProductButton(): ShareProductButton {
        shareProductButton?.visibility = View.VISIBLE
        return shareProductButton ?: ShareProductButton(requireContext())
    }

    override fun clear() {
        bricks.clear()
    }

    override fun addTopNavRecentSearches(searchItemViewModel: SearchPromoViewModel) {
        bricks.add(
        Brick2.Builder(R.layout.main_brick_top_nav_search_pill)
            .add(BR.viewModel, searchItemViewModel)
            .config(BrickConfig())
            .padding(DefaultBrickPadding())
            .build()
        )
    }

    /**
     * Takes effect only in the TorviNex layout, the only one that sets searchPillsRecyclerView,
     * and only when dataManager exists.
     */
    override fun updateTopNavRecentSearchItems() {
        if (searchPillsRecyclerView != null && dataManager != null) {
            searchPillsRecyclerView?.visibility = View.VISIBLE
            dataManager.setBricks(bricks)
            mainFloatingSearchLayout?.setAnchorVisibilityChanged(true)
        }
    }

    override fun hideTopNavRecentSearches() {
        searchPillsRecyclerView?.let {
            it.visibility = View.GONE
            mainFloatingSearchLayout?.setAnchorVisibilityChanged(false)
        }
    }

    override fun getPreviousTracker() = previousTracker

    override fun b2cSearchBarHint() {
        tvSearchBar?.hint = getString(R.string.main_search_eldaza)
    }

    /**
     * B2B customers always get the professional hint and strId is ignored; others get the
     * "everything for" hint with the string for strId inserted.
     */
    override fun b2bSearchBarHint(strId: Int) {
        if (presenter.isB2bCustomer()){
            tvSearchBar?.hint = getString(R.string.b2b_search_eldaza_professional)
        } else {
            tvSearchBar?.let {
                it.hint = getString(R.string.main_everything_for, getString(strId))
            }
        }
    }

    /**
     * Called by the floating search layout, which gets this listener only for B2B customers. When
     * the search hero is hidden the toolbar turns teal with a white cart on a borderless ripple;
     * any other state restores the black cart on a white circle.
     */
    override fun updateTorviNexState(torviNexState: MainFloatingSearchLayout.TorviNexState) {
        when (torviNexState) {
            MainFloatingSearchLayout.TorviNexState.SEARCH_HERO_HIDDEN -> {
                toolbar?.setBackgroundResource(R.color.feature_color_b2b_teal)
                cartButton?.setCartIconAndColor(R.drawable.cart_domain_ic_cart_icon_white, R.color.legacy_color_white)
                val value = TypedValue()
                // Resolving with resolveRefs true yields the final drawable id; without a context
                // the id stays 0, and setBackgroundResource(0) removes the background.
                context?.theme?.resolveAttribute(R.attr.selectableItemBackgroundBorderless, value, true)
                cartButton?.setBackgroundResource(value.resourceId)
                setStatusBarColor(false)
            }

            else -> {
                toolbar?.background = null
                cartButton?.setCartIconAndColor(R.drawable.cart_domain_ic_cart_icon, R.color.legacy_color_black)
                cartButton?.background = if (context != null) ContextCompat.getDrawable(
                    context!!,
                    R.drawable.main_white_circle_bg
                ) else null
                setStatusBarColor(true)
            }
        }
    }

    /**
     * Requires the container to hold an EldazaBaseFragment; the unchecked cast fails otherwise.
     */
    override fun reloadTopNavAndTorviNex() {
        cartButton?.setCartIconAndColor(R.drawable.cart_domain_ic_cart_icon, R.color.legacy_color_black)
        cartButton?.background = if (context != null) ContextCompat.getDrawable(
            context!!,
            R.drawable.main_white_circle_bg
        ) else null
        val currentFragment = childFragmentManager.findFragmentById(R.id.container) as EldazaBaseFragment
        setStatusBarColor(currentFragment is TopNavFragment)
    }

    override fun reloadButtonPressed() {
        reloadView()
    }

    /**
     * Detaching and reattaching destroys and recreates this fragment's view, so onCreateView and
     * onViewCreated run again and layout choice and toggles are re-evaluated.
     */
    override fun reloadView() {
        parentFragmentManager.beginTransaction()
            .detach(this)
            .attach(this)
            .commit()
    }

    /**
     * Status bar color takes effect only with the translucent flag cleared and system bar
     * background drawing enabled. B2B customers get a teal bar with light icons unless the top nav
     * is expanded; everyone else gets the surface color with dark icons and a transparent toolbar.
     */
    fun setStatusBarColor(expandTopNav: Boolean) {
        val activity: Activity? = activity
        if (activity != null) {
            val window = activity.window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            if (presenter.isB2bCustomer() && !expandTopNav) {
                // Zero clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, so status bar icons turn light
                // against the teal background.
                window.decorView.systemUiVisibility = 0
                window.statusBarColor = ContextCompat.getColor(
                    requireContext(),
                    R.color.feature_color_b2b_teal
                )
                toolbar?.setBackgroundResource(R.color.feature_color_b2b_teal)
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                window.statusBarColor = resolveColor(TextColor.SurfaceColor, requireContext()).colorValue
                toolbar?.background = null
            }
        }
    }

    /**
     * Fills the hero promo views, which exist only in the TorviNex layout; in other layouts each
     * step is skipped by the null checks. The arrow is hidden when the search query is empty, and
     * the search hint is replaced only when the description is non-empty.
     */
    override fun showTorviNexPromo(heroPromoViewModel: SearchCtaPresenter) {
        if (topNavImage != null) {
            topNavImage!!.hierarchy?.setOverlayImage(heroPromoViewModel.createBackground())
            val resources = topNavImage?.resources
            // On tablets the image is fitted inside its bounds rather than using the hierarchy's
            // default scale type.
            if (resources?.getBoolean(R.bool.tablet) == true) {
                topNavImage!!.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
            }

            topNavImage!!.apply {
                setIreId(heroPromoViewModel.countText)
                setOnClickListener { view -> heroPromoViewModel.onSearchClick(view) }
            }
        }

        heroPromoTitle?.apply {
            text = heroPromoViewModel.title
            setTextColor(heroPromoViewModel.titleColor)
        }

        heroPromoCta?.apply {
            setTextColor(heroPromoViewModel.titleColor)
            text = heroPromoViewModel.searchQuery
            setOnClickListener { view -> heroPromoViewModel.onCtaClick(view) }
        }

        val ctaLength = heroPromoViewModel.searchQuery.length
        if (ctaLength == 0) {
            heroPromoCtaArrow?.visibility = View.GONE
        } else {
            heroPromoCtaArrow?.apply {
                visibility = View.VISIBLE
                setColorFilter(heroPromoViewModel.titleColor)
            }
        }

        val description = heroPromoViewModel.description.length
        if (description > 0) {
            tvSearchBar?.hint = heroPromoViewModel.description
        }
    }

    /**
     * Returns the first visible child in the manager's fragment list; only when none is visible,
     * or the fragment is detached, does it return the stored fallback.
     */
    override fun getNextVisibleFragment(): Fragment? {
        if (isAdded) {
            childFragmentManager.fragments.forEach {
                if (it != null && it.isVisible) {
                    return it
                }
            }
        }
        return nextVisibleFragment
    }

    /**
     * Uses exact class equality, so subclasses of either homepage fragment do not count as
     * homepage.
     */
    fun isHomepageFragment(fragment: EldazaBaseFragment?): Boolean {
        val currentFragmentClass = fragment?.javaClass

        return currentFragmentClass == TarotFragment::class.java ||
            currentFragmentClass == HomepageFragment::class.java
    }

    /**
     * Homepage fragments show the store logo and the short search hint; all others hide the logo
     * and show the generic hint. Values are compared before being set, so repeated calls leave
     * views that already match untouched.
     */
    fun updateHeaderLogo(currentFragment: EldazaBaseFragment?) {
        if (!enableHeaderLogo || !storeFeatureProvider.isLuxuryOrSpecialtyRetailBrandStore) {
            return
        }

        if (isHomepageFragment(currentFragment)) {
            // Homepage search bar title
            if (storeLogo?.visibility != View.VISIBLE) {
                storeLogo?.visibility = View.VISIBLE
            }
            val title = resources.getString(R.string.main_search)
            if (tvSearchBar?.hint != title) {
                tvSearchBar?.hint = title
            }
        } else {
            // Generic search bar title
            if (storeLogo?.visibility != View.GONE) {
                storeLogo?.visibility = View.GONE
            }
            val title = resources.getString(R.string.main_search_eldaza)
            if (tvSearchBar?.hint != title) {
                tvSearchBar?.hint = title
            }
        }
    }

    /**
     * Called from the feature toggle callback. The unchecked cast requires an EldazaBaseFragment
     * to be in the container by then.
     */
    fun setHeaderLogoEnabled(enabled: Boolean) {
        enableHeaderLogo = enabled
        initHeaderLogo()
        updateHeaderLogo(childFragmentManager.findFragmentById(R.id.container) as EldazaBaseFragment)
    }

    /**
     * type follows the same codes as currentBottomNavType, 1 or 3. The bar is rebuilt only on a
     * change, and the B2B choice here comes from the customer and store support rather than the
     * last-login preference.
     */
    override fun reloadBottomNav(type: Int) {
        if (type != currentBottomNavType) {
            setUpBottomNavigationBar((customerProvider.customer.hasB2bExperience && storeFeatureProvider.isB2bSupported()))
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // All four layouts are inflated up front and unattached, so onViewCreated can mount
        // whichever one the presenter flags select.
        rootView = inflater.inflate(R.layout.main_fragment_tabbed_main, container, false)
        torviNexRootView = inflater.inflate(R.layout.main_fragment_tabbed_main_collapsing_toolbar, container, false)
        stickyBottomNavView = inflater.inflate(R.layout.main_fragment_tabbed_main_sticky_bottom_nav, container, false)
        b2bProNavView = inflater.inflate(R.layout.main_fragment_tabbed_main_b2b_bottom_nav, container, false)

        // The saved index is pushed into the helper before initView, so a tab restored after
        // recreation is the one the helper reports.
        if (savedInstanceState != null) {
            bottomNavigationHelper?.currentSelectedBottomBarIndex =
                savedInstanceState.getInt(BOTTOM_BAR_CURRENT_INDEX, 0)
        }

        initView(rootView)

        permissionsHelper.restoreState(savedInstanceState)

        return rootView
    }

    /**
     * Chooses the layout to mount, with TorviNex first, then B2B, then the sticky bottom nav
     * default. The returned view is cast to ViewGroup, so the main layout root must be one.
     * initView runs again on the chosen root so the fields point at the views actually shown, and
     * setupTopNavTorviNex follows because it reads views from that root.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val container = view as ViewGroup
        this.showTorviNex = presenter.isTorviNexEnabled()
        setStatusBarColor(showTorviNex)

        when {
            showTorviNex -> {
                container.removeAllViews()
                initView(torviNexRootView)
                setupTopNavTorviNex()
                container.addView(torviNexRootView)
            }

            presenter.isB2bCustomer() -> {
                container.removeAllViews()
                initView(b2bProNavView)
                container.addView(b2bProNavView)
            }

            else -> {
                container.removeAllViews()
                initView(stickyBottomNavView)
                container.addView(stickyBottomNavView)
            }
        }
        // Tied to the view's lifetime. Logged-out users lose the recent search pills, and
        // logged-in users have their current B2B state written to preferences; a stream error
        // still shows the cart and is logged.
        loginStateProvider.loginStateStream().subscribe(
            {
                // The cart button is always visible.
                cartButton?.visibility = View.VISIBLE
                if(!it.isLoggedIn){
                    hideTopNavRecentSearches()
                }else{
                    globalPreferenceStore.putBoolean("last_login_as_b2b", presenter.isB2bCustomer())
                }
            },
            {throwable ->
                // The cart button is always visible.
                cartButton?.visibility = View.VISIBLE
                val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, ERROR_MESSAGE_COULD_NOT_OBSERVE_LOGIN_STATUS, throwable)
                Logger.warning(TAG, ERROR_MESSAGE_COULD_NOT_OBSERVE_LOGIN_STATUS, error)
            }).addTo(viewDisposable)

        // The sales tab is hidden only when its toggle is true, and even then its visibility comes
        // from presenter.isBottomNavVisible.
        doWithFeatureToggles { toggles ->
            setHeaderLogoEnabled(
                toggles[FeatureToggleKey.ENABLE_HEADER_LOGO.toString()] ?: false)

            val shouldHideTab = toggles[FeatureToggleKey.SRB_APP_REMOVE_SALES_TAB.toString()] == true
            if (shouldHideTab) {
                getTab(2)?.isVisible = presenter.isBottomNavVisible()
            }
        }
    }


    /**
     * Requires an EldazaBaseFragment in the container; the unchecked cast fails otherwise. The top
     * nav expands only for a TopNavFragment on tab 0 with an empty back stack: the same fragment
     * after a push, or on another tab, collapses it.
     */
    override fun onBackStackChanged() {
        val currentFragment = childFragmentManager.findFragmentById(R.id.container) as EldazaBaseFragment

        // Set the visibility of the share button
        shareProductButton?.visibility =
                if (currentFragment is ShareButtonInitializer) View.VISIBLE else View.GONE

        // Update the Search Bar Text
        setupTVSearchBarText(currentFragment)

        // Setup the ShareButton.
        if (currentFragment is ShareButtonInitializer) {
            shareProductButton?.let { currentFragment.setupShareButton(it) }
        }
        setupNavigationIcon()
        invalidateTitle()

        val shouldExpand: Boolean =
            currentFragment is TopNavFragment &&
                bottomNavigationHelper?.currentSelectedBottomBarIndex == 0 &&
                childFragmentManager.backStackEntryCount <= 0

        updateTopNavState(shouldExpand)

        updateHeaderLogo(currentFragment)
    }

    /**
     * Registered here and cleared in onStop, so taps are forwarded only while the fragment is
     * started.
     */
    override fun onStart() {
        super.onStart()
        setBottomNavigationTabSelectedListener(object : BottomNavigationHelper.TabSelectedListener {
            override fun onTabSelected(position: Int, isTabReselected: Boolean, isInitAppLoad: Boolean) {
                this@TabbedMainFragment.onTabSelected(position, isTabReselected, isInitAppLoad)
            }
        })
    }

    /**
     * Fragments that are not a SearchTextProvider get an empty search text, so text from a
     * previous screen never stays behind.
     */
    fun setupTVSearchBarText(fragment: EldazaBaseFragment) {
        tvSearchBar?.apply {
            if (fragment is SearchTextProvider) {
                text = fragment.searchText
            } else {
                text = ""
            }
        }
    }

    fun setupNavigationIcon() {
        val iconToShow = if (childFragmentManager.backStackEntryCount > 0) navigationIcon else null
        toolbar?.navigationIcon = iconToShow
    }

    /**
     * Gives the logo's parent a layout transition so later visibility changes from
     * updateHeaderLogo are animated.
     */
    fun initStoreLogo(){
        storeLogo?.let {
            (it.parent as? ViewGroup)?.let { group ->
                group.layoutTransition = LayoutTransition()
            }
        }
    }

    override fun invalidateTitle() {}

    override fun invalidateMenu() {}

    /**
     * Records 3 for B2B and 1 otherwise before checking the view, so reloadBottomNav sees the new
     * type even when there is no view to bind yet.
     */
    fun setUpBottomNavigationBar(isB2BCustomer: Boolean) {
        currentBottomNavType = when (isB2BCustomer) {
            true -> 3
            else -> 1
        }
        bottomNavigationHelper?.setupBottomNavigation(
            bottomNavigationView ?: return,
            isB2BCustomer
        )
    }

    internal fun setBottomNavigationTabSelectedListener(
        tabSelectedListener: BottomNavigationHelper.TabSelectedListener?
    ) {
        bottomNavigationHelper?.setTabSelectedListener(tabSelectedListener)
    }

    open fun setNextVisibleFragment(newFragment: Fragment?) {
        nextVisibleFragment = newFragment
    }

    /**
     * Hands the new fragment its previous page data. If several visible children provide trackers,
     * the last one in the list wins. The initial page is used once; after that the visible tracker
     * is used, and with no visible tracker a launch page named after the tracking manager's
     * previous screen is built.
     */
    fun setNextScribeTracker(newFragment: Fragment?) {
        var currentTracker: TrackablePage? = null
        childFragmentManager.fragments.forEach {
            if (it != null && it.isVisible && it is ScribeTrackerProvider) {
                currentTracker = it.scribeTracker
            }
        }
        val visibleTracker = currentTracker

        if (newFragment is ScribeTrackerProvider) {
            if (!initialScribePage.isExpired) {
                newFragment.setPreviousTrackerData(initialScribePage, gson)
                initialScribePage.isExpired = true
            } else if (visibleTracker != null) {
                newFragment.setPreviousTrackerData(visibleTracker, gson)
            } else {
                val appLaunchPage =
                    AppLaunchPage("${wfTrackingManager.getPreviousScreenName() ?: ""}", null, null)
                newFragment.setPreviousTrackerData(appLaunchPage, gson)
            }
        } else {
            // A switch to a fragment without a tracker also uses up the initial page, so it is
            // never forwarded later.
            initialScribePage.isExpired = true
        }
    }

    /**
     * Disposes fragment-lifetime subscriptions and drops the retained alternative roots so their
     * views are not held after destruction.
     */
    override fun onDestroy() {
        shim.resetPrivacyPolicy()
        compositeDisposable.dispose()
        onDestroyBottomNavigationHelper()
        bottomNavigationView = null

        torviNexRootView = null
        b2bProNavView = null
        mainFloatingSearchLayout?.release()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        setBottomNavigationTabSelectedListener(null)
    }

    /**
     * Requires the TorviNex layout to contain the app bar and floating search layout, since both
     * lookups are force-unwrapped. Recent search pills become the floating layout's anchor. The
     * top nav state is set only when the app bar has the custom behavior.
     */
    fun setupTopNavTorviNex() {
        appbarLayout = torviNexRootView?.findViewById(R.id.appbar_layout)!!
        topNavImage = torviNexRootView?.findViewById(R.id.toolbar_image)
        heroPromoTitle = torviNexRootView?.findViewById(R.id.hero_promo_title)
        heroPromoCta = torviNexRootView?.findViewById(R.id.hero_promo_cta)
        heroPromoCtaArrow = torviNexRootView?.findViewById(R.id.right_arrow)
        searchPillsRecyclerView = torviNexRootView?.findViewById(R.id.search_pills_recycler_view)
        searchPillsRecyclerView?.let{ dataManager.bindRecyclerView(it) }

        mainFloatingSearchLayout = torviNexRootView?.findViewById(R.id.floating_search_layout)!!
        if(presenter.isB2bCustomer()){
            mainFloatingSearchLayout?.setTorviNexStateListener(this)
        }
        searchPillsRecyclerView?.let {
            mainFloatingSearchLayout?.setAnchorView(it)
        }
        val behavior = (appbarLayout?.layoutParams as CoordinatorLayout.LayoutParams).behavior as WFAppbarLayoutBehavior?
        if (behavior != null) {
            updateTopNavState((childFragmentManager.findFragmentById(R.id.container) as EldazaBaseFragment) is TopNavFragment)
        }
    }

    /**
     * Updates the top nav view to display the default style or a single row depending on whether the top nav is being hidden.
     */
    fun updateTopNavState(collapseEnabled: Boolean) {
        // Acts only in the TorviNex layout, after setupTopNavTorviNex has found the app bar and
        // image.
        if (appbarLayout != null && topNavImage != null && showTorviNex) {
            setStatusBarColor(collapseEnabled)
            val layoutParams = appbarLayout?.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = layoutParams.behavior as WFAppbarLayoutBehavior?

            if (collapseEnabled && !disableTorviNex) {
                topNavImage?.visibility = View.VISIBLE
                behavior?.setCollapseEnabled(true)
                appbarLayout?.setExpanded(true, true)
                mainFloatingSearchLayout?.setTorviNexActive(true)
                presenter.clearSearchState()
            } else {
                topNavImage?.visibility = View.INVISIBLE
                behavior?.setCollapseEnabled(false)
                // The collapse is animated only when isTopNavCollapsed reports true.
                appbarLayout?.setExpanded(false, appbarLayout?.isTopNavCollapsed()!!)
                mainFloatingSearchLayout?.setTorviNexActive(false)
            }
            // Reassigning the same params requests a new layout, so the behavior change is
            // applied.
            appbarLayout?.layoutParams = layoutParams
        }
    }

    /**
     * Replaces the current content with the given fragment and adds the change to the back stack.
     *
     * @param fragment the fragment which we need to render
     */
    override fun updateContent(fragment: EldazaBaseFragment, imageView: View) {
        // Unlike displaySelectedTab, this commit goes onto the back stack, so back returns to the
        // previous content and onBackStackChanged fires.
        if (!isAdded) return

        updateHeaderLogo(fragment)
        fragment.eldazaFragmentManager = eldazaFragmentManager

        childFragmentManager.beginTransaction().apply {
            replace(R.id.container, fragment)
            // A shared element is added only when the view has a transition name; shared element
            // transitions between fragments need reordering allowed.
            imageView?.takeIf { it.transitionName != null }
                ?.let {
                    addSharedElement(it, it.transitionName)
                    setReorderingAllowed(true)
                }
            setCustomAnimations(R.anim.main_slide_in, R.anim.main_slide_out)
            addToBackStack(null)
            commitAllowingStateLoss()
        }

        updateTopNavState(fragment is TopNavFragment)
        shim.checkPrivacyPolicy(this)
    }

    /**
     * Called each time the ViewModel is updated.
     *
     * @param tabbedMainViewModel the ViewModel which represents the contextual data for the screen
     */
    override fun onData(tabbedMainViewModel: SearchBarViewModel) {
        // Same rule as setupNavigationIcon: the back arrow is shown only while the child back
        // stack has entries.
        toolbar?.navigationIcon =
                if (childFragmentManager.backStackEntryCount > 0) navigationIcon else null

        storeLogo?.let {
            val imageBuilder = ImageComponentFactory.createImage()
                .also { builder ->
                    builder.drawableResId = R.drawable.main_home_toolbar_store_logo
                }
            it.componentViewModel = imageBuilder
        }
        tabbedMainViewModel.bindButton(cartButton)
        tvSearchBar?.setOnClickListener(tabbedMainViewModel.searchBarClickListener)
    }

    override fun showToolbar() {
        toolbar?.visibility = View.VISIBLE
    }

    override fun hideToolbar() {
        toolbar?.visibility = View.GONE
    }

    /**
     * Maps a tab position to a new fragment: 1 search, 2 sales, 3 lists, 4 account, and any other
     * value, including 0, the homepage. For example, a non-B2B customer with the homepage toggle
     * on gets HomepageFragment; with neither toggle applying, TarotFragment is used. Position 2
     * uses the redesign toggle only when the store's obveZaId is 0.
     */
    fun selectFragmentForPositionUsing(
        position: Int,
        toggles: Map<String, Boolean>
    ): EldazaBaseFragment {
        val isTarotEnabled = toggles[FeatureToggleKey.ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString()] ?: false
        val isB2BTarotEnabled = toggles[FeatureToggleKey.B2B_ENABLE_HOMEPAGE_TAROT_GRAPH_QL.toString()] ?: false
        val isObveZaRedesignEnabled = toggles[FeatureToggleKey.ENABLE_SALES_HUB_REDESIGN.toString()] ?: false
        val useB2CHomepage = isTarotEnabled && !customerProvider.customer.hasB2bExperience
        val useB2BHomepage = isB2BTarotEnabled && customerProvider.customer.hasB2bExperience

        return when (position) {
            1 -> {
                ZenmeTecFragment()
            }

            2 -> {
                if (storeFeatureProvider.obveZaId == 0L) {
                    if (isObveZaRedesignEnabled) {
                        MeltafenFragment()
                    } else {
                        shim.createObveZaFragment()
                    }
                } else {
                    shim.createStoreSalesFragment(2)
                }
            }

            3 -> {
                // Tracked each time this fragment is built, which includes rebuilds on reselection
                // with a non-empty back stack.
                tracker.trackFlListsTap()
                BrareFenMainFragment()
            }
            4 -> {
                MyAccountFragment().also { it.setTitle("NEW MY ACCOUNT FRAGMENT") }
            }
            else -> {
                // Called whenever the default branch is built.
                presenter.hideTabs()
                if (!useB2CHomepage && !useB2BHomepage) {
                    TarotFragment()
                } else {
                    HomepageFragment()
                }
            }
        }
    }

    override fun setBottomNavigationViewVisibility(isVisible: Boolean) {
        // INVISIBLE rather than GONE keeps the bar's space reserved, so content does not shift
        // when it is hidden.
        bottomNavigationContainer?.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

}
