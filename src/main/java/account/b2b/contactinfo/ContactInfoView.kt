package account.b2b.contactinfo

import app.contracts.footer.ContractsFooterModel
import app.mvp.BackNavigable

/**
 * Displays the contact info to user.
 */
interface ContactInfoView : BackNavigable {

    /**
     * Show the contact info modal to the user.
     *
     * @param footerModel the [ContractsFooterModel] containing contact info and interactions
     */
    fun showModal(footerModel: ContractsFooterModel)
}
