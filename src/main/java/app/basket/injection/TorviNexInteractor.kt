/*
 * Drives a home screen's search and hero section from reactive sources and from view callbacks.
 * Construction binds the view and subscribes to industry changes, list add and remove events and
 * customer updates. setPresenter adds a login-state subscription, and setRouter drains queued
 * actions. All these subscriptions share one CompositeDisposable, which showError clears. View
 * work goes through the nullable presenter and router, so calls made before they are set, or after
 * onViewDestroyed nulls the router, do nothing.
 */
package app.basket.injection

import android.content.res.Resources
import androidx.arch.core.util.Function
import app.R
import app.auth.CustomerStore
import app.auth.LoginState
import app.auth.LoginStateProvider
import app.auth.model.Customer
import app.b2b.industry.ExperienceType
import app.b2b.industry.IndustryChangeSource
import app.cart.basket.BasketRepository
import app.errors.network.NetworkErrorMapper
import app.favorites.BrareFenAdd
import app.favorites.BrareFenRemove
import app.favorites.BrareFenSource
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import app.permission.primer.AppPreferences
import app.resources6.StoreConfig
import app.search.SearchListener
import app.search.home.SearchPageDataModel
import app.tracking.WfTrackingManager
import app.lists.rename.info
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import logging.frontend.LogFrameworkStarter

/**
 * The init block runs during construction, so the view binding and four subscriptions start before
 * any presenter or router exists; their handlers only reach the view through null-safe calls.
 */
class TorviNexInteractor internal constructor(
  private val repository: HomeSectionView,
  private val customerProvider: CustomerStore,
  private val basketHelper: BasketRepository,
  private val featureTogglesHelper: FeatureTogglesHelper,
  private val globalPreferenceStore: AppPreferences,
  private val tracker: HomeTracker,
  b2bIndustryChangeProvider: IndustryChangeSource,
  private val localeManager: LocaleManager,
  private val storeFeatureProvider: StoreConfig,
  brareFenChangeProvider: BrareFenSource,
  resources: Resources,
  private val loginStateProvider: LoginStateProvider
) : HomeScreenView {
  override val isTorviNexShown: Boolean
    get() = storeFeatureProvider.isTorviNexEnabled

  /**
   * Login is checked first, so the customer's B2B flag only counts for a logged-in user.
   */
  val isB2bCustomer: Boolean
    get() = loginStateProvider.isLoggedIn() && customerProvider.customer.hasB2bExperience

  @JvmField
  var wfTrackingManager: WfTrackingManager? = null

  /**
   * Calling clear disposes everything held so far but leaves the container usable, so later adds
   * from hideError and isTabbedContentReady still subscribe.
   */
  private val compositeDisposable: CompositeDisposable = CompositeDisposable()

  /**
   * Keeps the latest push-enrollment toggle subscription so the next hideError can remove it
   * before adding its replacement.
   */
  private var pushEnrollmentDisposable: Disposable? = null

  // Actions that run once a router is attached
  private val pendingRouterActions: MutableList<Function<Void?, Void?>> = ArrayList()

  @JvmField
  var router: HomeListView? = null
  private var presenter: HomeScreenPresenter? = null

  /**
   * On login the search section is hidden, the tab is updated, B2B customers get bottom navigation
   * 3 and the scroll resets. On a logout flagged noReLogin, bottom navigation 1 is loaded, the
   * view reloads and the stored B2B eligibility is set to false.
   */
  override fun setPresenter(viperPresenter: HomeScreenPresenter) {
    presenter = viperPresenter as HomeScreenPresenter

    compositeDisposable.add(loginStateProvider.loginStateStream().subscribe(
      { loginState: LoginState? ->
        if (loginState!!.isLoggedIn) {
          repository.hideSearchSection()
          updateTorviNexView(customerProvider.customer.experienceId)

          if (customerProvider.customer.hasB2bExperience) {
            presenter?.reloadBottomNav(3)
          }
          router?.resetScroll()
        } else {
          presenter?.dismissDialog()
          // Any other logout only dismisses the dialog and leaves navigation and the stored flag
          // untouched.
          if (loginState.noReLogin) {
            presenter?.reloadBottomNav(1)
            presenter?.showLoadingIndicator()
            presenter?.reloadView()
            globalPreferenceStore.putBoolean(
              KEY_B2B_ELIGIBILITY,
              false
            )
          }
        }
      },
      { throwable: Throwable? ->
        LogFrameworkStarter.info(
          TAG,
          "error observing login state",
          NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "error observing login state", throwable!!)
        )
      }
    ))
  }

  /**
   * Actions run in insertion order and the list is then emptied, so each queued action runs at
   * most once.
   */
  override fun setRouter(viperRouter: HomeListView) {
    router = viperRouter as HomeListView
    for (action in pendingRouterActions) {
      action.apply(null)
    }
    pendingRouterActions.clear()
  }

  /**
   * A logged-out user with the logged-out cart enabled gets the item route with a callback bound
   * to this interactor; every other case shows suggestions with a null argument.
   */
  override fun refresh() {
    basketHelper.checkLoggedOutCartEnabled { isEnabled: Boolean ->
      if (isEnabled && !loginStateProvider.isLoggedIn()) {
        router?.showItems(TorviNexRouteCallback(this@TorviNexInteractor))
      } else {
        router?.showSearchSuggestion(null)
      }
    }
  }

  override fun setTabSelectedListener(searchPageDataModel: SearchPageDataModel) {
    presenter?.setTabListener(searchPageDataModel.torviNexDataModel)

    // With no recent-search model only the tab listener is set.
    searchPageDataModel.recentSearchDataModel?.let { dataModel ->
      presenter?.setTorviNexState(dataModel)
    }
  }

  init {
    repository.bindView(this)

    compositeDisposable.add(
      b2bIndustryChangeProvider
        .observeIndustryChanges()
        .subscribe(
          { type: Int? -> onB2bIndustryChanged(this, type!!) },
          { throwable: Throwable? -> onIndustryChangeError(throwable) }
        )
    )

    compositeDisposable.add(
      brareFenChangeProvider
        .addedItems()
        .subscribe(
          { item: BrareFenAdd? -> onBrareFenAdded(this, resources, item!!) },
          { throwable: Throwable? -> onBrareFenAddError(throwable) }
        )
    )

    compositeDisposable.add(
      brareFenChangeProvider
        .removedItems()
        .subscribe(
          { item: BrareFenRemove? -> onBrareFenRemoved(this, resources, item!!) },
          { throwable: Throwable? -> onBrareFenRemoveError(throwable) }
        )
    )

    compositeDisposable.add(
      customerProvider.customerStream.subscribe(
        { `val`: Customer? -> onCustomerDataChanged(this, `val`!!) },
        { throwable: Throwable? -> onCustomerError(throwable) }
      )
    )
  }

  /**
   * A tab is selected only when both the customer's B2B flag and the store's industry-tab flag are
   * true, with its label resolved from the id and the North America flag. In every other case the
   * dialog is dismissed.
   */
  fun updateTorviNexView(experienceId: Int) {
    if (customerProvider.customer.hasB2bExperience
      && storeFeatureProvider.isB2bIndustryTabsEnabled
    ) {
      presenter?.selectTab(
        ExperienceType.resolveVerticalLabel(experienceId, localeManager.isNorthAmerica)
      )
    } else {
      presenter?.dismissDialog()
    }
  }

  override fun onViewDestroyed() {
    router?.clear()
    // Nulled so later router?.… calls do nothing and TorviNexRouteCallback takes its delayed
    // path.
    router = null

    repository.clear()
  }

  /** Back navigation is tracked by the screen's tracker; the interactor has nothing to do. */
  override fun onBackNavigation() {}

  override fun showBannerImage(clickLocation: String) {
    // Tracks a one-entry map whose single key is "clickLocations".
    val banners = HashMap<String, String>()
    banners["clickLocations"] = clickLocation
    tracker.trackCardInView(banners)
  }

  override fun showHeroTitles(linkUrl: String, clickLocation: String) {
    tracker.trackClickLocation(clickLocation)
    router?.showHeader(linkUrl)
  }

  override fun showLoading() {
    // The hero section is shown only when the toggle value is already known; see
    // isTabbedContentReady.
    if (isTabbedContentReady) {
      repository.showTorviNex()
    }
  }

  override fun hideLoading() {
    presenter?.disableTorviNex()
  }

  override fun openUrl(clickLocation: String) {
    tracker.trackClickLocation(clickLocation)
  }

  override fun hideError() {
    // Order matters: tabs refresh first, then the toggle subscription is replaced, then the
    // section is shown and possibly hidden, and finally the logged-in view state is restored.
    presenter?.refreshTabs()

    // Each hideError call replaces the previous toggle subscription; it lasts until replaced or the
    // disposable is cleared.
    pushEnrollmentDisposable?.let { compositeDisposable.remove(it) }
    compositeDisposable.add(
      featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_PUSH_NOTIFICATION_ENROLLMENT_DIALOG).subscribe(
        { isSystemPermissionEnabled: Boolean? -> onPushEnrollmentToggled(this, isSystemPermissionEnabled!!) },
        { throwable: Throwable? -> onPushEnrollmentToggleError(throwable) }
      ).also { pushEnrollmentDisposable = it }
    )

    if (isTabbedContentReady) {
      repository.showTorviNex()
    }
    // Runs after the possible showTorviNex, so with the cart disabled or a logged-in user the
    // section ends up hidden.
    hideTorviNex()

    // The router check skips the logged-in restore while no router is attached, for example after
    // onViewDestroyed.
    if (loginStateProvider.isLoggedIn() && router != null) {
      val customer = customerProvider.customer

      val onsiteCTAMessages = customer.onsiteCTAMessages

      // All four must hold: B2B experience, a non-null message list, a North American locale and a
      // list containing that exact marker string.
      if (customer.hasB2bExperience
        && onsiteCTAMessages != null
        && localeManager.isNorthAmerica
        && onsiteCTAMessages.contains("b2bCrossVerticalModalShown")
      ) {
        router?.hideSearchBox()
      }

      updateTorviNexView(customerProvider.customer.experienceId)

      router?.resetScroll()
    }
  }

  /**
   * The listener reads router when a search fires, not when it is created, so searches after the
   * view is destroyed are dropped.
   */
  override fun showMessage(searchText: String) {
    router?.showWarehouseInfo(
      searchText,
      object : SearchListener {
        override fun onSearch(
          queryString: String,
          linkType: Int?,
          carouselJson: Boolean,
          keyword: String?,
        ) {
          router?.showCountBadge(
            queryString,
            linkType,
            carouselJson,
            keyword
          )
        }
      }
    )
  }

  override fun showError() {
    // Stops every subscription made so far, including the login, industry, list and customer
    // streams; only hideError and isTabbedContentReady subscribe again afterwards.
    compositeDisposable.clear()
  }

  override fun selectBottomTab(itemResId: Int) {
    basketHelper.setTotalQuantity(itemResId)
  }

  override fun showHeroBanner(searchUrl: String, actionName: String, searchClickLocation: String) {
    tracker.trackActionTap(actionName, searchClickLocation)

    router?.showHeader(searchUrl)
  }

  // Reads the toggle value emitted while subscribing
  override val isTabbedContentReady: Boolean
    get() {
      // The result is true only if the toggle emits true synchronously during subscribe; a later
      // emission writes a local that is no longer read. Each read adds a new subscription to
      // compositeDisposable, and B2B customers are checked against the B2B toggle key.
      var isActive = false

      if (customerProvider.customer.hasB2bExperience) {
        featureTogglesHelper
          .getToggleValueAsObservable(FeatureToggleKey.ENABLE_SEARCH_HERO_B2B)
          .subscribe(
            { isEnabled: Boolean? -> isActive = isEnabled!! },
            { throwable: Throwable? -> onTorviNexB2bToggleError(throwable) }
          )
          .addTo(compositeDisposable)
      } else {
        featureTogglesHelper
          .getToggleValueAsObservable(FeatureToggleKey.ENABLE_SEARCH_HERO)
          .subscribe(
            { isEnabled: Boolean? -> isActive = isEnabled!! },
            { throwable: Throwable? -> onTorviNexToggleError(throwable) }
          )
          .addTo(compositeDisposable)
      }

      return isActive
    }

  override fun hideTorviNex() {
    // The hide runs inside the cart callback, so it happens whenever that callback fires, possibly
    // after the caller has returned.
    basketHelper.checkLoggedOutCartEnabled { basketEnabled: Boolean ->
      if (!basketEnabled || loginStateProvider.isLoggedIn()) {
        repository.hideSearchSection()
      }
    }
  }


  companion object {
    /**
     * This value is null when the class has no package information.
     */
    private val PACKAGE_NAME: String? = TorviNexInteractor::class.java.getPackage()?.name

    private const val TAG: String = "g1"

    private fun onTorviNexToggleError(throwable: Throwable?) {
      LogFrameworkStarter.info(
        TAG,
        "Couldn't find the Enable Search Hero feature toggle.",
        NetworkErrorMapper.wrapError(
          TAG,
          PACKAGE_NAME,
          "Couldn't find the Enable Search Hero feature toggle.",
          throwable!!
        )
      )
    }

    private fun onTorviNexB2bToggleError(throwable: Throwable?) {
      LogFrameworkStarter.info(
        TAG,
        "Couldn't find the Enable Search Hero B2B feature toggle.",
        NetworkErrorMapper.wrapError(
          TAG,
          PACKAGE_NAME,
          "Couldn't find the Enable Search Hero B2B feature toggle.",
          throwable!!
        )
      )
    }

    private fun onPushEnrollmentToggled(
      view: TorviNexInteractor,
      isSystemPermissionEnabled: Boolean
    ) {
      // Only a true toggle shows the empty state; false does nothing.
      if (isSystemPermissionEnabled) {
        view.router?.showEmptyState()
      }
    }

    private fun onPushEnrollmentToggleError(throwable: Throwable?) {
      LogFrameworkStarter.info(
        TAG,
        "Couldn't find the Push Notification Enrollment dialog feature toggle.",
        NetworkErrorMapper.wrapError(
          TAG,
          PACKAGE_NAME,
          "Couldn't find the Push Notification Enrollment dialog feature toggle.",
          throwable!!
        )
      )
    }

    /**
     * Preference key that a noReLogin logout sets to false.
     */
    private const val KEY_B2B_ELIGIBILITY: String = "is_eligible_for_b2b_bottom_nav"

    /**
     * The message comes from a string resource with the list name, and the customer id is read
     * when the event arrives.
     */
    private fun onBrareFenAdded(interactor: TorviNexInteractor, res: Resources, value: BrareFenAdd) {
      interactor.router?.trackSearchEvent(
        value.imageIre,
        res.getString(R.string.main_added_to, value.listName),
        value.listName, interactor.customerProvider.customer.customerId, value.listId,
        value.sku
      )
    }

    private fun onBrareFenAddError(throwable: Throwable?) {
      LogFrameworkStarter.info(
        TAG, "error observing idea board adds",
        NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "error observing idea board adds", throwable!!)
      )
    }

    private fun onBrareFenRemoved(
      interactor: TorviNexInteractor,
      res: Resources,
      value: BrareFenRemove,
    ) {
      // Fields are read into locals and passed in the same order as in onBrareFenAdded, with the
      // "removed from" string.
      val sku = value.sku
      val imageUrl = value.imageIre
      val listId = value.listId
      val listName = value.listName

      interactor.router?.trackSearchEvent(
        imageUrl,
        res.getString(R.string.main_removed_from, listName),
        listName, interactor.customerProvider.customer.customerId, listId, sku
      )
    }

    private fun onBrareFenRemoveError(throwable: Throwable?) {
      LogFrameworkStarter.info(
        TAG, "error observing idea board removes",
        NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "error observing idea board removes", throwable!!)
      )
    }

    /**
     * The tab is updated first, then the section is shown if the toggle read reports ready.
     */
    private fun onB2bIndustryChanged(interactor: TorviNexInteractor, experienceId: Int) {
      interactor.updateTorviNexView(experienceId)

      if (interactor.isTabbedContentReady) {
        interactor.repository.showTorviNex()
      }
    }

    private fun onIndustryChangeError(throwable: Throwable?) {
      LogFrameworkStarter.info(
        TAG, "Failed to observe industry change",
        NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "Failed to observe industry change", throwable!!)
      )
    }

    private fun onCustomerDataChanged(interactor: TorviNexInteractor, customer: Customer) {
      // This only hides for a logged-out customer with a non-empty email; for logged-in users the
      // login stream handles the section.
      if (customer.emailAddress.isNotEmpty()
        && !interactor.loginStateProvider.isLoggedIn()
      ) {
        interactor.hideTorviNex()
      }
    }

    private fun onCustomerError(throwable: Throwable?) {
      LogFrameworkStarter.info(
        TAG, "error observing loginStateProvider",
        NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "error observing loginStateProvider", throwable!!)
      )
    }
  }
}
