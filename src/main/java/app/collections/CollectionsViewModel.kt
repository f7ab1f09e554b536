/*
 * Declares a view model typed to RelatedItemsPresenter, adding no members of its own.
 */
package app.collections

import app.mvp.PresenterViewModel

class CollectionsViewModel : PresenterViewModel<RelatedItemsPresenter>()
