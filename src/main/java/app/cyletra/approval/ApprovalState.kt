package app.cyletra.approval

import app.mvp.PresenterViewModel
import app.onboarding.model.SuccessDataModel

/**
 * ApprovalState
 *
 * Primitive state storage for the Approval screen
 */
class ApprovalState : PresenterViewModel<ApprovalPresenter>() {

    /**
     * Data shown on the Approval screen
     */
    var successDataModel: SuccessDataModel? = null

    /**
     * Store name
     */
    var storeName = ""
}
