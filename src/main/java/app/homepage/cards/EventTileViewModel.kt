package app.homepage.cards

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import app.cards.model.HomepageEventDataModel
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.design.token.BorderRadius
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.Spacing
import app.design.token.Spacing.Spacing0
import app.design.token.TextColor
import app.design.token.SpacingStyle
import app.design.token.TextStyle
import app.homepage.R
import app.textcomponent.style.SpacedTextStyle
import app.ui.drawable.DimenRes
import app.ui.drawable.DrawableIds
import app.ui.image.ImageComponentFactory

open class EventTileViewModel @JvmOverloads internal constructor(
    dataModel: HomepageEventDataModel,
    resources: Resources,
    private val interactions: EventTileInteractions

) : BaseViewModel<HomepageEventDataModel>(dataModel) {

    /**
     * Tiles without a title use the shorter grid height, matching the hidden name line. The pixel
     * value is truncated toward zero, so 180.7 becomes 180.
     */
    val adjustedContainerHeight: Int =
        if (dataModel.title.isEmpty()) {
            resources.getDimension(R.dimen.tarot_domain_event_grid_height)
        } else {
            resources.getDimension(R.dimen.tarot_domain_event_grid_full_height)
        }.toInt()

    val imageViewModel = ImageComponentFactory.createImageComponent().apply {
        commonAttrs.cornerRadius = BorderRadius.LargeBorderRadius
        imageIreId = dataModel.ireId
        commonAttrs.layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT
        commonAttrs.layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        // The lambda reads onClickListener only when clicked. That property is declared further
        // down and is still null while this initializer runs, so it must not be read here
        // directly.
        setOnClickFunction { it -> onClickListener.onClick(it) }
    }

    val nameTextViewModel = TextComponentFactory.deprecated.createTextComponent(
        SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Bold))
    ).apply {
        text = dataModel.title
        // Long titles are cut at two lines and end with an ellipsis.
        ellipsizeEnd = true
        maxLines = 2
    }

    /**
     * Hidden whenever the title is empty, in step with the shorter container height.
     */
    private val nameVisibility = if (dataModel.title.isEmpty()) View.GONE else View.VISIBLE

    val onClickListener = View.OnClickListener { view -> handleTileClick(dataModel, view) }

    /**
     * A badge is built only for non-empty badge text. Both null and "" give null.
     */
    val badgeTextViewModel =
        dataModel.badgeText?.let {
            if (it.isNotEmpty()) {
                TextComponentFactory.deprecated.createTextComponent(
                    SpacedTextStyle(
                        FontAttributes(
                            TextColor.FontColor.WhiteLabelFontColor,
                            TextStyle.Size1000,
                            FontStyle.Regular
                        ),
                        0,
                        0,
                        DrawableIds.components_foundational_sale_label_background,
                        paddingTop = SpacingStyle.CompactSpacing.spacing.value,
                        paddingBottom = SpacingStyle.CompactSpacing.spacing.value,
                        paddingLeft = Spacing0.value,
                        paddingRight = DimenRes.components_foundational_margin_2
                    )
                ).apply {
                    text = it
                }
            } else {
                null
            }
        }

    /**
     * The view is ignored; only the tile's URL and tracking key are reported.
     */
    private fun handleTileClick(dataModel: HomepageEventDataModel, view: View) {
        interactions.onTileClick(dataModel.url, dataModel.clickTrackingKey)
    }

    /**
     * Equality and hash depend only on the data model.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is EventTileViewModel) {
            other.dataModel == dataModel
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return dataModel.hashCode()
    }

    interface EventTileInteractions {
        fun onTileClick(tileURL: String, clickTrackingKey: String)
    }

    class EventTileFactory
}
