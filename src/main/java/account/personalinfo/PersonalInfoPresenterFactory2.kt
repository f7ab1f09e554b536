package account.personalinfo

import app.mvp.PresenterViewModel

/**
 * Adds nothing beyond fixing the type argument to PersonalInfoPresenter.
 */
class PersonalInfoPresenterFactory2 : PresenterViewModel<PersonalInfoPresenter>() {
}
