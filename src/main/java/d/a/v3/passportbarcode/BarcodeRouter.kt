package d.a.v3.passportbarcode

import app.mvp.ViperRouter

/**
 * Router contract for the barcode screen, adding nothing beyond ViperRouter.
 */
interface BarcodeRouter : ViperRouter {
}
