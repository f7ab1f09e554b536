package d.a.syridor.repository

import app.data.loader.key.RequestKey

/**
 * Carries no fields. It serves only as the RequestKey for the upcoming sales request.
 */
class SyriDorParams : RequestKey {
    // Every instance reports the same hash code
    override fun hashCode(): Int = 1957401302

    override fun equals(other: Any?): Boolean = other is SyriDorParams
}
