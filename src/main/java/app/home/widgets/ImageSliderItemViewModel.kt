/*
 * Wraps one image slider entry for binding. It derives a background color, label and end time from
 * the entry, and sends clicks to the ImageSliderInteractions callback.
 */
package app.home.widgets

import android.content.res.Resources
import android.view.View
import app.core.R
import app.databinding26.base.BaseViewModel
import app.deals.model.ImageSliderItem
import app.text.util.parseColorOrDefault
import app.text.util.parseTarotDate

class ImageSliderItemViewModel(
        dataModel: ImageSliderItem,
        private val resources: Resources,
        private val interactions: ImageSliderInteractions)
    : BaseViewModel<ImageSliderItem>(dataModel) {

    interface ImageSliderInteractions {
        fun onImageClicked(url: String, clickLocation: String)
    }

    fun onItemClicked(v: View) {
        interactions.onImageClicked(dataModel.link, dataModel.clickLocation)
    }

    /**
     * Equality and hashCode both rest on dataModel alone, so two wrappers over equal entries
     * compare equal.
     */
    override fun equals(other: Any?): Boolean = if (other is ImageSliderItemViewModel) dataModel == other.dataModel else false

    override fun hashCode(): Int = dataModel.hashCode()

    fun getBackgroundColor() = dataModel.normalizedHexColor.parseColorOrDefault(
        resources.getColor(R.color.legacy_color_white, null))

    fun getLabel() = dataModel.imageIreId

    /**
     * Returns -1 when endDate is null or parseTarotDate gives null, so -1 stands for a missing or
     * unparsable date.
     */
    fun getEndTimeMillis() = dataModel.endDate?.parseTarotDate()?.time ?: -1L

}
