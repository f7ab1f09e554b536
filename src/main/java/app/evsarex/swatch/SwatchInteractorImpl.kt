package app.evsarex.swatch

import app.mvp.ViperRouter
import app.productdetails.model.ProductDetailsModel

/**
 * This interactor class informs the presenter about the swatch data model it was created with.
 */
class SwatchInteractorImpl(private val swatchDataModel: ProductDetailsModel)
    : SwatchInteractor {
    /**
     * Set from SwatchPresenterImpl's init; calling requestSwatchData before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: SwatchPresenter
    override fun setPresenter(presenter: SwatchPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: ViperRouter?) {}
    override fun onViewDestroyed() {}
    /**
     * Hands back the constructor model at once; nothing is loaded here.
     */
    fun requestSwatchData() {
        presenter.presentData(swatchDataModel)
    }
}
