package app.network.requests

import app.data.loader.key.RequestKey

/**
 * All instances share one hash bucket but are never equal to each other.
 */
class EmptyRequestParams : RequestKey {
    // Fixed hash code; equality stays by identity.
    override fun hashCode(): Int = 0
}
