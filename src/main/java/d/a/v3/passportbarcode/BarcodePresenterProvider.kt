package d.a.v3.passportbarcode

import app.mvp.PresenterViewModel

/**
 * PresenterViewModel subclass typed on BarcodePresenter, with no members of its own.
 */
class BarcodePresenterProvider : PresenterViewModel<BarcodePresenter>()
