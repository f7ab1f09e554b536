/*
 * Drives the registry find screen. It holds the form rows (banner, name inputs, month and year
 * dropdowns, status row), snapshots the form on each search, checks it, and sends a
 * RegistrySearchQuery to the repository it binds itself to during construction. Results come back
 * through setFindResults and showFindResults, which collect RegistryFindItem rows and pass them to
 * the presenter with a flag for the load-more placeholder. Sorting and load-more reuse the last
 * search's names and year, with the page reset or advanced. A retry action that arrives while no
 * router is attached is queued, and the next setRouter runs it.
 */
package app.registry.find

import android.content.res.Resources
import app.browse.sort.SortSelectionListener
import app.browse.sort.model.SortOption
import app.databinding26.model.BaseDataModel
import app.modal.sheet.ModalSheetActionListener
import app.mvp.BackNavTracker
import d.a.s.registry.find.model.RegistryFindItem
import d.a.s.registry.find.model.RegistryFindResultModel
import d.a.s.registry.find.model.RegistryFindStatusModel
import d.a.s.registry.search.query.RegistrySearchQuery
import app.registry.product.RegistryBannerModel
import app.registry.product.TextInputItem
import app.tracking.TrackingAction
import app.ui.ids2.R
import app.ui.model.DropdownDataModel
import com.eldaza.registry.network.response.Registry
import androidx.arch.core.util.Function
import java.text.DateFormatSymbols
import java.util.ArrayList
import java.util.Calendar

/**
 * Interactor implementation for the Find module. Handles all functionality related to user
 * interaction with the find module as well as calls to the Data Layer.
 */
open class FindInteractorImpl(
  private val repository: FindRepository,
  private val tracker: FindTracker,
  private val resources: Resources,
  private val calendar: Calendar
) : FindInteractor {

  private val shippingBannerDataModel =
    RegistryBannerModel(resources.getString(R.string.registry_find_banner_text))

  private val firstNameDataModel =
    TextInputItem(resources.getString(R.string.registry_find_first_name), resources.getString(
        R.string.registry_find_empty),
        MAX_TEXT_INPUT_LENGTH)

  private val lastNameDataModel =
    TextInputItem(resources.getString(R.string.registry_find_last_name), resources.getString(
        R.string.registry_find_empty),
        MAX_TEXT_INPUT_LENGTH)

  /**
   * Set by the presenter's constructor through setPresenter; every presenter call here is
   * null-safe, so anything shown before then is dropped.
   */
  private var presenter: FindPresenter? = null

  private val eventMonthDataModel: DropdownDataModel

  private val eventYearDataModel: DropdownDataModel

  init {
    val months = ArrayList<String>()
    months.addAll(DateFormatSymbols().months)
    // The blank entry at index 0 stands for no month and shifts January to index 1, and the query
    // sends the dropdown's selectedPosition as the month.
    months.add(0, "")

    eventMonthDataModel = DropdownDataModel(months,
        "",
        null,
        resources.getString(R.string.registry_find_event_month),
        null)

    // Years offered: two years back up to eight years ahead, after an empty entry
    val eightYears = EIGHT_YEARS
    val twoYears = TWO_YEARS
    val currentYear = calendar.get(Calendar.YEAR)
    val years = ArrayList<String>()
    // The end of until is excluded, so for current year Y the list holds Y-2 through Y+7, ten
    // years, with the blank inserted at index 0 after the loop.
    for (year in currentYear - twoYears until currentYear + eightYears) {
      years.add(year.toString())
    }
    years.add(0, "")

    eventYearDataModel =
      DropdownDataModel(years, "", null, resources.getString(R.string.registry_find_event_year),
          null)
  }

  /**
   * Carries the validation error or the no-results text, and onRetry clears both before each
   * query.
   */
  private val findSearchDataModel = RegistryFindStatusModel()

  /**
   * These are the same instances the user edits, so every list given to the presenter reflects the
   * current field values, in this order.
   */
  private val topDataModels: List<BaseDataModel> =
    listOf(shippingBannerDataModel, firstNameDataModel, lastNameDataModel, eventMonthDataModel,
        eventYearDataModel, findSearchDataModel)

  private val sortOptions: List<SortOption>

  /**
   * Result rows collected across pages: a new search or sort clears them, and showFindResults
   * appends to them.
   */
  private val findItemDataModels: MutableList<RegistryFindItem> = ArrayList()

  private var lastName: String? = null
  private var firstName: String? = null
  private var year: String? = null
  /**
   * The 1-based page of the last request. onRetry and a sort set it to 1, onLoadMore advances it,
   * and showFindResults multiplies it by PAGE_SIZE to decide on the placeholder.
   */
  private var pageIndex: Int = 0

  private var findDataModel: RegistryFindResultModel? = null

  /**
   * The total number of matches reported by the last result model, not the number of rows loaded.
   */
  private var registriesCount: Int = 0

  private var router: FindRouter? = null

  /**
   * Actions queued while no router is attached; the next attached router runs them.
   */
  private val pendingRouterActions = ArrayList<Function<Void, Void>>()

  /**
   * True after a sort request and false after a new search; setFindResults resets the sort
   * selection to value 0 only while it is false.
   */
  private var isSort: Boolean = false

  /**
   * The repository is bound in the last init step, after every property has its value, so it is
   * not handed a half-built instance.
   */
  init {
    sortOptions = listOf(
        SortOption(resources.getString(R.string.registry_find_soonest_to_latest), true, 0),
        SortOption(resources.getString(R.string.registry_find_latest_to_soonest), false, 1))

    (repository as RegistryFindRepository).bindView(this)
  }

  override fun onBackNavigation() {
    (tracker as BackNavTracker).trackBackNavigation()
  }

  /**
   * Runs a fresh search: page 1, sort flag off, the form snapshotted, earlier rows dropped and a
   * tap event tracked, all before the form is checked, so a rejected search still empties the list
   * and is tracked.
   */
  override fun onRetry() {
    presenter?.dismissKeyboard()

    pageIndex = 1

    setSort(false)

    // These are snapshots from this search; sorting and onLoadMore reuse them.
    firstName = firstNameDataModel.text
    lastName = lastNameDataModel.text
    year = eventYearDataModel.selectedItem

    findItemDataModels.clear()

    val findTracker = tracker as RegistryFindTracker
    val eventData = mapOf("first_name" to firstName.orEmpty(), "last_name" to lastName.orEmpty(),
        "month" to eventMonthDataModel.selectedItem, "year" to year.orEmpty())
    findTracker.wfTrackingManager.trackEventWithPayload("rg_searchregistries", TrackingAction.TAP, "RgFindPage",
        eventData, findTracker.trackingInfo.transactionId)

    // At least one name is needed, and month and year must be both set or both blank. For example,
    // a month with no year gets the date error, while both blank passes.
    if (firstName.isNullOrEmpty() && lastName.isNullOrEmpty()) {
      showErrorMessage(R.string.registry_find_name_error)
      return
    } else if (eventMonthDataModel.selectedItem.isNullOrEmpty() && !year.isNullOrEmpty() ||
        !eventMonthDataModel.selectedItem.isNullOrEmpty() && year.isNullOrEmpty()) {
      showErrorMessage(R.string.registry_find_date_error)
      return
    }

    // Clears any earlier error or no-results text. The request always uses sort 0 and the month's
    // dropdown position, and a blank year is sent as 0.
    findSearchDataModel.setErrorAndNoResultsText(null, null)

    (repository as RegistryFindRepository).loadFindResults(
        RegistrySearchQuery(firstName ?: EMPTY_STRING, lastName ?: EMPTY_STRING, pageIndex,
            eventMonthDataModel.selectedPosition, if (year.isNullOrEmpty()) 0 else year?.toInt(), 0))
  }

  /**
   * Tracks the tap, then asks the repository for a URL slug, passing the tapped position as the
   * id.
   */
  override fun onItemSelected(position: Int) {
    val findTracker = tracker as RegistryFindTracker
    findTracker.wfTrackingManager.trackEventWithPayload("RgGuestShopping", TrackingAction.TAP, "RgFindPage", null,
        findTracker.trackingInfo.transactionId)
    (repository as RegistryFindRepository).fetchUrlSlug(position)
  }

  /**
   * Marks only the option whose sortValue equals the argument. If no option matches, none stays
   * selected, and onLoadMore then falls back to sort 0.
   */
  fun updateSortSelection(sortValue: Int) {
    sortOptions.forEach { sortOption -> sortOption.isSelected = sortOption.sortValue == sortValue }
  }

  override fun onValueSelected(item: String) {
    // Intentionally empty
  }

  override fun setPresenter(presenter: FindPresenter) {
    this.presenter = presenter
  }

  /**
   * Appends another batch to the collected rows and redisplays them all. The placeholder shows
   * while the loaded pages cover fewer than the total: with 120 matches, page 2 gives 100 < 120
   * and it shows, while page 3 gives 150 and it does not.
   */
  override fun showFindResults(registryFindItems: List<Registry>) {
    val registryFindDataModels = ArrayList<RegistryFindItem>()

    addRegistryItems(registryFindItems, registryFindDataModels)
    findItemDataModels.addAll(registryFindDataModels)

    presenter?.setResults(topDataModels, registriesCount,
        findItemDataModels,
        pageIndex * PAGE_SIZE < registriesCount)
  }

  /**
   * Handles a whole result model. It records the total, tracks success, and resets the sort
   * selection unless a sort produced this result.
   */
  override fun setFindResults(findDataModel: RegistryFindResultModel) {
    this.findDataModel = findDataModel
    registriesCount = findDataModel.registriesCount

    (tracker as RegistryFindTracker).trackSearchEvent(TrackingAction.SUCCESS, null)

    if (!isSort) {
      updateSortSelection(0)
    }

    if (findDataModel.registryFindItems.isEmpty()) {
      // The status model gets the no-results text and the presenter shows only the form rows.
      findSearchDataModel.setErrorAndNoResultsText(null,
          resources.getString(R.string.registry_find_empty_results,
              firstNameDataModel.text.trim(),
              lastNameDataModel.text.trim()))
      presenter?.setTopDataModels(topDataModels)
    } else {
      val registryItems = findDataModel.registryFindItems
      // Rows are copied from the model only when none are held, so a replay from refreshView does
      // not duplicate them.
      if (findItemDataModels.isEmpty() && !registryItems.isEmpty()) {
        addRegistryItems(registryItems, findItemDataModels)
      }

      // Here the placeholder depends only on the total: 50 matches show none, 51 show it.
      presenter?.setResults(topDataModels, findDataModel.registriesCount,
          findItemDataModels,
          registriesCount > PAGE_SIZE)
    }
  }

  /**
   * Each queued action runs against the new router, and then the queue is emptied so none runs
   * twice.
   */
  override fun setRouter(router: FindRouter) {
    this.router = router

    for (action in pendingRouterActions) {
      action.apply(null)
    }

    pendingRouterActions.clear()
  }

  override fun onHeaderTapped() {
    val findTracker = tracker as RegistryFindTracker
    findTracker.wfTrackingManager.trackEventWithPayload("rg_refine_sort", TrackingAction.TAP, "RgFindPage", null,
        findTracker.trackingInfo.transactionId)
    // The list passed is new, but its SortOption elements are the same objects whose isSelected
    // flags updateSortSelection sets.
    val sortOptionsCopy = sortOptions.toMutableList()
    router?.showSortOptions(sortOptionsCopy, object : SortSelectionListener {
      // Sends the chosen option as the sort and sets isSort so setFindResults keeps this
      // selection. The month is read from the dropdown as it is at this moment.
      override fun onSortSelected(option: Int) {
        // Paging restarts at the first page, and the names and year come from the last search, not
        // the current fields.
        findItemDataModels.clear()
        pageIndex = 1
        setSort(true)
        updateSortSelection(option)
        (repository as RegistryFindRepository).loadFindResults(
          RegistrySearchQuery(
            firstName ?: EMPTY_STRING,
            lastName ?: EMPTY_STRING,
            pageIndex,
            eventMonthDataModel.selectedPosition,
            if (year.isNullOrEmpty()) 0 else year?.toInt(),
            option
          )
        )
      }
    })
  }

  /**
   * Requests the next page using the last search's names and year, the current month position, and
   * the selected sort, or 0 when no option is selected.
   */
  override fun onLoadMore() {
    pageIndex += 1

    val firstName = this.firstName ?: EMPTY_STRING
    val lastName = this.lastName ?: EMPTY_STRING
    val pageIndex = this.pageIndex
    val selectedMonth = eventMonthDataModel.selectedPosition
    val year = if (this.year.isNullOrEmpty()) 0
        else this.year?.toInt()
    val sortOption = sortOptions.firstOrNull {
      it.isSelected
    }?.sortValue ?: 0

    (repository as RegistryFindRepository).loadFindResults(
      RegistrySearchQuery(
        firstName = firstName,
        lastName = lastName,
        pageIndex = pageIndex,
        eventMonth = selectedMonth,
        eventYear = year,
        sort = sortOption
      )
    )
  }

  private fun setSort(isSort: Boolean) {
    this.isSort = isSort
  }

  // Runs the action when a router is attached; otherwise it is queued for the next router
  private fun runOrQueueRouterAction(action: Function<Void, Void>) {
    // The only caller, onActionClicked, passes a RegistryFindRefreshAction, so the cast holds for
    // it.
    if (router != null) {
      (action as RegistryFindRefreshAction).apply(null)
    } else {
      pendingRouterActions.add(action)
    }
  }

  /** The router attached now, if any; the refresh action reads it. */
  fun getRouter(): FindRouter? = router

  /**
   * Once the router is dropped, router calls do nothing, and retry actions wait in the queue until
   * setRouter.
   */
  override fun onViewDestroyed() {
    router = null
  }

  override fun onReset() {
    router?.goBack()
  }

  override fun showRouterMessage(message: String) {
    router?.showMessage(message)
  }

  /**
   * Skips any registry without an image or an image id, so fewer rows than registries can come
   * out. For example, a registry whose image has a null id adds nothing.
   */
  fun addRegistryItems(registryItems: List<Registry>,
      registryFindDataModels: MutableList<RegistryFindItem>) {
    for (registry in registryItems) {

      val image = registry.image ?: continue

      val id = image.id ?: continue

      registryFindDataModels.add(
          RegistryFindItem(registry.name, registry.eventDate, id,
              registry.registryId))
    }
  }

  override fun onActionClicked() {
    router?.setOnRetryListener(object : ModalSheetActionListener() {
      override fun onPrimaryAction() {
        // this@FindInteractorImpl is needed because a plain this inside the listener object refers
        // to the listener.
        runOrQueueRouterAction(RegistryFindRefreshAction(this@FindInteractorImpl))
      }
    })
  }

  /**
   * Redraws the form rows, then replays the last result model, if there is one, through
   * setFindResults, which tracks a success event again.
   */
  override fun refreshView() {
    presenter?.setTopDataModels(topDataModels)
    if (findDataModel != null) {
      setFindResults(findDataModel!!)
    }
  }

  /**
   * Shows only the top rows, so any results drop from view, and tracks a failure carrying the
   * error text.
   */
  fun showErrorMessage(stringId: Int) {
    val errorString = resources.getString(stringId)

    findSearchDataModel.setErrorAndNoResultsText(errorString, null)
    presenter?.setTopDataModels(topDataModels)
    (tracker as RegistryFindTracker).trackSearchEvent(TrackingAction.FAILURE, errorString)
  }

  override fun setInputText(input: String, title: String) {
    // Any title other than the first-name title writes to the last name.
    if (title == firstNameDataModel.title) {
      firstNameDataModel.text = input
    } else {
      lastNameDataModel.text = input
    }
  }

  /**
   * Ends the repository's work; the presenter's destroy calls this.
   */
  override fun onDestroy() {
    (repository as RegistryFindRepository).clear()
  }

  companion object {
    /**
     * The length limit passed to both name inputs.
     */
    private const val MAX_TEXT_INPUT_LENGTH = 35
    /**
     * The page size assumed by both placeholder checks.
     */
    private const val PAGE_SIZE = 50
    private const val TWO_YEARS = 2
    private const val EIGHT_YEARS = 8
    private const val EMPTY_STRING = ""
  }
}
