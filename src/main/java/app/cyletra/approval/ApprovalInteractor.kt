package app.cyletra.approval

import app.mvp.ViperView

/**
 * MVPInteractor for the Approval page
 */
interface ApprovalInteractor : ViperView<ApprovalPresenter, ApprovalRouter>
