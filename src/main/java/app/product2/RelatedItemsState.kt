/*
 * Presenter view model for RelatedItemsScreen; it declares no members.
 */
package app.product2

import app.mvp.PresenterViewModel

class RelatedItemsState : PresenterViewModel<RelatedItemsScreen>() {

}
