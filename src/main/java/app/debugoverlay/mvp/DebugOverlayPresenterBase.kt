/*
 * Binds PresenterViewModel to DebugOverlayPresenter and adds no members of its own.
 */
package app.debugoverlay.mvp

import app.mvp.PresenterViewModel

class DebugOverlayPresenterBase : PresenterViewModel<DebugOverlayPresenter>()
