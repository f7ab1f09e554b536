/*
 * Builds the view state of one event tile from a HomepageEventItem: an image, a bold name line and
 * an optional badge. These properties are computed once, at construction. Tapping the image calls
 * handleItemClick, which reports the item's url and click tracking key through ItemInteractions.
 */
package app.info.listeners

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import app.component.foundational.text.TextComponentFactory
import app.databinding26.base.BaseViewModel
import app.design.token.BorderRadius
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.SpacingStyle as Spacing
import app.design.token.Spacing as Spacing2
import app.design.token.TextColor
import app.design.token.TextStyle
import app.selrevik.model.HomepageEventItem
import app.textcomponent.style.SpacedTextStyle
import app.ui.drawable.DimenRes
import app.ui.drawable.DrawableIds
import app.ui.image.ImageComponentFactory
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent

open class TarotItemViewModel(dataModel: HomepageEventItem,
						 private val resources: Resources,
						 private val interactions: ItemInteractions)
	: BaseViewModel<HomepageEventItem>(dataModel) {

	/**
	 * Property initializers run in declaration order, so these must stay above the properties that
	 * read them.
	 */
	private val ireId = dataModel.ireId
	private val name = dataModel.title
	private val badgeText = dataModel.badgeText
	open val imageViewModel: ImageComponent.ImageViewModel =
			ImageComponentFactory.createImage().apply {
				commonAttrs.cornerRadius = BorderRadius.MediumBorderRadius
				imageIreId = ireId
				// Defers to handleItemClick, which reads dataModel only when the image is tapped.
				onClick = { handleItemClick(it) }
				commonAttrs.layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT
				commonAttrs.layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT
				commonAttrs.containerWidth = ViewGroup.LayoutParams.MATCH_PARENT
				commonAttrs.containerHeight = ViewGroup.LayoutParams.WRAP_CONTENT
			}
	open val nameTextViewModel: TextComponent.TextViewModel =
			TextComponentFactory.deprecated.createTextComponent(
					SpacedTextStyle(FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Bold))).apply {
				text = name ?: ""
			}
	/**
	 * A null or empty name hides the line with GONE, while the text view model still exists with
	 * an empty string.
	 */
	open val nameVisibility: Int = if (name.isNullOrEmpty()) View.GONE else View.VISIBLE

	/**
	 * A null or empty badgeText gives null instead of a component. Otherwise the badge sits on the
	 * sale label background with compact left and right padding, zero top padding and a bottom
	 * padding from a dimension resource.
	 */
	open val badgeTextViewModel: TextComponent.TextViewModel? =
			if (badgeText.isNullOrEmpty()) null
			else
				TextComponentFactory.deprecated.createTextComponent(
						SpacedTextStyle(
								FontAttributes(TextColor.FontColor.DefaultLabelFontColor, TextStyle.Size1000, FontStyle.Regular),
								0,
								0,
								backgroundDrawableRes = DrawableIds.components_foundational_sale_label_background,
								paddingRight = Spacing.CompactSpacing.spacing.value,
								paddingLeft = Spacing.CompactSpacing.spacing.value,
								paddingTop = Spacing2.Spacing0.value,
								paddingBottom = DimenRes.components_foundational_margin_2)).apply {
					text = badgeText
				}

	/**
	 * The view is unused; a null url or missing tracking data is sent as an empty string.
	 */
	fun handleItemClick(view: View) {
		interactions.onItemSelected(dataModel.url ?: "", dataModel.trackingData?.clickTrackingKey ?: "")
	}

	open class ItemSpec

	interface ItemInteractions {
		fun onItemSelected(itemUrl: String, trackingKey: String)
	}
}
