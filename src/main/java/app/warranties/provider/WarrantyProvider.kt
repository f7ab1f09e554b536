/*
 * Pairs each warranty provider with a numeric id and a display name.
 */
package app.warranties.provider

enum class WarrantyProvider(val id: Long, val providerName: String) {
	SQUARETRADE(7, "SquareTrade"),
	UNITERS(3, "Uniters"),
	WARRANTECH(2, "Warrantech"),
	XCOVER(9, "XCover")
}
