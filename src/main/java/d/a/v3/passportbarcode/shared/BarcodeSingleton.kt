package d.a.v3.passportbarcode.shared

/**
 * Empty object in the shared barcode package, declaring no members.
 */
object BarcodeSingleton
