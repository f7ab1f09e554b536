/*
 * Sets a favorites button's favorite and unfavorite handlers, both built from the same actions and
 * product data.
 */
package app.blockbuilder

import app.fetch.action.ActionObserver
import blockbuilder.model.BlockBuilderProductDataModel
import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent
import unnamed.ListenerEventAction

class FavoriteButtonInit(
  private val actions: ActionObserver,
  private val data: BlockBuilderProductDataModel
) : (FavoritesButtonComponent.FavoritesButtonViewModel) -> Unit {
  override fun invoke(viewModel: FavoritesButtonComponent.FavoritesButtonViewModel) {
    // Both handlers get the same actions and data; only the first argument differs, 0 here and 1
    // below.
    viewModel.onFavorite = ListenerEventAction(0, actions, data)
    viewModel.onUnfavorite = ListenerEventAction(1, actions, data)
  }
}
