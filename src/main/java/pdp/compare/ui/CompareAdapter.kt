/*
 * Shows compare cards in a RecyclerView. At bind time, each Item becomes view models for its
 * image, stars, price, badge, favorite button, optional 3D button and action button;
 * ProductCardSmallFactory joins these into a card, and BrickFactory wraps the card in a brick
 * whose inflated view fills the holder's container. setItems replaces the list and applies a
 * DiffUtil result from CompareItemDiffCallback. Taps go to onClick with the bound position and an
 * ItemClickTarget.
 */
package pdp.compare.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.circlebutton.CircleButtonFactory
import app.components.R as ComponentsR
import app.design.token.BorderRadius
import app.design.token.FontAttributes
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle
import app.design.token.Spacing
import app.design.token.TextColor
import app.design.token.TextStyle
import app.pdp.model.PdpRating
import app.pdp.model.PDPImage as ProductImage
import d.a.z.optional.Optional
import app.price.range.PriceComponentFactory
import app.productcard.small.ProductCardSmallFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.ui.ids3.BrickFactory
import app.ui.image.ImageComponentFactory
import app.ui.reviewstars.ReviewStarsFactory
import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.price.PriceComponent
import com.eldaza.component.foundational.text.TextComponent
import pdp.compare.R
import d.a.z.va.compare.model.ProductPrice as ProductPrice2
import app.core.pdp.common.extensions.bindImage

class CompareAdapter(
		private val is3DEnabled: Boolean,
		val onClick: (position: Int, clickTarget: ItemClickTarget) -> Unit) : RecyclerView.Adapter<CompareAdapter.CompareViewHolder>() {

	/**
	 * The adapter owns this list, and only setItems changes it; the positions passed to onClick
	 * index into it.
	 */
	private val items: MutableList<Item> = mutableListOf()

	enum class ItemClickTarget {
		VIEW,
		ACTION,
		FAVORITE,
	}

	/**
	 * The diff is computed before the list is cleared, so CompareItemDiffCallback sees the
	 * previous cards next to value; the result then sends inserts, removals, moves and changes to
	 * this adapter instead of a full refresh.
	 */
	fun setItems(value: List<Item>) {
		val itemsDiff = DiffUtil.calculateDiff(CompareItemDiffCallback(okhttp3.internal.Util.immutableList(items), value))
		items.clear()
		items.addAll(value)
		itemsDiff.dispatchUpdatesTo(AdapterListUpdateCallback(this))
	}

	override fun getItemCount(): Int = items.size

	override fun onBindViewHolder(holder: CompareViewHolder, position: Int) {
		val item = items[position]

		val image = ImageComponentFactory.createImage().apply { bindImage(item.image) }

		// Stars use whole steps; an absent rating passes null to the card.
		val rating = when (val ratingData = item.rating) {
			is Optional.Present -> ReviewStarsFactory.createSmallDarkStars().apply {
				setStepSize(1)
				setReviewRating(ratingData.value.average)
				reviewCount = ratingData.value.count.toString()
			}
			is Optional.Absent -> null
		}

		// Each price variant made by the mapper uses its own factory: Simple has no old price,
		// while Discounted and Vertical both carry one.
		val price: PriceComponent.PriceViewModel = when (val price = item.price) {
			is ProductPrice2.Simple -> PriceComponentFactory.buildPriceWithOptionalSymbol(
					currentPriceText = price.currentPrice, currencySymbol = price.symbol)
			is ProductPrice2.Discounted -> PriceComponentFactory.buildPriceWithOldPrice(
					currentPriceText = price.currentPrice, oldPriceText = price.oldPriceText, currencySymbol = price.symbol)
			is ProductPrice2.Vertical -> PriceComponentFactory.buildPriceFromTexts(
					currentPriceText = price.currentPrice, oldPriceText = price.oldPriceText, currencySymbol = price.symbol)
		}

		// A badge is white text on a label background with horizontal padding from the spacing
		// tokens; backgroundDrawableRes then replaces that background with the compare module's
		// current-label drawable.
		val badge: TextComponent.TextViewModel? = when (val badgeData = item.badge) {
			is Optional.Present -> {
				TextComponentFactory.createTextComponent(SpacedTextStyle(
						FontAttributes(TextColor.FontColor.WhiteLabelFontColor, FontSize.Size1000, FontStyle.Regular),
						0,
						0,
						ComponentsR.drawable.components_foundational_reversed_label_background,
						paddingLeft = Spacing.Spacing500.resId,
						paddingRight = Spacing.Spacing500.resId,
				)).apply {
					text = badgeData.value.label
					backgroundDrawableRes = R.drawable.components_common_current_label_background
				}
			}
			is Optional.Absent -> null
		}

		// Favoriting and unfavoriting report the same FAVORITE target, so the item's isFavorited
		// is the only sign of which way the toggle went.
		val favoriteButton = FavoritesButtonComponent.FavoritesButtonViewModel().apply {
			isFavorited = item.isFavorited
			onFavorite = { onClick.invoke(position, ItemClickTarget.FAVORITE) }
			onUnfavorite = { onClick.invoke(position, ItemClickTarget.FAVORITE) }
			backgroundTint = TextColor.SurfaceColor
		}

		// The constructor flag decides whether every card gets the 3D button or none do, and no
		// click handler is attached here.
		val addToRoomView = if (this.is3DEnabled) {
			CircleButtonFactory.createGrayArrowButton()
		} else {
			null
		}

		val actionButton: ButtonComponent.ButtonViewModel? = when (val actionData = item.action) {
			is Optional.Present -> ButtonComponent.ButtonViewModel.NavigationPrimaryButtonViewModel().apply {
				setText(actionData.value.label)
				setButtonClickListener { onClick.invoke(position, ItemClickTarget.ACTION) }
			}
			is Optional.Absent -> null
		}

		// A tap on the card body is reported as VIEW only for cards without a badge; badged cards
		// ignore it.
		val productCard = ProductCardSmallFactory.createWithButton(
				imageViewModel = image,
				priceViewModel = price,
				textViewModel = badge,
				favoritesButtonViewModel = favoriteButton,
				circleImageButtonViewModel = addToRoomView,
				reviewStarsViewModel = rating,
				buttonViewModel = actionButton,
				onClick = {
					if (item.badge !is Optional.Present) {
						onClick.invoke(position, ItemClickTarget.VIEW)
					}
				}
		)

		// Every bind builds a new brick and inflates its layout into the holder's container, so
		// card views are not reused between binds.
		val brick = BrickFactory(productCard).createBrick()

		val layout: View = LayoutInflater.from(holder.itemView.context).inflate(brick.getLayout(), holder.container, false)

		val brickViewHolder = brick.createViewHolder(layout)
		brick.bind(brickViewHolder)

		// A recycled holder shows this card in place of the one an earlier bind added.
		holder.container.removeAllViews()
		holder.container.addView(brickViewHolder.itemView)
	}

	/**
	 * The holder only supplies the empty container that onBindViewHolder fills.
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompareViewHolder {
		val view = LayoutInflater.from(parent.context)
				.inflate(R.layout.pdp_compare_item, parent, false)
		return CompareViewHolder(view)
	}

	/**
	 * Display data for one card. The diff callback matches cards by sku and compares the whole item.
	 */
	data class Item(
			val sku: String,
			val isFavorited: Boolean,
			val image: ProductImage,
			val rating: Optional<PdpRating>,
			val price: ProductPrice2,
			val badge: Optional<Badge>,
			val action: Optional<Action>,
	) {
		data class Action(val label: String)
		data class Badge(val label: String)
	}

	class CompareViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val container: ViewGroup = itemView.findViewById(R.id.pdp_compare_item_container)
	}
}
