/*
 * Declares the swatch interactor as a ViperView of SwatchPresenter, with no added members.
 */
package app.evsarex.swatch

import app.mvp.ViperRouter
import app.mvp.ViperView

interface SwatchInteractor : ViperView<SwatchPresenter, ViperRouter>
