/*
 * No members; the empty companion lets extensions be declared on PdpCacheKeys.Companion.
 */
package pdp.di

abstract class PdpCacheKeys {
    companion object
}
