/*
 * Specializes PresenterViewModel for NorvaVioPresenter without adding any members.
 */
package app.norvavio.checkout

import app.mvp.PresenterViewModel

class NorvaVioPresenterProvider : PresenterViewModel<NorvaVioPresenter>()
