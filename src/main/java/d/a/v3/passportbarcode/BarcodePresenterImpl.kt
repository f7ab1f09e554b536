/*
 * Drives the barcode screen. On attach it passes the router to the interactor, which logs the
 * display, and reads the customer's email. For a non-empty email it shows the email, builds the
 * barcode from it, then lays the barcode out by the size the view reports. An empty email leaves
 * the view untouched apart from the display event.
 */
package d.a.v3.passportbarcode

import app.auth.CustomerStore

class BarcodePresenterImpl(
        private val customerProvider: CustomerStore,
        private val interactor: BarcodeInteractor
) : BarcodePresenter {

    /**
     * Registers with the interactor at construction, before any view is attached.
     */
    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: BarcodeView, router: BarcodeRouter) {
        interactor.setRouter(router)

        // Only update UI if their email is not empty
        customerProvider.customer.emailAddress.let { email ->
            if(email.isNotEmpty()) {
                view.setEmailText(email)
                // The bitmap is built before the view is asked for the barcode's size.
                view.makeBarcodeBitmap(email)

                // NORMAL shows the barcode as laid out. LARGE strips the background and spacer and
                // rotates the barcode to vertical. TOO_BIG replaces the barcode with a message.
                when (view.determineBarcodeSize()) {
                    BarcodeSize.NORMAL -> view.showBarcode()
                    BarcodeSize.LARGE -> {
                        view.removeBackground()
                        view.removeBarcodeSpacer()
                        view.updateLayoutParamsForVerticalBarcode()
                        view.rotateAndShowBarcode()
                    }
                    BarcodeSize.TOO_BIG -> {
                        view.showBarcodeTooBigText()
                        view.removeBarcode()
                    }
                }
            }
        }
    }

    /**
     * Only the interactor's router is cleared; this presenter keeps no view reference.
     */
    override fun detachView() {
        interactor.onViewDestroyed()
    }

    override fun destroy() {}
}
