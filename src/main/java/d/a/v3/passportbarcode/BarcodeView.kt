package d.a.v3.passportbarcode

import app.mvp.TransactionBackNavigable

/**
 * BarcodePresenterImpl calls makeBarcodeBitmap before determineBarcodeSize, which takes no
 * arguments. It then runs one display sequence per BarcodeSize and never calls any of these when
 * the email is empty.
 */
interface BarcodeView : TransactionBackNavigable {

    /**
     * Sets the email text view.
     */
    fun setEmailText(email: String)

    /**
     * Generate the barcode bitmap based on the email
     */
    fun makeBarcodeBitmap(email: String)

    /**
     * Determine if barcode is normal, large or too big
     */
    fun determineBarcodeSize(): BarcodeSize

    /**
     Removes the background for the barcode
     */
    fun removeBackground()

    /**
     * Removes the barcode
     */
    fun removeBarcode()

    /**
     * Brings the barcode image into view and positions it properly for the regular height barcodes
     */
    fun showBarcode()

    /**
     * Update the barcode layout params for a vertical barcode
     */
    fun updateLayoutParamsForVerticalBarcode()

    /**
     * Rotates and brings the barcode into view properly for the taller barcodes
     */
    fun rotateAndShowBarcode()

    /**
     * Removes the spacer above the barcode
     */
    fun removeBarcodeSpacer()

    /**
     * Shows the text used when the barcode is too big to display
     */
    fun showBarcodeTooBigText()
}
