/*
 * Presenter contract for the barcode screen, typed on its view and router.
 */
package d.a.v3.passportbarcode

import app.mvp.ViperPresenter

interface BarcodePresenter : ViperPresenter<BarcodeView, BarcodeRouter>
