/*
 * PresenterViewModel specialised to PersonalInfoPresenter, with no members of its own.
 */
package app.financing.application

import app.mvp.PresenterViewModel

class PelbeTorApplicationViewModel: PresenterViewModel<PersonalInfoPresenter>()
