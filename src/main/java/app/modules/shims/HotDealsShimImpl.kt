package app.modules.shims

/**
 * The hot deals shim's implementation under the name HotDealsRouter casts to; it is written as
 * app.navigation.ProductNavigator2.
 */
typealias HotDealsShimImpl = app.navigation.ProductNavigator2
