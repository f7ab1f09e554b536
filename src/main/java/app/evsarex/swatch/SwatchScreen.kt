/*
 * Declares the swatch screen as a PresenterViewModel typed to SwatchPresenter.
 */
package app.evsarex.swatch

import app.mvp.PresenterViewModel

class SwatchScreen : PresenterViewModel<SwatchPresenter>()
