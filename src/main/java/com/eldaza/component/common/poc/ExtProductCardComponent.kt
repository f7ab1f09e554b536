/*
 * Builds a product card view whose layout comes from a fixed resource. A static helper fills a
 * container with text and button components plus spacer views, and a view model holds the card's
 * child view models. populateContainer turns each entry view model into a fresh component, gives
 * the model to that component and adds its view. ExtCardPosition decides where the spacers go. The
 * view model exposes its children through open getters, returns its click handler as the view
 * action, and bases equality and hashing on the same five child models.
 */
package com.eldaza.component.common.poc

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.productcard.adapters.CardComponent
import app.productcard.adapters.ComponentViewModel
import app.ui.common.attrs.ViewActionProvider
import app.productcard.AttributeIds
import app.core.components.res.DimenResources
import app.productcard.LayoutResources
import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.price.PriceComponent
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent
import com.eldaza.component.foundational.text.TextComponent

class ExtProductCardComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : CardComponent(context, attrs, defStyleAttr) {
    override val layoutId: Int get() = LayoutResources.components_common_product_card_ext

    companion object {
        private const val prefix = "extCard"

        @JvmStatic
        fun populateContainer(container: ViewGroup, entries: List<ComponentViewModel>, position: ExtCardPosition) {
            container.removeAllViews()
            entries.forEach {
                val uiComponent = when (it) {
                    is TextComponent.TextViewModel -> TextComponent(container.context)
                    is ButtonComponent.ButtonViewModel -> ButtonComponent(container.context)
                    else -> throw IllegalArgumentException("I don't know how to deal with $it.")
                }
                uiComponent.componentViewModel = it
                // Entries are separated by a 10px high spacer view
                when (position) {
                    // A spacer goes after each entry, so the last entry also gets one: two entries
                    // give entry, spacer, entry, spacer.
                    ExtCardPosition.TOP -> {
                        container.addView(uiComponent.view)
                        container.addView(View(container.context).apply {
                            // The height of 10 is in raw pixels, not density-scaled units.
                            this.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10)
                        })
                    }
                    ExtCardPosition.BOTTOM -> {
                        // The container was emptied above, so childCount is zero only for the
                        // first entry. Spacers therefore fall strictly between entries: two
                        // entries give entry, spacer, entry.
                        if (container.childCount > 0) {
                            container.addView(View(container.context).apply {
                                this.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10)
                            })
                        }
                        container.addView(uiComponent.view)
                    }
                }
            }
        }
    }

    /**
     * Chooses where populateContainer places the spacers relative to each entry.
     */
    enum class ExtCardPosition {
        TOP,
        BOTTOM
    }

    /**
     * Child view models are held in private properties and read through the open getters below.
     * The JvmName annotations give the delegated getters distinct JVM names, so they do not clash
     * with those getX methods.
     */
    open class ExtProductCardViewModel : ComponentViewModel(), ViewActionProvider {
        @get:JvmName("priceViewModelValue")
        private var priceViewModel: PriceComponent.PriceViewModel? by bindableProperty(
            defaultValue = null,
            attributes = intArrayOf(AttributeIds.priceViewModel)
        )
        @get:JvmName("reviewStarsViewModelValue")
        private var reviewStarsViewModel: ReviewStarsComponent.ReviewStarsViewModel? by bindableProperty(
            defaultValue = null,
            attributes = intArrayOf(AttributeIds.reviewStarsViewModel)
        )
        @get:JvmName("favoriteButtonViewModelValue")
        private var favoriteButtonViewModel: FavoritesButtonComponent.FavoritesButtonViewModel? by bindableProperty(
            defaultValue = null,
            attributes = intArrayOf(AttributeIds.favoriteButtonViewModel)
        )

        /**
         * Unlike the other child models, this one is a plain field, not a bindable property tied
         * to an attribute id.
         */
        private var imageViewModel: ImageComponent.ImageViewModel? = null
        @get:JvmName("badgeViewModelValue")
        private var badgeViewModel: TextComponent.TextViewModel? by bindableProperty(
            defaultValue = null,
            attributes = intArrayOf(AttributeIds.badgeViewModel)
        )

        /**
         * Entry lists start empty and are returned as the same mutable instances, so callers of
         * the getters can change them in place.
         */
        private var bottomEntities: MutableList<ComponentViewModel> = mutableListOf()
        private var topEntities: MutableList<ComponentViewModel> = mutableListOf()

        /**
         * Defaults to a no-op, and onViewAction returns whatever handler is stored here.
         */
        private var onClick: (View) -> Unit = {}

        init {
            // Gives every new card model the medium image size as its width.
            commonAttrs.layoutWidth = DimenResources.components_common_product_card_medium_image_size
        }

        open fun getBadgeViewModel() = badgeViewModel
        open fun getBottomEntities() = bottomEntities
        open fun getFavoriteButtonViewModel() = favoriteButtonViewModel
        open fun getImageViewModel() = imageViewModel
        open fun getPriceViewModel() = priceViewModel
        open fun getReviewStarsViewModel() = reviewStarsViewModel
        open fun getTopEntities() = topEntities
        override val onViewAction: (View) -> Unit get() = onClick

        /**
         * Compares only the price, favorites button, review stars, badge and image models. The
         * entry lists and the click handler do not affect equality.
         */
        override fun equals(other: Any?): Boolean = when (other) {
            is ExtProductCardViewModel -> {
                this.getPriceViewModel() == other.getPriceViewModel()
                    && this.getFavoriteButtonViewModel() == other.getFavoriteButtonViewModel()
                    && this.getReviewStarsViewModel() == other.getReviewStarsViewModel()
                    && this.getBadgeViewModel() == other.getBadgeViewModel()
                    && this.imageViewModel == other.imageViewModel
            }
            else -> false
        }

        /**
         * Folds the same five models as equals, seeded with 31, so equal objects produce equal
         * hashes.
         */
        override fun hashCode(): Int {
            return combineHash(
                combineHash(
                    combineHash(
                        combineHash(
                            combineHash(31, getPriceViewModel()),
                            getFavoriteButtonViewModel()
                        ),
                        getReviewStarsViewModel()
                    ),
                    getBadgeViewModel()
                ),
                imageViewModel
            )
        }
    }
}
