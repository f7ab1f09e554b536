/*
 * Backs a filter option drawn on a background. Tapping toggles its checked state through the
 * selection listener, but only while the option is clickable.
 */
package browse.filter.ui

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import app.browse.R
import search.filter.model.FilterOption
import app.browse.filter.options.FilterSelectionListener
import app.databinding26.base.BaseViewModel

class OptionBackgroundItem(
    dataModel: FilterOption,
    private val interactions: FilterSelectionListener, private val resources: Resources
) : BaseViewModel<FilterOption>(dataModel) {
    /**
     * Loads the unchecked drawable anew on every read, whatever the checked state.
     */
    val background: Drawable?
        get() = ResourcesCompat.getDrawable(resources, R.drawable.unchecked_visual_option_background, null)

    fun toggleSelection() {
        if (dataModel.isClickable) {
            // The listener receives the inverse of the current isChecked, for example false when
            // the option is checked.
            interactions.setOptionChecked(dataModel, !dataModel.isChecked)
        }
    }

    companion object {
        private const val FULLY_VISIBLE = 1.0f
        private const val HALF_TRANSPARENT = 0.5f
    }
}
