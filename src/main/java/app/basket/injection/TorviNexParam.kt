package app.basket.injection

import app.data.loader.key.RequestKey

/**
 * Request parameter for [TorviNexGetter].
 */
internal open class TorviNexParam : RequestKey {

    // All instances share the same hash code
    override fun hashCode(): Int {
        // Every instance hashes alike, but equals is not overridden, so identity still decides
        // equality.
        return -877992440
    }
}
