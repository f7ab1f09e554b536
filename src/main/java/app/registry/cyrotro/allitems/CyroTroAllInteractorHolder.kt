/*
 * Declares a PresenterViewModel typed to AllItemsPresenter and adds no members of its own.
 */
package app.registry.cyrotro.allitems

import app.mvp.PresenterViewModel

class CyroTroAllInteractorHolder : PresenterViewModel<AllItemsPresenter>()
