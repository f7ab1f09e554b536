/*
 * Turns a brand description into two display pieces: a read-more block built from the description
 * text, whose click runs the given action, and an about title whose text is a string resource
 * formatted with the brand name.
 */
package app.brivetec.cards

import android.content.res.Resources
import com.eldaza.jossandmain.R
import app.brand.data.BrandDescriptionDataModel
import app.ui.readmore.ReadMoreFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.TitleTextStyle
import app.databinding26.base.BaseViewModel

/**
 * A wrapper for the display logic of the Brand Landing Pages description
 */
open class BrandDescriptionViewModel(
    description: BrandDescriptionDataModel,
    brandName: String,
    resources: Resources,
    readMoreAction: (() -> Unit)?
) : BaseViewModel<BrandDescriptionDataModel>(description) {

    val readMore = ReadMoreFactory.createReadMore(description.text, resources).apply {
        // The action is nullable and is passed through as given.
        setOnClickAction(readMoreAction)
    }

    val aboutText = TextComponentFactory.deprecated
        .createTextComponent(TitleTextStyle.TitleSectionStyle())
        .apply {
            text = resources.getString(R.string.brandlandingpages_about, brandName)
            maxLines = 17
        }
}
