/*
 * Contract for a results header that supplies item count text, title text, filter and sort actions
 * and a visibility value. FilterSortListener receives the filter and sort taps.
 */
package browse.results.ui

import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.text.TextComponent

interface FilterSortHeader {

    interface FilterSortListener {
        fun onFilterClick()
        fun onSortClick()
    }

    fun getItemCountText(): TextComponent.TextViewModel
    fun getTitleText(): TextComponent.TextViewModel
    fun getFilterAction(): ActionTextComponent.ActionTextViewModel
    fun getSortAction(): ActionTextComponent.ActionTextViewModel
    fun getVisibility(): Int
}
