/*
 * Declares a PresenterViewModel typed to OpenBoxPresenter, with no members of its own.
 */
package app.openbox

import app.mvp.PresenterViewModel

class OpenBoxBasePresenter : PresenterViewModel<OpenBoxPresenter>()
