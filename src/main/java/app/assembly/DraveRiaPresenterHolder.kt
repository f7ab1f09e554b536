/*
 * Keeps a DraveRiaPresenter through the generic PresenterViewModel base and adds nothing of its
 * own.
 */
package app.assembly

import app.mvp.PresenterViewModel

class DraveRiaPresenterHolder : PresenterViewModel<DraveRiaPresenter>()
