/*
 * No members; the empty companion lets extensions be declared on PdpAnalyticsKeys.Companion.
 */
package pdp.di

abstract class PdpAnalyticsKeys {
    companion object
}
