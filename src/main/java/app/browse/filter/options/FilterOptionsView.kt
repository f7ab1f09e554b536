/*
 * Screen contract that the presenter drives. Each add method appends one brick, in the order
 * loadBricks calls them. isEmpty tells attachView whether to build or refresh the list, and the
 * keyboard methods open or close it for a measurement field.
 */
package app.browse.filter.options

import android.widget.EditText
import browse.filter.ui.EmptyItem
import browse.filter.ui.MeasurementItem
import browse.filter.ui.OptionBackgroundItem
import browse.filter.ui.OptionCheckboxItem
import browse.filter.ui.OptionSpinnerItem
import browse.filter.ui.SubheaderItem
import browse.filter.ui.ZipCodeItem
import app.mvp.TransactionBackNavigable
import app.tracking2.ScribeTrackerProvider

interface FilterOptionsView : TransactionBackNavigable, ScribeTrackerProvider {
    fun addFilterOptionBrick(item: OptionCheckboxItem)
    fun addFilterOptionDividerBrick()
    fun addFilterOptionSubheaderBrick(item: SubheaderItem)
    fun addFilterRangeOptionBrick(item: MeasurementItem)
    fun addFilterRatingOptionBrick(item: OptionCheckboxItem)
    fun addFilterZipCodeBrick(item: ZipCodeItem)
    fun addSearchBrick(item: OptionSpinnerItem)
    fun addVisualAidBrick(item: EmptyItem)
    fun addVisualOptionBrick(item: OptionBackgroundItem)
    fun closeKeyboardFor(editText: EditText)
    /**
     * True when no bricks exist yet; attachView then loads options instead of refreshing.
     */
    fun isEmpty(): Boolean
    fun openKeyboardFor(editText: EditText)
    fun refreshBricks()
}
