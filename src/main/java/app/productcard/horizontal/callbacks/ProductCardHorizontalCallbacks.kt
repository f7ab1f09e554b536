package app.productcard.horizontal.callbacks

import android.content.Context
import android.view.View
import app.mitadex.detailszone.MitaDexDetailsZone
import app.ui.productcard.imagezone.ImageZoneBuilder
import app.ui.common.attrs.UIComponentCommonAttrs

/**
 * Base interface for product card horizontal callbacks.
 */
interface ProductCardHorizontalCallbacks {
    fun setViewFilter(viewFilter: (View) -> Boolean)
    fun applyToViews(applicator: (View) -> Unit)

    /**
     * Configurators return Unit and can only act by changing the model they receive.
     */
    fun configureViewModel(configurator: ImageZoneBuilder.FavoritesViewModel.() -> Unit)

    fun configureDetailsViewModel(configurator: MitaDexDetailsZone.DetailsZoneViewModel.() -> Unit)

    /**
     * Same rule as the view model configurators: changes are made in place.
     */
    fun configureDetails(configurator: UIComponentCommonAttrs.() -> Unit)

    fun setDetailsEnabled(enabled: Boolean)

    /**
     * Needs a Context, so call it only once one is available.
     */
    fun onAttach(context: Context)
}
