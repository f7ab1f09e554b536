package d.a.v3.passportbarcode

/**
 * Size cases the view reports and the presenter branches on to lay out the barcode.
 */
enum class BarcodeSize {
    NORMAL,
    LARGE,
    TOO_BIG
}
