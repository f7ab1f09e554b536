/*
 * Builds a header from two components: a text component whose title includes the store name, and
 * an image component with a fixed drawable. Kotlin runs init blocks and property initializers in
 * declaration order, so the text factory is initialized before either component is created.
 */
package app.cyletra.header

import android.content.res.Resources
import app.component.foundational.text.TextComponentFactory
import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.cyletra.R
import app.textcomponent.style.SpacedTextStyle
import app.ui.image.ImageComponentFactory

class CyletraHeaderViewModel(resources: Resources, storeName: String) :
    BaseViewModel<BaseDataModel>(object : BaseDataModel() {}) {

    // This block sits above headerTitleViewModel so the factory is ready when createTextComponent
    // runs. Moving it below that property would reverse the order.
    init {
        TextComponentFactory.ensureInitialized()
    }

    val headerTitleViewModel =
        TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    fontStyle = FontStyle.Regular,
                    fontSize = TextStyle.Size1000,
                    fontColor = TextColor.FontColor.DefaultLabelFontColor
                )
            )
        ).apply {
            // storeName fills the format argument of cyletra_header_title.
            this.text =
                resources.getString(R.string.cyletra_header_title, storeName)
        }

    val headerImageViewModel = ImageComponentFactory.createImage().apply {
        this.drawableResId = R.drawable.cyletra_wfcc_image
    }
}
