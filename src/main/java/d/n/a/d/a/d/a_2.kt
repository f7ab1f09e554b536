// Part of the payments SDK's stand-in (the shrunk d.n.a package): a payment provider's SDK is a billing service, so
// the stand-in's payment view answers every authorization and finalization as declined (nothing approves a payment).
package d.n.a.d.a.d

/** The stage a payment view reached, which the view records. */
enum class a_2 { Initialize, Load, Authorize, Finalize }
