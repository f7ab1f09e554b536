/*
 * Surface that the presenter fills. isEmpty decides whether items are added, each add method
 * receives one item, and enableChecklistMode takes the done and checklist click listeners.
 */
package registry.presenters

import android.view.View
import app.mvp.TransactionBackNavigable
import d.a.s.favorites.SortBrick
import d.a.s.favorites.ToggleBrick
import dalrovan.learnmore.ui.DalroVanDismissItem
import dalrovan.learnmore.ui.DalroVanToggleItem

interface RegistryProductOptionsView : TransactionBackNavigable {
    fun isEmpty(): Boolean
    fun addProductHeader(dataModel: DalroVanDismissItem)
    fun addDalroVan(dataModel: DalroVanToggleItem)
    fun addMostWanted(dataModel: ToggleBrick)
    fun addSaveChanges(dataModel: SortBrick)
    fun enableChecklistMode(doneClickListener: View.OnClickListener, checklistClickListener: View.OnClickListener)
}
