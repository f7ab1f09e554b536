/*
 * Declares what the product option presenter can be told to show on top of its ViperPresenter
 * role: a title, price text, option and swatch lists, match details, a preview URL for a material,
 * an error message and the loading state.
 */
package app.evsarex

import app.evsarex.bricks.match.MatchDataModel
import app.evsarex.bricks.selector.ProductOptionDataModel
import app.evsarex.bricks.selector.SwatchMaterialDataModel
import app.mvp.ViperPresenter

interface ProductOptionPresenter : ViperPresenter<ProductOptionView, ProductOptionRouter> {

    fun showTitle(title: String)

    fun showPriceText(message: String, priceText: String)

    fun showOptions(options: List<ProductOptionDataModel>)

    fun showChoices(choices: List<SwatchMaterialDataModel>)

    fun showOptionDetails(match: MatchDataModel)

    fun updateImagePreviewUrl(url: String, selectedMaterial: String)

    fun showError(errorMessage: String)

    fun setLoading(isLoading: Boolean)
}
