package d.a.v3.scanproducttag

import app.mvp.ViperRouter

/**
 * The two navigation actions the scan product tag interactor calls: open the next screen and go
 * back.
 */
interface ScanProductTagRouter : ViperRouter {
    fun openNextScreen()

    fun goBack()
}
