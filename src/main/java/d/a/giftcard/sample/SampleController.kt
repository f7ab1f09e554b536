/*
 * Binds PresenterViewModel to SamplePresenter as its presenter type and adds no members.
 */
package d.a.giftcard.sample

import app.mvp.PresenterViewModel

class SampleController : PresenterViewModel<SamplePresenter>()
