/*
 * Turns the interactor's data model into a view model and shows or hides the call option on the
 * view. It forwards refresh and start to the interactor read from the shared component.
 */
package concierge.impl

import d.a.z.favorites.MissingProductDataException
import app.ids3.PDPConciergeSection
import app.pdp.concierge.di.ConciergeComponentHolder
import app.pdp.concierge.di.PDPConciergeSectionComponent

class ConciergePresenter : PDPConciergeSection.Presenter {

    private val component: PDPConciergeSectionComponent
        get() = ConciergeComponentHolder.component as PDPConciergeSectionComponent

    override fun refresh() {
        getInteractor().refresh()
    }

    override fun loadPhoneNumber() {
        getInteractor().fetchDataModel(onSuccess = {
            val view = component.view
            val viewModel= component.getPDPConciergeViewModelTransformer().map(it)

            if (viewModel.shouldShowCallOption) {
                view.showPhoneNumber()
            } else {
                view.hidePhoneNumber()
                view.hideLoading()
            }
        }, onError = {
            if (it !is MissingProductDataException) {
                component.view.showErrorMessage(PDPConciergeSection.ErrorKind.GENERAL_ERROR)
            }
        })
    }

    override fun onStart() {
        getInteractor().onStart()
    }

    fun getInteractor(): PDPConciergeSection.Interactor = component.interactor
}
