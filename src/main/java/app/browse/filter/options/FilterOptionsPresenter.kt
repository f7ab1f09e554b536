/*
 * Builds and drives the list for one filter category on the refine screen. loadBricks turns the
 * category's options into view bricks in this order: an optional search brick, an optional visual
 * aid brick, then for each option a subheader if needed, the option's own brick and, for the
 * delivery guarantee category, a zip code brick. Events from the bricks arrive through the
 * FilterPresenter listener methods and are passed to the interactor, which updates the options and
 * tells the parent RefineScreen. attachView removes this presenter as the parent's refresh
 * listener. destroy adds it back and resets the state used to build the list.
 */
package app.browse.filter.options

import android.content.res.Resources
import android.widget.EditText
import app.browse.R
import app.browse.filter.repository.RefineScreen
import search.filter.model.FilterCategory
import search.filter.model.FilterOption
import search.filter.model.FilterSearchDataModel
import search.filter.model.MeasurementEditor
import search.filter.model.RangeFilterOption
import search.filter.model.ZipCodeFilterModel
import browse.filter.ui.EmptyItem
import browse.filter.ui.MeasurementItem
import browse.filter.ui.OptionBackgroundItem
import browse.filter.ui.OptionCheckboxItem
import browse.filter.ui.OptionSpinnerItem
import browse.filter.ui.SubheaderItem
import browse.filter.ui.ZipCodeItem
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.logError
import app.locale.LocaleManager
import logging.frontend.LogFrameworkStarter
import app.errors.network.NetworkErrorMapper
import app.mvp.ScribePageViewPresenter
import app.mvp.ViperRouter
import app.tracking2.ScribeDependencies
import io.reactivex.Scheduler
import java.util.NoSuchElementException

open class FilterOptionsPresenter(
    private val interactor: FilterInteractor,
    private val filterCategoryDataModel: FilterCategory?,
    private val filterParent: RefineScreen?,
    private val localeManager: LocaleManager,
    private val resources: Resources,
    private val featureTogglesHelper: FeatureTogglesHelper,
    subscribeOn: Scheduler,
    observeOn: Scheduler,
    scribeEventHelper: ScribeDependencies
) : ScribePageViewPresenter(subscribeOn, observeOn, featureTogglesHelper, scribeEventHelper), FilterPresenter {

    private var isOneItemChecked: Boolean = false
    /**
     * Null between detachView or destroy and the next attachView; every view call uses ?., so
     * events arriving in that gap change no UI.
     */
    private var view: FilterOptionsView? = null
    /**
     * Number of brand options that may still get an image brick. loadBricks decrements it and only
     * destroy resets it to TOP_BRANDS_COUNT, so a second loadBricks without destroy continues from
     * the leftover count.
     */
    private var filterOptionWithImageCount: Int = TOP_BRANDS_COUNT
    /**
     * Subheader most recently added to the view; empty means none has been shown yet. It decides
     * whether addSubheader adds a divider and whether loadBricks needs a new subheader. destroy
     * resets it.
     */
    private var currentSubHeader = ""

    /**
     * Runs at construction, so the interactor's lateinit presenter is set before any interactor
     * method that uses it.
     */
    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: FilterOptionsView, router: ViperRouter) {
        this.view = view

        // An empty view has no bricks yet, so options are loaded and bricks are built. A non-empty
        // view already holds bricks, so they are only refreshed and the tracker records back
        // navigation.
        if (view.isEmpty()) {
            interactor.loadFilterOptions()
        } else {
            interactor.onBackNavigation()
            view.refreshBricks()
        }
        interactor.setRouter(router)
        // Tells the parent which category is shown, removes this presenter as the parent's refresh
        // listener (destroy adds it back) and sets the item count label to R.string.browse_clear.
        filterParent?.onFilterCategoryClicked(filterCategoryDataModel)
        filterParent?.removeRefreshListener(this)
        filterParent?.onItemCountChanged(R.string.browse_clear)
    }

    override fun updateMeasurementText(string: String, measurementEditor: MeasurementEditor, dataModel: RangeFilterOption) {
        // Skips the update when the text equals the editor's rawText, so unchanged text does not
        // call notifyChange on the range option.
        if (string != measurementEditor.rawText) {
            measurementEditor.setFromText(string)
            dataModel.notifyChange()
        }
    }

    override fun onMeasurementEditDone(measurementEditor: MeasurementEditor, dataModel: RangeFilterOption, editText: EditText) {
        view?.closeKeyboardFor(editText)
        // validateInputs runs on every done, before the selection check. When the option is
        // selectable and the editor changed, the option is checked if its range differs from the
        // default and unchecked if it is back at the default. saveOriginalState then makes the
        // current values the baseline for the next isChanged. Example: raising a default maximum
        // and pressing done selects the option; restoring the default and pressing done deselects
        // it.
        dataModel.validateInputs(resources)
        if (dataModel.isSelectable() && measurementEditor.isChanged()) {
            interactor.updateOptionSelection(dataModel, !dataModel.isAtDefaultRange())
            dataModel.saveOriginalState()
        }
    }

    override fun detachView() {
        view = null
    }

    override fun destroy() {
        // Resets the image quota and the current subheader so the next loadBricks starts fresh.
        // Then it hands refresh events back to the parent listener and clears the parent's current
        // category.
        filterOptionWithImageCount = TOP_BRANDS_COUNT
        currentSubHeader = ""
        view = null
        interactor.onViewDestroyed()
        filterParent?.setRefreshListener(this)
        filterParent?.onFilterCategoryClicked(null)
    }

    override fun showKeyboardForEdit(dataModel: RangeFilterOption, editText: EditText) {
        view?.openKeyboardFor(editText)
    }

    override fun onOptionSelected(filterOptionDataModel: FilterOption) {
        // Toggles the option: the new state is the inverse of its current isChecked.
        setOptionChecked(filterOptionDataModel, !filterOptionDataModel.isChecked())
    }

    override fun onRefresh() {
        // Finds the parent filter manager's category whose displayName matches this one and copies
        // its state into the local options. If the parent, the manager or a match is missing,
        // nothing is copied. Any exception is logged instead of thrown, and the bricks are
        // refreshed in every case.
        try {
            filterParent?.let { screen ->
                screen.filterManager?.getDataModels()?.firstOrNull { it.displayName == filterCategoryDataModel?.displayName }?.let { syncOptionData(it) }
            }
        } catch (e: Exception) {
            val wrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, NETWORK_ERROR_MESSAGE, e)
            LogFrameworkStarter.logError(TAG, NETWORK_ERROR_MESSAGE, wrapper)
        }
        view?.refreshBricks()
    }

    override fun setOptionChecked(dataModel: FilterOption, checked: Boolean) {
        // Goes through the interactor, which ignores options that are not selectable.
        interactor.updateCheckedOption(dataModel, checked)
    }

    /**
     * Appends bricks without clearing the view first. In the shown flow it runs through
     * interactor.loadFilterOptions only when attachView finds the view empty.
     */
    override fun loadBricks() {
        // A search brick is added when the category has an autocomplete URL or hasMoreOptions() is
        // true. The brick gets the category's display name and options.
        if (filterCategoryDataModel?.autoCompleteSearchUrl != null || filterCategoryDataModel?.hasMoreOptions() == true) {
            view?.addSearchBrick(
                OptionSpinnerItem(
                    FilterSearchDataModel(filterCategoryDataModel.displayName, filterCategoryDataModel.filterOptions), this
                )
            )
        }

        // The visual aid brick needs a visualAidIreId; INVALID_IRE_ID counts as absent.
        if (filterCategoryDataModel?.visualAidIreId != null && filterCategoryDataModel.visualAidIreId != INVALID_IRE_ID) {
            view?.addVisualAidBrick(
                EmptyItem(filterCategoryDataModel)
            )
        }
        filterCategoryDataModel?.filterOptions?.forEach { filterOption ->
            val isRangeOption = filterOption is RangeFilterOption

            // Only non-range options take part in subheaders. Trace: options A (subheader "Size"),
            // B ("Size") and C (no subheader, category "Width"). A adds "Size" with no divider. B
            // adds nothing because it matches the current subheader. C adds a divider and then
            // "Width". An option without a subheader gets none while no subheader has been shown
            // yet.
            if (!isRangeOption) {
                val isEmpty = filterOption.subheader.isNullOrEmpty()
                val hasSubheaderBeenSet = currentSubHeader.isNotEmpty()
                when {
                    !isEmpty && (!hasSubheaderBeenSet || filterOption.subheader != currentSubHeader) -> {
                        addSubheader(filterOption, filterOption.subheader)
                    }

                    // Options without a subheader fall back to their category name once a subheader is shown
                    isEmpty && (hasSubheaderBeenSet && filterOption.filterCategory.displayName != currentSubHeader) -> {
                        // Writes the fallback onto the option itself, so its subheader keeps the
                        // category name after this pass.
                        filterOption.subheader = filterOption.filterCategory.displayName
                        addSubheader(filterOption, filterOption.filterCategory.displayName)
                    }
                }
            }

            when {
                // Branch order matters. An option with an ireId takes this path even if it is a
                // RangeFilterOption. The range and rating branches are reached only when ireId is
                // null.
                filterOption.ireId != null -> {
                    // Brand categories, matched by getCategoryCount() against TYPE_BRAND or by the
                    // type name ATTRIBUTE_TYPE_BRAND_NAME, are limited by the image quota. Options
                    // with an ireId in any other category always get an image brick.
                    if (filterOption.filterCategory.getCategoryCount() == TYPE_BRAND || filterOption.filterCategory.getCategoryType() == ATTRIBUTE_TYPE_BRAND_NAME) {

                        // Only the first brands are shown with an image
                        when {
                            // Example: with 7 brand options that have ireIds, the first 5 get
                            // OptionBackgroundItem and the last 2 get checkboxes, leaving the
                            // counter at 0.
                            filterOptionWithImageCount > 0 -> {
                                view?.addVisualOptionBrick(OptionBackgroundItem(filterOption, this@FilterOptionsPresenter, resources))
                                filterOptionWithImageCount--
                            }

                            else -> {
                                view?.addFilterOptionBrick(
                                    OptionCheckboxItem(filterOption, this@FilterOptionsPresenter)
                                )
                            }
                        }
                    } else {
                        view?.addVisualOptionBrick(
                            OptionBackgroundItem(
                                filterOption, this@FilterOptionsPresenter, resources
                            )
                        )
                    }
                }

                isRangeOption -> {
                    view?.addFilterRangeOptionBrick(
                        MeasurementItem(filterOption as RangeFilterOption, resources, this@FilterOptionsPresenter)
                    )
                }

                filterOption.filterCategory.isRatingCategory() || filterOption.filterCategory.getCategoryType() == ATTRIBUTE_TYPE_RATING_NAME -> {
                    // A starsCount equal to ALL_REVIEWED_PRODUCTS_RATING is shown as a plain
                    // checkbox; any other star count uses the rating brick.
                    if (filterOption.starsCount == ALL_REVIEWED_PRODUCTS_RATING) {
                        view?.addFilterOptionBrick(
                            OptionCheckboxItem(filterOption, this@FilterOptionsPresenter)
                        )
                    } else {
                        view?.addFilterRatingOptionBrick(
                            OptionCheckboxItem(filterOption, this@FilterOptionsPresenter)
                        )
                    }
                }

                else -> {
                    view?.addFilterOptionBrick(
                        OptionCheckboxItem(filterOption, this@FilterOptionsPresenter)
                    )
                }
            }

            // This check is inside the loop, so a zip code brick follows every option of the
            // delivery guarantee category. The brick uses the parent's zip code model, or a
            // default-constructed ZipCodeFilterModel when the parent, its manager or the model is
            // null.
            if (filterOption.filterCategory.displayName == resources.getString(R.string.delivery_guarantee)) {
                view?.let {
                    it.addFilterZipCodeBrick(
                        ZipCodeItem(
                            filterParent?.filterManager?.zipCodeDataModel ?: ZipCodeFilterModel(),
                            resources,
                            localeManager,
                            this@FilterOptionsPresenter
                        )
                    )
                }
            }
        }
    }

    override fun onFocusGained() {
        interactor.trackSearchBoxClick()
    }

    /**
     * Adds a divider only between subheaders, never before the first one, then records the new
     * subheader as current. The method is open, so subclasses can change it.
     */
    open fun addSubheader(option: FilterOption, newSubheader: String) {
        if (currentSubHeader.isNotEmpty()) {
            view?.addFilterOptionDividerBrick()
        }
        currentSubHeader = newSubheader
        view?.addFilterOptionSubheaderBrick(SubheaderItem(option))
    }

    /**
     * Range options are skipped, so an update never overwrites their state. Each other option is
     * matched by filterKey, and firstOrNull takes the first match if keys repeat. A missing match
     * is logged with a NoSuchElementException and the option keeps its state. A match copies
     * isClickable and isChecked onto the existing object, which is updated in place rather than
     * replaced.
     */
    private fun syncOptionData(updatedFilterCategoryDataModel: FilterCategory) {
        filterCategoryDataModel?.filterOptions?.let { filterOptions ->
            val filterOptionDataModels = filterOptions.filter { it !is RangeFilterOption }

            filterOptionDataModels.forEach { filterOption: FilterOption ->
                val updatedOption =
                    updatedFilterCategoryDataModel.filterOptions?.firstOrNull { it.filterKey == filterOption.filterKey }
                if (updatedOption == null) {
                    val wrapper = NetworkErrorMapper.wrapError(
                        TAG, PACKAGE_NAME, "unable to match and update FilterOptionDataModels $filterOption", NoSuchElementException()
                    )
                    LogFrameworkStarter.logError(TAG, "unable to match and update FilterOptionDataModels $filterOption", wrapper)
                } else {
                    filterOption.isClickable = updatedOption.isClickable
                    filterOption.isChecked = updatedOption.isChecked
                }
            }
        }
    }

    override fun onUpdate(dataModel: ZipCodeFilterModel) {
        // Zip code edits reach the parent through the interactor's submitZipCode.
        interactor.submitZipCode(dataModel)
    }

    companion object {
        private const val NO_SUCH_ELEMENT_MESSAGE = "unable to match and update FilterOptionDataModels"
        private const val NETWORK_ERROR_MESSAGE = "network exception"
        private const val PACKAGE_NAME = "com.example.browse.filter.options"
        private const val INVALID_IRE_ID = "0"
        private const val TOP_BRANDS_COUNT = 5
        private const val TAG = "FilterOptionsPresenter"
        private const val SHOP_THE_LOOK_FILTER_SCREEN = "shop_the_look_photo_feed"
        private const val ALL_REVIEWED_PRODUCTS_RATING = 0
        private const val TYPE_CUSTOMER_RATING = 14
        private const val TYPE_BRAND = 8
        private const val ATTRIBUTE_TYPE_RATING_NAME = "Rating"
        private const val ATTRIBUTE_TYPE_BRAND_NAME = "Brand"
    }
}
