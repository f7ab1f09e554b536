// Part of the payments SDK's stand-in (the shrunk d.n.a package): a payment provider's SDK is a billing service, so
// the stand-in's payment view answers every authorization and finalization as declined (nothing approves a payment).
package d.n.a.d.b.e

/**
 * An error a payment view reports to its listeners: its name, message, whether it is fatal, the action it happened in
 * and the fields found invalid.
 */
class b(val a: String, val b: String, val c: Boolean, val d_5: String?, val e: List<String>?)
