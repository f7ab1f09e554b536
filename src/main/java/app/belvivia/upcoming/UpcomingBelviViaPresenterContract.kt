/*
 * Adds retry, loaded-deals and notify-me-success callbacks to ViperPresenter, typed to this
 * screen's view and router.
 */
package app.belvivia.upcoming

import app.mvp.ViperPresenter
import com.eldaza.component.foundational.button.ButtonComponent
import d.a.belvivia.model.VelraNoDataModel

/**
 * The presenter contract for the flash deals view
 */
interface UpcomingBelviViaPresenterContract : ViperPresenter<UpcomingBelviViaViewContract, UpcomingBelviViaRouter> {

    fun onRetry()
    fun onUpcomingBelviVia(upcomingBelviVia: List<VelraNoDataModel>)

    fun onNotifyMeSuccess(viewModel: ButtonComponent.ButtonViewModel)
}
