/*
 * Declares the learn-more screen as a PresenterViewModel typed to LearnMorePresenter.
 */
package app.evsarex.learnmore

import app.mvp.PresenterViewModel

class LearnMoreScreen : PresenterViewModel<LearnMorePresenter>()
