package d.a.v3.scanproducttag

import app.mvp.ViperPresenter

/**
 * Presenter contract for the scan product tag screen, typed on its view and router.
 */
interface ScanProductTagPresenter : ViperPresenter<ScanProductTagView, ScanProductTagRouter>
