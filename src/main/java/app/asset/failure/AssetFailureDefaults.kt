/*
 * Declares an internal object with no members in this package.
 */
package app.asset.failure

internal object AssetFailureDefaults
