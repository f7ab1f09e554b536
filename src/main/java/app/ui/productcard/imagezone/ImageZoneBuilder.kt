/*
 * Supplies the image zone of a vertical product card: a frame view with its own layout, plus a
 * view model that keeps the image, an optional sale flag and an optional favorites button together
 * in one ViewModelState. Callers fill that state through the setters, which swap in new child view
 * models; the zone does not notify flag or button replacement itself, and that happens in
 * onRendered. The shimmer host drives the loading look through dispatch: a context state attaches
 * a ShimmerLayout to the image, and an idle or active state ends the shimmer and refreshes the
 * flag and button bindings.
 */
package app.ui.productcard.imagezone

import android.content.Context
import android.util.AttributeSet
import app.animation.fade.ShimmerHost
import app.animation.fade.ShimmerLayout
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.Spacing
import app.design.token.Spacing as Spacing2
import app.design.token.TextColor
import app.design.token.TextStyle
import app.productcard.AttributeIds
import app.productcard.R
import app.productcard.adapters.ComponentViewModelBinding
import app.productcard.adapters.FrameComponent
import app.productcard.adapters.ModuleFactory
import app.productcard.adapters.ComponentViewModel as UIComponentViewModel
import app.textcomponent.style.SpacedTextStyle
import app.ui.components.extensions.stopShimmer
import app.ui.drawable.DimenRes
import app.ui.drawable.DrawableIds
import app.ui.image.ImageComponentFactory
import app.ui.shimmer.ShimmerStateHost
import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent
import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * The product card image zone view.
 */
class ImageZoneBuilder @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameComponent(context, attrs, defStyleAttr) {

    override var componentViewModel: UIComponentViewModel? by ComponentViewModelBinding<ImageZoneBuilder, UIComponentViewModel> {}

    override val layoutId: Int
        get() = R.layout.components_common_oob_card_image_zone

    /**
     * View model containing the adapters for the favorites ui.
     */
    open class FavoritesViewModel(
        override val imageZoneResolver: ModuleFactory? = null
    ) : UIComponentViewModel(), ShimmerStateHost, ProductCardVerticalComponent.ImageZoneHost {

        /**
         * Created on first access, including access from equals or hashCode, so every instance
         * starts with a fresh image view model from ImageComponentFactory and no flag or button.
         */
        val viewModelState by lazy { ViewModelState() }

        open val favoriteButtonViewModel: FavoritesButtonComponent.FavoritesButtonViewModel?
            get() = viewModelState.favoriteButtonViewModel

        open val flagViewModel: TextComponent.TextViewModel?
            get() = viewModelState.flagViewModel

        /**
         * Never null, unlike the flag and button, because ViewModelState always holds an image
         * view model.
         */
        open val imageViewModel: ImageComponent.ImageViewModel
            get() = viewModelState.imageViewModel

        /**
         * Updates the flag text.
         */
        open fun setFlagText(text: String) {
            TextComponentFactory.prepare()
            // White regular Size1000 text on the sale label background, with Spacing500 padding
            // left and right, none on top and a small bottom margin; each call replaces any
            // earlier flag.
            val flag = TextComponentFactory.createTextComponent(
                style = SpacedTextStyle(
                    FontAttributes(
                        TextColor.FontColor.WhiteLabelFontColor,
                        TextStyle.Size1000,
                        FontStyle.Regular
                    ),
                    0,
                    0,
                    DrawableIds.components_foundational_sale_label_background,
                    paddingLeft = Spacing2.Spacing500.dimenRes,
                    paddingRight = Spacing2.Spacing500.dimenRes,
                    paddingTop = Spacing.Spacing0.dimenRes,
                    paddingBottom = DimenRes.components_foundational_margin_2
                )
            ).apply { this.text = text }
            viewModelState.flagViewModel = flag
        }

        /**
         * Shows the favorites button, favorited as [isFavorite] says; [config] then sets it up.
         */
        open fun showFavoriteButton(
            isFavorite: Boolean,
            config: FavoritesButtonComponent.FavoritesButtonViewModel.() -> Unit
        ) {
            // A new button is built on every call, so state from a previous button (listeners,
            // favorited flag) does not carry over.
            val favoriteButton = FavoritesButtonComponent.FavoritesButtonViewModel()
            favoriteButton.isFavorited = isFavorite
            favoriteButton.backgroundTint = TextColor.SurfaceColor
            viewModelState.favoriteButtonViewModel = favoriteButton
            // Runs after the button is stored, so config works on the same object the zone now
            // holds.
            favoriteButton.config()
        }

        /**
         * Updates the favorites UI for use in the Favorites View.
         *
         * @param isLoggedIn Is the current user logged in?
         */
        open fun configureFavoriteButton(
            isLoggedIn: Boolean,
            config: FavoritesButtonComponent.FavoritesButtonViewModel.() -> Unit
        ) {
            val favoriteButton = FavoritesButtonComponent.FavoritesButtonViewModel()
            favoriteButton.loggedIn = isLoggedIn
            // These listeners keep loggedIn in step when the user logs out or in.
            favoriteButton.setOnLogoutListener { favoriteButton.loggedIn = false }
            favoriteButton.setOnLoginListener { favoriteButton.loggedIn = true }
            favoriteButton.backgroundTint = TextColor.SurfaceColor
            viewModelState.favoriteButtonViewModel = favoriteButton
            // Config runs through the open getter, so a subclass that overrides
            // favoriteButtonViewModel decides which button is configured.
            favoriteButtonViewModel?.config()
        }

        /**
         * Updates the logged in state of the favorite button, if one is present.
         */
        open fun updateLoggedIn(isLoggedIn: Boolean) {
            // Does nothing when no button has been set yet.
            favoriteButtonViewModel?.loggedIn = isLoggedIn
        }

        /**
         * Sets the current image asset for the favorite image.
         *
         * @param uri Uri of an image.
         */
        open fun setImageUri(uri: String) = imageViewModel.run {
            this.imageIreId = uri
            // The src change is only notified once a context state has attached a shimmer layout;
            // before that the uri is just stored for later binding.
            if (shimmerContract != null) {
                notifyPropertyChanged(AttributeIds.src)
            }
        }

        override fun dispatch(state: ShimmerHost.HostState) {
            when (state) {
                is ShimmerHost.HostState.ContextState -> {
                    // If the referenced context is gone, the image keeps its current shimmer
                    // settings.
                    state.context.get()?.let { context ->
                        // Update the shimmer containers on each attach so that shimmer is shown.
                        imageViewModel.shimmerContainer = this
                        // A new ShimmerLayout is made on every context state, since onRendered
                        // drops the container after each render.
                        imageViewModel.shimmerContract = ShimmerLayout(context)
                    }
                }
                // Idle and active both end the loading look; inactive leaves everything as it is.
                ShimmerHost.HostState.IdleState,
                ShimmerHost.HostState.ActiveState -> onRendered()
                ShimmerHost.HostState.InactiveState -> { /*no-op */
                }
            }
        }

        override fun onRendered() {
            // Skipped when no context state ever set a shimmer layout.
            imageViewModel.shimmerContract?.stopShimmer()
            // Remove the container as it is no longer needed.
            imageViewModel.shimmerContainer = null
            // These four notifications make bound views re-read the flag and button and their
            // visibilities, picking up any changes the setters made.
            notifyPropertyChanged(AttributeIds.flagViewModel)
            notifyPropertyChanged(AttributeIds.favoriteButtonViewModel)
            notifyPropertyChanged(AttributeIds.flagVisibility)
            notifyPropertyChanged(AttributeIds.favoriteButtonVisibility)
        }

        /**
         * Two view models are equal when their states match field by field; any other object is
         * compared with false and so is never equal.
         */
        override fun equals(other: Any?): Boolean =
            viewModelState == ((other as? FavoritesViewModel)?.viewModelState ?: false)

        /**
         * Matches equals by hashing the same state.
         */
        override fun hashCode(): Int = viewModelState.hashCode()

        /**
         * Set of view models that the favorites view model will dispatch state to.
         *
         * Not all of them are required however the image view model is required for the image view.
         */
        data class ViewModelState(
            var imageViewModel: ImageComponent.ImageViewModel = ImageComponentFactory.createImage(),
            var favoriteButtonViewModel: FavoritesButtonComponent.FavoritesButtonViewModel? = null,
            var flagViewModel: TextComponent.TextViewModel? = null
        )
    }
}
