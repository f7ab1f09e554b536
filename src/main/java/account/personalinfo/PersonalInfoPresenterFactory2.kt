package account.personalinfo

import app.mvp.PresenterViewModel

/**
 * Adds nothing beyond fixing the type argument to a nullable PersonalInfoPresenter.
 */
class PersonalInfoPresenterFactory2 : PresenterViewModel<PersonalInfoPresenter?>() {
}
