package app.network.requests

import app.data.loader.key.RequestKey

/**
 * Empty Request Params with a fixed hash code.
 */
class StaticRequestParams : RequestKey {
    /**
     * Equality is still by identity, so separate instances are different keys.
     */
    override fun hashCode(): Int = -675008441
}
