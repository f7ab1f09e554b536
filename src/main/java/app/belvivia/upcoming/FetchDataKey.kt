/*
 * Key object for the data source, reporting a fixed hash code.
 */
package app.belvivia.upcoming

import app.data.loader.key.RequestKey

object FetchDataKey : RequestKey {
    override fun hashCode(): Int = -979871262
}
