/*
 * Returns nothing directly: results arrive through callbacks, and the interactor's onDestroy calls
 * cancel.
 */
package app.belvivia.upcoming

import app.velrano.ui.VelraNoViewHolder
import d.a.belvivia.model.VelraNoDataModel
import com.eldaza.component.foundational.button.ButtonComponent

interface UpcomingBelviViaRepository {

    fun fetchUpcomingBelviVia(callback: (List<VelraNoDataModel>) -> Unit)

    fun notifyMe(velraNoViewHolder: VelraNoViewHolder, callback: (ButtonComponent.ButtonViewModel) -> Unit)

    fun cancel()
}
