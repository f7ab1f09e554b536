/*
 * Connects the XR view to its feature presenter and forwards message, dialog and snackbar requests
 * to the view. attachView stores the view, hands the view state to the interactor, and attaches
 * the feature presenter taken from the view's feature view. detachView and destroy notify the
 * interactor and pass the call on to that feature presenter.
 */
package app.melvolix.model

import android.os.Handler
import app.melvolix.core.FeaturePresenter

/**
 * Handles showing error messages to the user.
 */
class XrPresenterImpl(
    private val interactor: XrInteractor,
    private val tracker: XrTracker
) : XrPresenter {

    private var view: XrView? = null
    override var melvoLix3dDataModel: ProductInfo? = null
    lateinit var featurePresenter: FeaturePresenter

    /**
     * Registers itself with the interactor as soon as it is built, before any view attaches.
     */
    init {
        this.interactor.setPresenter(this)
    }

    override fun attachView(view: XrView, viewState: XrViewState) {
        this.view = view
        interactor.setRouter(viewState)

        // featurePresenter is lateinit, so calling detachView or destroy before attachView throws
        // UninitializedPropertyAccessException.
        featurePresenter = view.getFeatureView().getPresenter()
        featurePresenter.attachView(view.getFeatureView(), view.getFeatureView().getListener())
        // If we're navigating back, hide the toolbar after 100ms.
        if (view.isNavigatingBack) {
            Handler().postDelayed(ToolbarHider(view), 100)
        }
    }

    override fun detachView() {
        view = null

        interactor.onViewDestroyed()
        featurePresenter.detachView()
    }

    override fun destroy() {
        interactor.onViewDestroyed()
        featurePresenter.destroy()
    }

    override fun hideAddToCartSnackbar() {
        // A null or inactive view turns each show or hide call into a no-op.
        if (view?.isActive() == true) {
            view?.hideAddToCartSnackbar()
        }
    }

    override fun showAddToCartSnackbar() {
        if (view?.isActive() == true) {
            view?.showAddToCartSnackbar()
        }
    }

    override fun showErrorDialog() {
        if (view?.isActive() == true) {
            view?.showErrorDialog()
        }
    }

    override fun showMessage(message: String) {
        if (view?.isActive() == true) {
            view?.showMessage(message)
        }
    }
}
