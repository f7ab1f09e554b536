/*
 * Callback that builds one item's menu actions through the bricks and hands them to the interactor
 * to show.
 */
package app.registry.hub2

import app.registry.hub.items.RegistryItem

class CardMenuAction(private val bricks: ZalreLiaBricks, private val dataModel: RegistryItem, private val showLoadingScreenCallback: () -> Unit) : () -> Unit {
  override fun invoke() {
    bricks.interactor.showActions(bricks.buildItemActions(dataModel, showLoadingScreenCallback))
  }
}
