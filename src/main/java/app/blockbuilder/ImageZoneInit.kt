package app.blockbuilder

import app.components.render.card.product.imagezone.ImageZoneBuilder
import app.fetch.action.ActionObserver
import blockbuilder.model.BlockBuilderProductDataModel

class ImageZoneInit(
  private val data: BlockBuilderProductDataModel,
  private val actions: ActionObserver
) : (ImageZoneBuilder.FavoritesViewModel) -> Unit {
  override fun invoke(
    viewModel: ImageZoneBuilder.FavoritesViewModel
  ) {
    // The URL is cleared and the image is set by the product's image id.
    viewModel.imageViewModel.setImageUrl(null)
    viewModel.imageViewModel.setImageId(data.image.id)
    // Initial state comes from data.isFavorited; listener wiring is left to FavoriteButtonInit.
    viewModel.showFavoriteButton(
      data.isFavorited,
      FavoriteButtonInit(
        actions = actions,
        data = data
      )
    )
  }
}
