/*
 * Binds PresenterViewModel to FaqPresenter as its presenter type and adds no members.
 */
package d.a.giftcard.faq

import app.mvp.PresenterViewModel

class FaqController : PresenterViewModel<FaqPresenter>()
