package app.homepage.cards

import android.view.View
import android.view.ViewGroup
import app.cards.model.HomepageMultimediaWithCtaLinkDataModel
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.design.token.BorderRadius
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.textcomponent.style.SpacedTextStyle
import app.ui.image.ImageComponentFactory

open class SubtitleTileViewModel @JvmOverloads internal constructor(
    dataModel: HomepageMultimediaWithCtaLinkDataModel,
    interactions: SubtitleTileInteractions
) : BaseViewModel<HomepageMultimediaWithCtaLinkDataModel>(dataModel) {

    interface SubtitleTileInteractions {
        fun onTileClick(tileURL: String, clickTrackingKey: String)
    }

    private val interactions = interactions

    val imageViewModel = ImageComponentFactory.createImageComponent().apply {
        commonAttrs.cornerRadius = BorderRadius.MediumBorderRadius
        imageIreId = dataModel.ireId
        commonAttrs.layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT
        commonAttrs.layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        commonAttrs.containerWidth = ViewGroup.LayoutParams.MATCH_PARENT
        commonAttrs.containerHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        aspectRatio = dataModel.aspectRatio
        // The lambda reads onClickListener only when clicked. That property is declared below and
        // is still null while this initializer runs.
        setOnClickFunction { view -> onClickListener.onClick(view) }
    }

    val nameTextViewModel = TextComponentFactory.deprecated.createTextComponent(
        SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Bold))
    ).apply {
        text = dataModel.title
    }

    val subTitleViewModel = TextComponentFactory.deprecated.createTextComponent(
        SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size500, FontStyle.Bold), 17, 17)
    ).apply {
        text = dataModel.subtitle
        // Set after creation, so it overrides the default label color given in the style.
        textColor = TextColor.SaleLabelFontColor
    }

    /**
     * Title and subtitle hide independently when their text is empty, so a tile can show only the
     * image.
     */
    val nameVisibility: Int = if (dataModel.title.isNotEmpty()) View.VISIBLE else View.GONE
    val subTitleVisibility: Int = if (dataModel.subtitle.isNotEmpty()) View.VISIBLE else View.GONE

    val onClickListener = View.OnClickListener { view -> handleTileClick(dataModel, view) }

    /**
     * The view is ignored; only the tile's URL and tracking key are reported.
     */
    private fun handleTileClick(dataModel: HomepageMultimediaWithCtaLinkDataModel, view: View) {
        interactions.onTileClick(dataModel.url, dataModel.clickTrackingKey)
    }

    /**
     * Equality and hash depend only on the data model.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is SubtitleTileViewModel) {
            other.dataModel == dataModel
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return dataModel.hashCode()
    }

    class SubtitleTileFactory
}
