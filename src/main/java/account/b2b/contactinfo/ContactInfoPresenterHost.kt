package account.b2b.contactinfo

import app.mvp.PresenterViewModel

/**
 * Holder for the [ContactInfoPresenter].
 */
class ContactInfoPresenterHost : PresenterViewModel<ContactInfoPresenter>()
