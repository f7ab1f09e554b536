package account.b2b.contactinfo

import app.contracts.footer.ContractsFooterModel
import app.mvp.ViperView
import d.a.r.s2.cards.AccountContactInfo

/**
 * Interactor for [ContactInfoView]s.
 *
 * Receives contact info from [ContactInfoRepository] and passes it on to the [ContactInfoPresenter].
 */
interface ContactInfoInteractor :
        ViperView<ContactInfoPresenter, ContactInfoRouter>,
        ContractsFooterModel.ContractsFooterInteractions {

    /**
     * Free up the repository's resources.
     */
    fun clearContactInfo()

    /**
     * Request contact info data from the repository.
     */
    fun requestContactInfo()

    /**
     * Notify this interactor that the contact info has been fetched.
     *
     * @param contactInfo the fetched contact info
     */
    fun onContactInfo(contactInfo: AccountContactInfo)
}
