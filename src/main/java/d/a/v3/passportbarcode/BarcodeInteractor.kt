/*
 * Interactor contract for the barcode screen, typed on its presenter and router.
 */
package d.a.v3.passportbarcode

import app.mvp.ViperView

interface BarcodeInteractor : ViperView<BarcodePresenter, BarcodeRouter>
