package d.a.v3.passportbarcode

/**
 * Barcode router with no members, since its interface declares none.
 */
class BarcodeRouterImpl : BarcodeRouter {

}
