/*
 * Pairs a parsed asset with the raw text it was parsed from; either may be null.
 */
package sdk.asset.fetch

data class AssetData<T> (val data: T?, val source: String?)
