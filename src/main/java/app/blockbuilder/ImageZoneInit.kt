/*
 * Fills a product card's image zone from the product's image data and shows its favorite button in
 * the product's current favorited state.
 */
package app.blockbuilder

import app.ui.productcard.imagezone.ImageZoneBuilder
import app.fetch.action.ActionObserver
import blockbuilder.model.BlockBuilderProductDataModel

class ImageZoneInit(
  private val data: BlockBuilderProductDataModel,
  private val actions: ActionObserver
) : (ImageZoneBuilder.FavoritesViewModel) -> Unit {
  override fun invoke(
    viewModel: ImageZoneBuilder.FavoritesViewModel
  ) {
    viewModel.imageViewModel.imageUrl = ""
    viewModel.imageViewModel.imageIreId = data.image.ireId
    // FavoriteButtonInit gets the same actions and data, so the button reports events for this
    // product.
    viewModel.showFavoriteButton(
      data.isFavorited,
      FavoriteButtonInit(
        actions = actions,
        data = data
      )
    )
  }
}
