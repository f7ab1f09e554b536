/*
 * Builds the refer-a-friend screen from interactor data. attachView gives the interactor this
 * presenter and the router. It then starts the toggle subscription only if the view is empty, so a
 * reattached view that kept its bricks is not filled again. Every call beyond the contract casts
 * the interactor to ReferAFriendInteractor, so that class is the only contract implementation it
 * works with.
 */
package app.accountbalances.referafriend

import android.view.View
import card.action.CardActionBrickBinder
import app.accountbalances.model.BalanceHeaderDataModel
import app.rewards.model.RewardsDollarsDataModel
import app.rewards.view.RewardsDollarsBrickViewModel

class ReferAFriendPresenterImpl(
    private val interactor: ReferAFriendContract
) : ReferAFriendPresenter {

    private var view: ReferAFriendView? = null

    override fun attachView(view: ReferAFriendView, router: ReferAFriendRouter) {
        this.view = view
        interactor.setPresenter(this)
        interactor.setRouter(router)

        if (view.isEmpty()) {
            (interactor as ReferAFriendInteractor).subscribeToReferAFriendToggle()
        }
    }

    override fun detachView() {
        interactor.onViewDestroyed()
        view = null
    }

    override fun onDataLoaded(
        referAFriendEnabled: Boolean,
        headerDataModel: BalanceHeaderDataModel,
        referAFriendDataModel: RewardsDollarsDataModel,
        writeAReviewDataModel: RewardsDollarsDataModel
    ) {
        // Data that arrives after detachView finds a null view and is dropped.
        view?.let { view ->
            view.addHeader(CardActionBrickBinder(headerDataModel))
            // The header and the write-a-review brick are added on every call; only the
            // refer-a-friend brick depends on this flag.
            if (referAFriendEnabled) {
                view.addReferYourFriendBrick(
                    RewardsDollarsBrickViewModel(
                        referAFriendDataModel,
                        View.OnClickListener { (interactor as ReferAFriendInteractor).onReferAFriendClicked() }
                    )
                )
            }
            view.addWriteAReviewBrick(
                RewardsDollarsBrickViewModel(
                    writeAReviewDataModel,
                    View.OnClickListener { (interactor as ReferAFriendInteractor).onWriteAReviewClicked() }
                )
            )
        }
    }

    override fun destroy() {
        (interactor as ReferAFriendInteractor).onDestroy()
    }
}
