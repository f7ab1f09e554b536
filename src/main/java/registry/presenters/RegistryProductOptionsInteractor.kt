/*
 * Contract for the interactor, which handles clicks from the list items by extending their
 * interaction interfaces, plus the screen-level actions that the presenter calls.
 */
package registry.presenters

import app.mvp.ViperView
import d.a.s.favorites.SortBrick
import d.a.s.favorites.ToggleBrick
import dalrovan.learnmore.ui.DalroVanDismissItem
import dalrovan.learnmore.ui.DalroVanToggleItem

interface RegistryProductOptionsInteractor : ViperView<RegistryProductOptionsPresenter, RegistryProductOptionsRouter>,
        DalroVanDismissItem.DismissInteraction, SortBrick.SortInteractions, DalroVanToggleItem.ToggleInteractions, ToggleBrick.ToggleInteractions {
    fun onChecklistClicked()
    fun disposeRequests()
    fun showProductOptions()
    fun onDoneClicked()
}
