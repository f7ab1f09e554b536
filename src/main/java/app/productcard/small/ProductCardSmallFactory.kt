/*
 * Builds small product card view models in three shapes that differ in the height variant passed
 * to the view model's constructor and in which sub-view models get attached. Each method
 * constructs the view model, then runs its setters in sequence inside apply and returns the
 * configured model. Only the button shape changes a sub-model's layout after attaching it. Only
 * the minimal and button shapes store an image-bound callback.
 */
package app.productcard.small

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ui.core.R
import app.ui.common.attrs.EdgePadding
import app.design.token.Spacing
import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent
import com.eldaza.component.common.productcard.small.ProductCardSmallComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.price.PriceComponent
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * Simplified factory to create Product Card Small view models.
 *
 * <p> This factory is composed of 3 factory methods to create the following:
 *
 * <ul>
 *   <li> By Default: {@link ProductCardSmallFactory#createWithButton} to create a view with a
 *        button, using the 3d view card height.</li>
 *   <li> Compact: {@link ProductCardSmallFactory#createCompact} to create a view with no button,
 *        using the standard card height.</li>
 *   <li> Minimal: {@link ProductCardSmallFactory#createMinimal} to create a view with no button
 *        and no circle image button, using the rated card height.</li>
 * </ul>
 */
object ProductCardSmallFactory {

    /**
     * Builds a card with the 3d view height and a button, stores the optional image-bound
     * listener, and stretches any given button model to fill its parent with small-button minimum
     * height and custom padding.
     */
    @Suppress("LongParameterList")
    fun createWithButton(
        context: Context? = null,
        onClick: (@JvmSuppressWildcards View) -> Unit = {},
        imageViewModel: @JvmSuppressWildcards ImageComponent.ImageViewModel? = null,
        priceViewModel: @JvmSuppressWildcards PriceComponent.PriceViewModel? = null,
        textViewModel: @JvmSuppressWildcards TextComponent.TextViewModel? = null,
        favoritesButtonViewModel: @JvmSuppressWildcards FavoritesButtonComponent.FavoritesButtonViewModel? = null,
        circleImageButtonViewModel: @JvmSuppressWildcards CircleImageButtonComponent.CircleImageButtonViewModel? = null,
        reviewStarsViewModel: @JvmSuppressWildcards ReviewStarsComponent.ReviewStarsViewModel? = null,
        buttonViewModel: @JvmSuppressWildcards ButtonComponent.ButtonViewModel? = null,
        isLoadedListener: ((View) -> Unit)? = null
    ): ProductCardSmallComponent.ProductCardSmallViewModel {
        // The height variant is fixed here through the constructor; the setters below only attach
        // content and handlers.
        return ProductCardSmallComponent.ProductCardSmallViewModel(ProductCardSmall3dViewHeight()).apply {
            // Left null when the caller supplies no listener.
            onImageBound = isLoadedListener
            setOnClick(onClick)
            setImageViewModel(imageViewModel)
            setPriceViewModel(priceViewModel)
            setTextViewModel(textViewModel)
            setFavoritesButtonViewModel(favoritesButtonViewModel)
            setCircleImageButtonViewModel(circleImageButtonViewModel)
            setReviewStarsViewModel(reviewStarsViewModel)
            setButtonViewModel(buttonViewModel)
            // Reads the button back from the view model, so when no button model was given the
            // safe call skips this whole styling block.
            getButtonViewModel()?.apply {
                // Fills the parent in both directions; the minimum height is the small standard
                // button dimension resource id.
                commonAttrs.width = ViewGroup.LayoutParams.MATCH_PARENT
                commonAttrs.height = ViewGroup.LayoutParams.MATCH_PARENT
                commonAttrs.minHeight = R.dimen.standard_button_height_small
                commonAttrs.maxHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                // Padding uses Spacing4000 for the first and third arguments, zero for the second
                // and a custom margin dimension for the fourth, in EdgePadding's argument order.
                setPadding(
                    EdgePadding(
                        Spacing.Spacing4000,
                        Spacing.Spacing0,
                        Spacing.Spacing4000,
                        Spacing.CustomSpacing(R.dimen.components_foundational_margin_2)
                    )
                )
            }
        }
    }

    /**
     * Builds a card with the standard small height and no button or image-bound listener; each
     * remaining argument goes straight to its setter.
     */
    @Suppress("LongParameterList")
    fun createCompact(
        context: Context? = null,
        onClick: (@JvmSuppressWildcards View) -> Unit = {},
        imageViewModel: @JvmSuppressWildcards ImageComponent.ImageViewModel? = null,
        priceViewModel: @JvmSuppressWildcards PriceComponent.PriceViewModel? = null,
        textViewModel: @JvmSuppressWildcards TextComponent.TextViewModel? = null,
        favoritesButtonViewModel: @JvmSuppressWildcards FavoritesButtonComponent.FavoritesButtonViewModel? = null,
        circleImageButtonViewModel: @JvmSuppressWildcards CircleImageButtonComponent.CircleImageButtonViewModel? = null,
        reviewStarsViewModel: @JvmSuppressWildcards ReviewStarsComponent.ReviewStarsViewModel? = null
    ): ProductCardSmallComponent.ProductCardSmallViewModel {
        // Same setter sequence as createWithButton, without the listener and button steps.
        return ProductCardSmallComponent.ProductCardSmallViewModel(ProductCardSmallHeight()).apply {
            setOnClick(onClick)
            setImageViewModel(imageViewModel)
            setPriceViewModel(priceViewModel)
            setTextViewModel(textViewModel)
            setFavoritesButtonViewModel(favoritesButtonViewModel)
            setCircleImageButtonViewModel(circleImageButtonViewModel)
            setReviewStarsViewModel(reviewStarsViewModel)
        }
    }

    /**
     * Builds a card with the rated height and no button; it stores the optional image-bound
     * listener and leaves the circle image button slot empty.
     */
    @Suppress("LongParameterList")
    fun createMinimal(
        context: Context? = null,
        onClick: (@JvmSuppressWildcards View) -> Unit = {},
        imageViewModel: @JvmSuppressWildcards ImageComponent.ImageViewModel? = null,
        priceViewModel: @JvmSuppressWildcards PriceComponent.PriceViewModel? = null,
        textViewModel: @JvmSuppressWildcards TextComponent.TextViewModel? = null,
        favoritesButtonViewModel: @JvmSuppressWildcards FavoritesButtonComponent.FavoritesButtonViewModel? = null,
        circleImageButtonViewModel: @JvmSuppressWildcards CircleImageButtonComponent.CircleImageButtonViewModel? = null,
        reviewStarsViewModel: @JvmSuppressWildcards ReviewStarsComponent.ReviewStarsViewModel? = null,
        onImageBound: ((View) -> Unit)? = null
    ): ProductCardSmallComponent.ProductCardSmallViewModel {
        return ProductCardSmallComponent.ProductCardSmallViewModel(ProductCardSmallRatedHeight()).apply {
            // The this qualifier is needed because the parameter shares the property's name;
            // without it the assignment would target the parameter, which is read-only and would
            // not compile.
            this.onImageBound = onImageBound
            setOnClick(onClick)
            setImageViewModel(imageViewModel)
            setPriceViewModel(priceViewModel)
            setTextViewModel(textViewModel)
            setFavoritesButtonViewModel(favoritesButtonViewModel)
            // Passes null so the minimal card gets no circle image button.
            setCircleImageButtonViewModel(null)
            setReviewStarsViewModel(reviewStarsViewModel)
        }
    }

}
