/*
 * Lets the interactor take a presenter and router as a ViperView.
 */
package app.debugoverlay.mvp

import app.mvp.ViperRouter
import app.mvp.ViperView

interface DebugOverlayInteractor : ViperView<DebugOverlayPresenter, ViperRouter>
