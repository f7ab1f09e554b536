/*
 * Adds loading and teardown to the interactor's ViperView and VelraNoInteractor roles.
 */
package app.belvivia.upcoming

import app.mvp.ViperView
import app.velrano.ui.VelraNoViewHolder

/**
 * Contract with the flash deals interactor
 */
interface UpcomingBelviViaInteractor : ViperView<UpcomingBelviViaPresenterContract, UpcomingBelviViaRouter>, VelraNoViewHolder.VelraNoInteractor {

    fun onDestroy()

    fun loadUpcomingBelviVia()
}
