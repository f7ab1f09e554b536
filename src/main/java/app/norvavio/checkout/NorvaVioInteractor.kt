/*
 * Declares the checkout interactor as a ViperView of NorvaVioPresenter and NorvaVioRouter.
 */
package app.norvavio.checkout

import app.mvp.ViperView

interface NorvaVioInteractor :
    ViperView<NorvaVioPresenter, NorvaVioRouter> {
}
