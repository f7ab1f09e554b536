package d.a.v3.scanproducttag

import app.mvp.PresenterViewModel

/**
 * PresenterViewModel subclass typed on ScanProductTagPresenter, with no members of its own.
 */
class ScanProductTagPresenterProvider : PresenterViewModel<ScanProductTagPresenter>()
