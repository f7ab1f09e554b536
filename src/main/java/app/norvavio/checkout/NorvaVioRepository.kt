/*
 * Declares the checkout repository as a ViperViewBinder of NorvaVioInteractor.
 */
package app.norvavio.checkout

import app.mvp.ViperViewBinder

interface NorvaVioRepository : ViperViewBinder<NorvaVioInteractor>
