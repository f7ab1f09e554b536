/*
 * Renders an image highlight: a localized header, a rounded product image, a body-styled title and
 * a plain description. The layout is inflated in init and its four children are looked up right
 * away, so every field is set before setContent can run. Each setContent call builds fresh view
 * models for the header, image and title, so those parts never carry state from an earlier
 * binding. The description is the one component whose text is reset by hand.
 */
package pdp.highlights.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.BorderRadius
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.core.pdp.common.extensions.bindImage
import app.core.pdp.common.extensions.letIfNotEmpty
import app.pdp.model.PDPImage as ProductImage
import pdp.highlights.ContentView
import app.core.pdp.highlights.R
import app.pdp.highlights.HighlightContent.Image as ImageContent
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent

// The attributes are not passed on to the frame layout.
internal class ImageHighlightView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, null, defStyle), ContentView<ImageContent> {

    private val header: TextComponent
    private val image: ImageComponent
    private val text: TextComponent
    private val description: TextComponent

    init {
        // Inflation must happen before the lookups, because findViewById searches the children
        // that inflate attaches to this frame.
        View.inflate(context, R.layout.pdp_highlights_image, this)
        header = findViewById(R.id.pdp_highlights_header)
        image = findViewById(R.id.pdp_highlights_image)
        text = findViewById(R.id.pdp_highlights_text)
        description = findViewById(R.id.pdp_highlights_description)
    }

    override fun setContent(content: ImageContent) {
        val headerViewModel = TextComponentFactory.createTextComponent()
        // The header text comes from a string resource rather than from content, so it is the same
        // for every image highlight.
        headerViewModel.text = context.resources.getString(R.string.pdp_domain_highlights)
        header.componentViewModel = headerViewModel
        image.componentViewModel = setupImageComponent(content.image)
        val textViewModel = TextComponentFactory.createBody()
        // The title reaches the body model only through letIfNotEmpty. Otherwise the newly created
        // model is assigned without a title from content.
        content.title.letIfNotEmpty { textViewModel.text = it }
        text.componentViewModel = textViewModel
        // Description is cleared first, so when this block is skipped no earlier text remains.
        description.setText("")
        content.description.letIfNotEmpty { description.setText(it) }
    }

    /**
     * Builds a new image model bound to a product image that may be null, then gives it large
     * rounded corners. Null handling is left to bindImage.
     */
    private fun setupImageComponent(image: ProductImage?): ImageComponent.ImageViewModel {
        return ImageComponentFactory.createImage()
            .apply { bindImage(image) }
            .apply { commonAttrs.cornerRadius = BorderRadius.LargeBorderRadius }
    }
}
