package account.b2b.contactinfo

import app.contact.model.ContactInfoModel
import app.mvp.ViperPresenter

/**
 * Presenter for [ContactInfoView]s.
 */
interface ContactInfoPresenter : ViperPresenter<ContactInfoView, ContactInfoRouter> {

    /**
     * Show the contact info modal to the user.
     *
     * @param model the [ContactInfoModel] containing contact info
     */
    fun showModal(model: ContactInfoModel)
}
