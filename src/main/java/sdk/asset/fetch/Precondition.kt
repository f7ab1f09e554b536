/*
 * Holds the Last-Modified value, read by Gson under that exact key. toDate parses it as an English
 * HTTP-style date and yields null when the text does not match.
 */
package sdk.asset.fetch

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class Precondition(
    @SerializedName(value = "Last-Modified")
    val lastModified: String
) {

    fun toDate(): Date? {
        return try {
            SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.ENGLISH).parse(lastModified)
        } catch (ignored:Throwable) { null }
    }
}
