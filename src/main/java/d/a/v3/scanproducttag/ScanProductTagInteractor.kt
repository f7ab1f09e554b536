package d.a.v3.scanproducttag

import app.mvp.ViperView

/**
 * Interactor contract for the scan product tag screen, typed on its presenter and router.
 */
interface ScanProductTagInteractor : ViperView<ScanProductTagPresenter, ScanProductTagRouter>
