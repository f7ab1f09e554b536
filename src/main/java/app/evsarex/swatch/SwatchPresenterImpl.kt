/*
 * Shows one product's swatch details. Attaching a view asks the interactor for its stored model,
 * which comes back through presentData and is wrapped in a SwatchDetailsViewModel for the view.
 */
package app.evsarex.swatch

import android.content.res.Resources
import app.evsarex.swatch.detail.SwatchDetailsViewModel
import app.mvp.ViperRouter
import app.productdetails.model.ProductDetailsModel

class SwatchPresenterImpl(private val interactor: SwatchInteractor, private val resources: Resources) : SwatchPresenter {
    private var view: SwatchView? = null

    init {
        (interactor as SwatchInteractorImpl).setPresenter(this)
    }

    override fun attachView(view: SwatchView, router: ViperRouter?) {
        // The view is stored before the request because requestSwatchData calls presentData right
        // away, and presentData drops the model when view is null.
        this.view = view
        (interactor as SwatchInteractorImpl).requestSwatchData()
    }

    override fun detachView() {
        view = null
        (interactor as SwatchInteractorImpl).onViewDestroyed()
    }

    override fun presentData(swatchDataModel: ProductDetailsModel) {
        // If no view is attached, the model is dropped.
        view?.onDataLoaded(SwatchDetailsViewModel(swatchDataModel, resources))
    }

    override fun destroy() {

    }
}
