/*
 * Builds the product-page highlights brick, made of a header string, a rounded image, a title and
 * a description taken from a MediaContentBlock. HighlightsHolder looks up the layout's four views
 * once. Each bind creates new view models for the header, image and title components and sets them
 * on those views. The description goes straight onto a WFTextView as plain text.
 */
package app.pdp.brick

import android.view.View
import app.databinding26.brick.Brick
import app.databinding26.padding.BrickPaddingFactory
import app.databinding26.config.BrickConfig
import app.databinding26.holder.BrickViewHolder
import app.design.token.BorderRadius
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.Spacing as Spacing2
import app.design.token.TextColor
import app.design.token.TextStyle
import app.ui.image.ImageComponentFactory
import com.eldaza.jossandmain.R.id as IdRes
import com.eldaza.jossandmain.R.layout as LayoutRes
import com.eldaza.jossandmain.R.string as StringRes
import app.pdp.carousel.ActionViewModel
import app.ar.util.HelperUtils
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.ralleBex.product.media.MediaContentBlock
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.eldaza.common.views.textview.WFTextView

/**
 * The padding takes eight spacing tokens as resource ids: four Spacing250 values followed by
 * Spacing1000, Spacing500, Spacing1000 and Spacing500, in that order.
 */
class HighlightsBrick(private val highlightsViewModel: ActionViewModel, private val ralleBexImageViewModel: MediaContentBlock, brickPaddingFactory: BrickPaddingFactory) : Brick(BrickConfig(), brickPaddingFactory.createPaddingWithMargins(Spacing2.Spacing250.resId, Spacing2.Spacing250.resId, Spacing2.Spacing250.resId, Spacing2.Spacing250.resId, Spacing2.Spacing1000.resId, Spacing2.Spacing500.resId, Spacing2.Spacing1000.resId, Spacing2.Spacing500.resId)) {
    private val layout = LayoutRes.pdp_brick_highlights_image

    override fun createViewHolder(itemView: View): BrickViewHolder {
        return HighlightsHolder(itemView)
    }

    override fun getLayoutId(): Int {
        return layout
    }

    override fun bindViewHolder(holder: BrickViewHolder) {
        if (holder !is HighlightsHolder) { return }

        // Highlights text
        val highlightsHeader = holder.hightlightsHeader

        // HelperUtils builds the header model from TextComponentFactory. setTextAndBind then
        // receives the header view's resources, the pdp_domain_highlights string id, a literal
        // string, the model twice and the header view.
        val headerViewModel = HelperUtils.createDefaultTextViewModel(TextComponentFactory)
        HelperUtils.setTextAndBind(holder.hightlightsHeader.resources,
            StringRes.pdp_domain_highlights,
            "holder.hightlightsHeader.resources.getString(R.string.pdp_domain_highlights)",
            headerViewModel, highlightsHeader, headerViewModel)

        // Highlights image
        val highlightsImage = holder.highlightsImage
        // A fresh image model is built on every bind. It takes its ire id from the media block and
        // gets the large corner radius before it is handed to the view.
        val imageViewModel = ImageComponentFactory.createImage()

        with(imageViewModel) {
            imageIreId = ralleBexImageViewModel.getIreID()
            commonAttrs.cornerRadius = BorderRadius.LargeBorderRadius
        }

        // The model is assigned only after the with block has configured it, so the view receives
        // the ire id and corner radius together.
        highlightsImage.componentViewModel = imageViewModel

        // Highlights image text
        val highlightsTitleText = holder.highlightsTitleText

        // In this method the factory is initialized only after the header model at the top was
        // built. The title component is created right after initialization.
        TextComponentFactory.initialize()
        // The title uses the default label color, text size 1000 and regular weight, wrapped in a
        // SpacedTextStyle.
        val titleViewModel = TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular)))
        titleViewModel.text = ralleBexImageViewModel.getTitle()
        highlightsTitleText.componentViewModel = titleViewModel

        // Highlights image description
        val description = holder.highlightsDescription
        // The description skips the component view-model path and is set as text directly on the
        // WFTextView.
        description.setText(ralleBexImageViewModel.getDescription())
    }

    /**
     * The property types fix the generic type of each findViewById lookup. The header property
     * keeps the spelling hightlightsHeader, which bindViewHolder uses.
     */
    class HighlightsHolder(itemView: View) : BrickViewHolder(itemView) {
        val hightlightsHeader: TextComponent = itemView.findViewById(IdRes.highlights_header)
        val highlightsImage: ImageComponent = itemView.findViewById(IdRes.highlights_image)
        val highlightsTitleText: TextComponent = itemView.findViewById(IdRes.highlights_text)
        val highlightsDescription: WFTextView = itemView.findViewById(IdRes.highlights_description)
    }
}
