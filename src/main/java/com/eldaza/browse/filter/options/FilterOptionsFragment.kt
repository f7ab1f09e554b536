package com.eldaza.browse.filter.options

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import app.browse.brick.BrowseBrickWrapper
import app.browse.filter.options.FilterOptionsView
import app.browse.filter.options.FilterPresenter
import app.browse.filter.options.FilterPresenterHolder
import app.browse.filter.repository.RefineScreen
import app.cart.dialog.FragmentCallbacks.FragmentActions
import app.databinding.DataBindingBrick
import app.databinding26.base.BaseViewModel
import app.databinding26.brick.Brick2
import app.databinding26.holder.BrickViewHolder
import app.databinding26.config.BrickConfig
import app.databinding26.padding.DefaultBrickPadding
import app.mvp.RetainedPresenterFragment
import app.mvp.ViperRouter
import app.tracking2.ScribeTrackerProvider
import app.ui.divider.NormalDividerFactory
import app.ui.ids2.LayoutIds
import app.ui.res.ViewIds
import browse.filter.ui.EmptyItem
import browse.filter.ui.MeasurementItem
import browse.filter.ui.OptionBackgroundItem
import browse.filter.ui.OptionCheckboxItem
import browse.filter.ui.OptionSpinnerItem
import browse.filter.ui.SubheaderItem
import browse.filter.ui.ZipCodeItem
import com.eldaza.jossandmain.R
import scribe.page.TrackablePage
import search.filter.model.FilterCategory
import search.filter.model.FilterOption

/**
 * The options of one filter category, opened from the filter panel's category list: a row for
 * each option (check box, rating, brand image, range or zip code), grouped under subheaders. The
 * presenter builds the rows from [filterCategoryDataModel] and reports each change to
 * [filterParent], the panel that keeps the applied filters.
 */
class FilterOptionsFragment : RetainedPresenterFragment<FilterPresenter, ViperRouter, FilterPresenterHolder>(),
    FilterOptionsView, FragmentActions, ScribeTrackerProvider {

    lateinit var globalResources: Resources
    override lateinit var scribeTracker: TrackablePage

    /** The display name of the category, shown as the screen's title. */
    var categoryName: String? = null
    internal var filterParent: RefineScreen? = null
    var filterCategoryDataModel: FilterCategory? = null

    @SuppressLint("MissingSuperCall")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        title = categoryName
        return view
    }

    override fun addFilterOptionBrick(item: OptionCheckboxItem) =
        dataManager.addLast(OptionRowBrick(LayoutIds.brick_filter_option, item) { button, checked ->
            OptionCheckboxItem.onCheckedChanged(item, button, checked)
        })

    override fun addFilterRatingOptionBrick(item: OptionCheckboxItem) =
        dataManager.addLast(OptionRowBrick(LayoutIds.brick_filter_rating_option, item) { button, checked ->
            OptionCheckboxItem.onCheckedChanged(item, button, checked)
        })

    override fun addVisualOptionBrick(item: OptionBackgroundItem) =
        dataManager.addLast(OptionRowBrick(LayoutIds.brick_filter_visual_option, item) { _, _ -> item.toggleSelection() })

    override fun addFilterOptionDividerBrick() =
        dataManager.addLast(BrowseBrickWrapper(NormalDividerFactory.createNormalDivider()).build())

    override fun addFilterOptionSubheaderBrick(item: SubheaderItem) = addItemBrick(LayoutIds.brick_filter_option_subheader, item)

    override fun addFilterRangeOptionBrick(item: MeasurementItem) = addItemBrick(LayoutIds.brick_filter_range_option, item)

    override fun addFilterZipCodeBrick(item: ZipCodeItem) = addItemBrick(LayoutIds.brick_filter_zipcode, item)

    override fun addSearchBrick(item: OptionSpinnerItem) = addItemBrick(LayoutIds.brick_filter_search, item)

    override fun addVisualAidBrick(item: EmptyItem) = addItemBrick(LayoutIds.brick_filter_visual_aid, item)

    private fun addItemBrick(layoutId: Int, item: Any) {
        dataManager.addLast(DataBindingBrick(layoutId, BrickConfig(), DefaultBrickPadding(), mapOf(ViewIds.viewModel to item))
            .apply { value = item })
    }

    override fun openKeyboardFor(editText: EditText) {
        editText.requestFocus()
        inputMethodManager(editText)?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun closeKeyboardFor(editText: EditText) {
        inputMethodManager(editText)?.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    private fun inputMethodManager(view: View) =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    override fun refreshBricks() {
        dataManager.bricks.forEach { it.refresh() }
    }

    /**
     * An option's row: the option's name on its check box, checked as the option is; a change of
     * the box goes to [onToggle]. The row's item is its [value].
     */
    private class OptionRowBrick(
        layoutId: Int,
        item: BaseViewModel<FilterOption>,
        private val onToggle: (CompoundButton, Boolean) -> Unit
    ) : Brick2(layoutId, BrickConfig(), DefaultBrickPadding(), emptyMap()) {

        init {
            value = item
        }

        override fun onBindData(holder: BrickViewHolder) {
            val option = (value as BaseViewModel<*>).dataModel as FilterOption
            holder.itemView.findViewById<CheckBox>(R.id.filter_option_checkbox).apply {
                setOnCheckedChangeListener(null)
                text = option.getOptionName2(resources)
                isChecked = option.isChecked
                isEnabled = option.isClickable
                setOnCheckedChangeListener { button, checked -> onToggle(button, checked) }
            }
        }
    }
}
