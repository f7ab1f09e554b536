/*
 * Builds the sheet's view model from the injected basket product and hands it to the view on the
 * first attach. The presenter registers itself with the interactor when it is constructed. Attach
 * and detach also pass the router to the interactor and clear it.
 */
package app.dalvoto

import android.content.res.Resources
import app.basket.dalvoto.state.DalvoToDataModel
import app.basket.dalvoto.view.DalvoToViewModel
import com.eldaza.models.responses.WFBasketShipmentProduct
import javax.inject.Inject

class DalvoToPresenterImpl @Inject constructor(
    private val interactor: DalvoToInteractor,
    private val wfBasketShipmentProduct: WFBasketShipmentProduct,
    private val resources: Resources,
    private val tracker: DalvoToTracker
) : DalvoToPresenter {

    private var view: DalvoToView? = null
    private var isLoaded = false

    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: DalvoToView, router: DalvoToRouter?) {
        this.view = view
        interactor.setRouter(router)

        // Runs once per presenter: the displayed event and the view model are produced on the
        // first attach only, and later attaches just swap the view and router.
        if (!isLoaded) {
            tracker.trackDisplayed()

            val dataModel = DalvoToDataModel(wfBasketShipmentProduct)
            val viewModel = DalvoToViewModel(
                dataModel,
                resources,
                interactor
            )
            this.view?.showViewModel(viewModel)

            isLoaded = true
        }
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    override fun destroy() {
        // Nothing to destroy
    }
}
