/*
 * Declares the checkout presenter, adding reload to ViperPresenter for NorvaVioView.
 */
package app.norvavio.checkout

import app.mvp.ViperPresenter

interface NorvaVioPresenter :
    ViperPresenter<NorvaVioView, NorvaVioRouter> {
        fun reload()
    }
