/*
 * Supplies a PresenterViewModel typed for TriedAndTruePresenter, adding no members.
 */
package app.ugc.triedandtrue

import app.mvp.PresenterViewModel

class TriedAndTruePresenterFactory : PresenterViewModel<TriedAndTruePresenter>()
