/*
 * Drives the forced-update screen. It registers with the interactor when created and logs which
 * kind of modal was shown each time a view attaches. It then builds the ForcedUpdateViewModel
 * whose two buttons log taps and call the interactor.
 */
package app.update

import android.content.res.Resources
import app.update.ui.ForcedUpdateViewModel
import com.eldaza.forcedupdate.ForcedUpdateFragment.InitialStateDataModel
import kotlin.NoWhenBranchMatchedException

/**
 * Presenter for Forced Update feature.
 */
class ForcedUpdatePresenterImpl(
    private val interactor: ForcedUpdateInteractor,
    private val tracker: ForcedUpdateTracker,
    private val resources: Resources,
    private val initialStateDataModel: InitialStateDataModel
) : ForcedUpdatePresenter {

    private var view: ForcedUpdateView? = null

    /**
     * Must run before any requestViewModel call, because the interactor's presenter is lateinit.
     */
    init {
        interactor.setPresenter(this)
    }

    override fun attachView(
        view: ForcedUpdateView,
        router: ForcedUpdateRouter?
    ) {
        this.view = view
        interactor.setRouter(router)

        // Branches on the enum's position: ordinal 0 logs the update modal and 1 logs the soft
        // upgrade, while any other value throws.
        when (initialStateDataModel.updateType.ordinal) {
            0 -> tracker.trackModalShown()
            1 -> tracker.trackSoftUpgradeShown()
            else -> throw NoWhenBranchMatchedException()
        }

        // Only an empty view asks for a model, so reattaching a view that already shows one does
        // not rebuild it.
        if (view.isEmpty()) interactor.requestViewModel()
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    override fun destroy() {
        // no-op
    }

    override fun showViewModel(initialStateDataModel: InitialStateDataModel) {
        // Does nothing once detachView has cleared the view.
        view?.onViewModel(
            ForcedUpdateViewModel(
                object : ForcedUpdateViewModel.Interactions {
                    override fun onUpdateClicked() {
                        tracker.trackUpdateNowTapped()
                        tracker.trackInAppUpdateTapped()
                        interactor.updateApp()
                    }

                    override fun onDismissRequested() {
                        tracker.trackRemindLaterTapped()
                        interactor.openDeeplink()
                    }
                }, resources,
                initialStateDataModel.updateType
            )
        )
    }
}
