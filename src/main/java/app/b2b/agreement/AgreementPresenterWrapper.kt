/*
 * Holds an AgreementPresenter through the PresenterViewModel base and adds no members.
 */
package app.b2b.agreement

import app.mvp.PresenterViewModel

class AgreementPresenterWrapper : PresenterViewModel<AgreementPresenter>() {
}
