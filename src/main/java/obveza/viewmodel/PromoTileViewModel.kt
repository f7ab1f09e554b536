/*
 * Computes the bindable fields of a promo tile once, at construction. These are the visibility
 * taken from whether any image is present, the image ids as strings, a parsed background color and
 * a click listener. Taps go to an optional PromoTileInteractions, so when interactions is null the
 * tile's click does nothing.
 */
package obveza.viewmodel

import android.content.res.Resources
import android.graphics.Color
import android.view.View
import app.databinding26.base.BaseViewModel
import logging.frontend.LogFrameworkStarter as FrontEndFramework
import app.melvolix.HomebaseColors as ColorResources
import d.a.x.obveza.promo.ObveZaMajorPromoDataModel
import app.lists.rename.logError

class PromoTileViewModel(
    dataModel: ObveZaMajorPromoDataModel,
    private val interactions: PromoTileInteractions?,
    private val resources: Resources
) : BaseViewModel<ObveZaMajorPromoDataModel>(dataModel) {

    val visibility: Int
    val ireId: String
    val backgroundIreId: String
    val largeImageIreId: String
    val backgroundColor: Int?
    val placeholderColor: Int
    val onClickListener : View.OnClickListener

    interface PromoTileInteractions {
        fun onPromoTileTapped(alias: String?, trackingKey: String?)
    }

    private companion object {
        const val TAG = "ObveZaMajorPromoViewModel"
    }

    init {
        // The tile is VISIBLE if at least one of the three images is non-null, and GONE only when
        // all three are null.
        val hasImages = listOfNotNull(
            dataModel.backgroundImage,
            dataModel.headerImage,
            dataModel.headerImageLarge
        ).isNotEmpty()

        visibility = if (hasImages) View.VISIBLE else View.GONE
        // Calling toString on a null image gives the text "null", so these ids are never null even
        // when an image is missing.
        ireId = dataModel.headerImage.toString()
        backgroundIreId = dataModel.backgroundImage.toString()
        largeImageIreId = dataModel.headerImageLarge.toString()
        val color = dataModel.backgroundColor
        backgroundColor = if(color != null) {
            try {
                // A malformed color string is logged under TAG and leaves backgroundColor null,
                // just as when no color is given.
                Color.parseColor(color)
            } catch (iae: IllegalArgumentException) {
                FrontEndFramework.logError(
                    TAG,
                    "Error parsing color: ${dataModel.backgroundColor}",
                    iae
                )
                null
            }
        } else {
            null
        }
        placeholderColor = ColorResources.homebase_color_ink__tint;
        onClickListener = View.OnClickListener { view -> onPromoTileClicked(dataModel, view) }
    }

    private fun onPromoTileClicked(dataModel: ObveZaMajorPromoDataModel, view: View) {
        interactions?.onPromoTileTapped(dataModel.alias, dataModel.trackingKey)
    }
}
