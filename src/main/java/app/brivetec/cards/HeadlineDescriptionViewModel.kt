/*
 * Prepares a brand text block for display: a section-style headline and a read-more description
 * limited to four lines when minimized. Each one is hidden with View.GONE when its text is null or
 * empty.
 */
package app.brivetec.cards

import android.content.res.Resources
import android.view.View
import app.brand.data.BrandTextBlockData
import app.ui.readmore.ReadMoreLinesVariation
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.TitleTextStyle
import app.databinding26.base.BaseViewModel
import com.eldaza.component.foundational.readmore.ReadMoreComponent

/**
 * View model for the headline description text stored in a [BrandTextBlockData].
 */
open class HeadlineDescriptionViewModel(
    dataModel: BrandTextBlockData,
    resources: Resources
) : BaseViewModel<BrandTextBlockData>(dataModel) {

    val headline = TextComponentFactory
            .deprecated
            .createTextComponent(TitleTextStyle.TitleSectionStyle())
            .apply {
                text = dataModel.headline
                maxLines = 17
            }
    /**
     * Visibility is fixed once at construction from the data, so a null headline gives GONE even
     * though it is still assigned as the text above.
     */
    val headlineVisibility = if (dataModel.headline.isNullOrEmpty()) View.GONE else View.VISIBLE
    val componentDescription = ReadMoreComponent.ViewModel(
            ReadMoreLinesVariation(dataModel.componentDescription, MAX_MINIMIZED_DESCRIPTION_LINES, resources)
    )
    val componentDescriptionVisibility = if (dataModel.componentDescription.isNullOrEmpty()) View.GONE else View.VISIBLE

    companion object {
        /**
         * Passed to ReadMoreLinesVariation as the minimized line count.
         */
        private const val MAX_MINIMIZED_DESCRIPTION_LINES = 4
    }
}
