/*
 * Turns each GambitDataModel from the interactor into a fresh GambitDebugView for the attached
 * view, and routes that view's button and key events back to the interactor. The interactor must
 * be a DebugOverlayInteractorImpl, because every call beyond the base interface goes through a
 * cast that would otherwise throw ClassCastException.
 */
package app.debugoverlay.mvp

import android.content.res.Resources
import app.mvp.ViperRouter
import app.debug.gambit.model.GambitDataModel
import app.debug.gambit.view.GambitDebugView

class DebugOverlayPresenterImpl(
    private val interactor: DebugOverlayInteractor,
    private val resources: Resources,
) : DebugOverlayPresenter {
    private var view: DebugOverlayView? = null

    init {
        (interactor as DebugOverlayInteractorImpl).setPresenter(this)
    }

    override fun attachView(
        view: DebugOverlayView,
        router: ViperRouter,
    ) {
        // The view is stored first so that the refresh at the end delivers the current model
        // straight to it.
        this.view = view
        interactor.setRouter(router)
        (interactor as DebugOverlayInteractorImpl).refreshView()
    }

    override fun onDataModelChanged(dataModel: GambitDataModel) {
        // If no view is attached, the update is dropped.
        view?.onViewModel(
            GambitDebugView(
                dataModel,
                resources,
                object : GambitDebugView.Interactions {
                    // Logging a view maps to deactivateArm, and logging a reward maps to
                    // activateArm.
                    override fun onLogViewClicked() {
                        (interactor as DebugOverlayInteractorImpl).deactivateArm()
                    }

                    override fun onBanditKeyChanged(banditKey: String) {
                        (interactor as DebugOverlayInteractorImpl).setBanditKey(banditKey)
                    }

                    override fun onLogRewardClicked() {
                        (interactor as DebugOverlayInteractorImpl).activateArm()
                    }

                    override fun onLoadArmClicked() {
                        (interactor as DebugOverlayInteractorImpl).fetchGambitArm()
                    }
                },
            ),
        )
    }

    override fun detachView() {
        interactor.onViewDestroyed()
        view = null
    }

    override fun destroy() {
        // Intentionally empty
    }
}
