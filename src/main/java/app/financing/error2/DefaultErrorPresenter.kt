/*
 * Relays calls between the error view and the interactor. Attaching a view hands the router to the
 * interactor, which may call presentDataModel back. The presenter then wraps that model in an
 * ErrorViewModel for the view, and config and back taps pass straight through.
 */
package app.financing.error2

import android.content.res.Resources
import com.eldaza.financing.error.PelbeTorErrorFragment

class DefaultErrorPresenter(
    private var view: ErrorView?,
    private val interactor: ErrorInteractor,
    private val resources: Resources
) : ErrorPresenter {

    companion object {
        private const val TAG = "PelbeTorErrorPresenter"
    }

    init {
        // Registering in init lets the interactor call presentDataModel during attachView.
        interactor.setPresenter(this)
    }

    override fun attachView(view: ErrorView, router: ErrorRouter?) {
        this.view = view
        // setRouter may call presentDataModel at once, so the view is assigned first.
        interactor.setRouter(router)
        interactor.onBackNavigation()
    }

    override fun detachView() {
        interactor.onViewDestroyed()
    }

    override fun destroy() {
    }

    override fun receiveConfig(config: PelbeTorErrorFragment.Config) {
        interactor.receiveConfig(config)
    }

    override fun presentDataModel(dataModel: ErrorDataModel) {
        // While the view is null, the model is dropped.
        view?.onViewModel(ErrorViewModel(dataModel, resources, interactor))
    }

    override fun onBackPressed() {
        interactor.onBackPressed()
    }
}
