package app.hotdeals

/**
 * Has no members. HotDealsRouter needs the HotDealsShimImpl implementation, because it casts to
 * it.
 */
interface HotDealsShim
