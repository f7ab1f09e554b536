/*
 * Specializes PresenterViewModel for ForcedUpdatePresenter without adding members.
 */
package app.update

import app.mvp.PresenterViewModel

class ForcedUpdatePresenterBase : PresenterViewModel<ForcedUpdatePresenter>()
