/*
 * Holds one shared formatter for ISO-style timestamps with a numeric zone offset, using the US
 * locale.
 */
package app.universal.preview.format

import java.text.SimpleDateFormat
import java.util.Locale

object PreviewDateFormat {

    private val PREVIEW_DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)

    @JvmStatic
    fun getPreviewDateFormat() = PREVIEW_DATE_FORMAT
}
