/*
 * Runs the Gambit debug actions behind the overlay presenter. It loads a bandit arm for the stored
 * key and the current transaction, logs reward or view events for that arm, and stores the key.
 * Results land in the shared GambitDataModel and are pushed to the presenter, which must be set
 * through setPresenter before any callback or refreshView runs.
 */
package app.debugoverlay.mvp

import app.ixlevan.bandit.BanditArm
import app.ixlevan.bandit.BanditListener
import app.mvp.ViperRouter
import app.tracking.TransactionToken
import app.debug.gambit.model.GambitDataModel

/*
 * Interactor class for debug overlay mvp classes.
 * Serves as executor of business logic
 */
class DebugOverlayInteractorImpl(
    // Debug Gambit dependencies
    private val gambitProvider: BanditListener,
    private val dataModel: GambitDataModel,
    private val trackingInfo: TransactionToken,
) : DebugOverlayInteractor {
    /**
     * Set from the presenter's init; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: DebugOverlayPresenter

    override fun setPresenter(presenter: DebugOverlayPresenter) {
        this.presenter = presenter
    }

    override fun setRouter(router: ViperRouter) {
        /*
         * Intentionally empty
         */
    }

    override fun onViewDestroyed() {
        /*
         * Intentionally empty
         */
    }

    // Debug Gambit fetch callbacks
    fun fetchGambitArm() {
        gambitProvider.loadArm(
            dataModel.banditKey,
            trackingInfo.transactionId,
            object : BanditListener.ArmCallback {
                override fun onArmLoaded(arm: BanditArm) {
                    dataModel.arm = arm
                    presenter.onDataModelChanged(dataModel)
                }

                override fun onError() {
                    dataModel.isError = true
                    presenter.onDataModelChanged(dataModel)
                }
            },
        )
    }

    // Debug Gambit activate/deactivate
    fun activateArm() {
        // Does nothing while no arm has been loaded.
        dataModel.arm?.let { gambitProvider.logReward(it, trackingInfo.transactionId) }
    }

    fun deactivateArm() {
        dataModel.arm?.let { gambitProvider.logView(it, trackingInfo.transactionId) }
    }

    fun setBanditKey(banditKey: String) {
        // Only stores the key; the view is not refreshed until the next load or refreshView.
        dataModel.banditKey = banditKey
    }

    fun refreshView() {
        presenter.onDataModelChanged(dataModel)
    }
}
