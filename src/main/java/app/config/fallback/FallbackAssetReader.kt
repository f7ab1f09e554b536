/*
 * Base for readers of one asset that comes either from a stored copy in filesDir under its v2 name
 * or from the bundled assets under its plain name. Both methods return raw text and leave parsing
 * to the exposed parser. Subclasses supply only the two error keys, so file and asset failures are
 * reported under separate keys. Each read takes the context from AppContext.application and yields
 * null when that context is missing or the read throws, after logging and reporting.
 */
package app.config.fallback

import android.content.Context
import app.config.AppContext
import app.core.buildErrorInfo
import app.core.logError
import app.core.reportError
import app.data.converter.JsonConverter
import app.util.WeakRefDelegate
import sdk.asset.fetch.AssetFile
import sdk.component.SdkComponent
import java.io.File
import java.io.InputStreamReader

abstract class FallbackAssetReader<T : Any>(
    component: SdkComponent?,
    val parser: JsonConverter<T>,
    private val assetName: AssetFile
) : SdkComponent {

    override var parentComponent: SdkComponent? by WeakRefDelegate(component)

    protected abstract val fileErrorKey: String

    protected abstract val assetErrorKey: String

    fun readFromFile(): String? {
        return try {
            val fileName = assetName.v2FileName
            val appContext = AppContext.application?.applicationContext
            val file =
                appContext?.let { context -> File(context.filesDir, fileName) }?.takeIf { it.exists() }
            // A stored file that does not exist gives null without any report; only a thrown read
            // failure is logged and reported.
            file?.let { FileTextReader.readText(it) }
        } catch (e: Throwable) {
            val errorMessage =
                "Failed to read ${assetName.v2FileName} file from file system, error: ${e.message}"
            logError(errorMessage)
            reportError(buildErrorInfo(fileErrorKey, errorMessage))
            null
        }
    }

    fun readFromAssets(): String? {
        return try {
            val appContext = AppContext.application?.applicationContext
            appContext?.assets?.open(assetName.fileName, Context.MODE_PRIVATE)?.use { inputStream ->
                val inputReader = InputStreamReader(inputStream, Charsets.UTF_8)
                inputReader.readText()
            }
        } catch (e: Throwable) {
            val errorMessage =
                "Failed to read ${assetName.fileName} file from assets, error: ${e.message}"
            logError(errorMessage)
            reportError(buildErrorInfo(assetErrorKey, errorMessage))
            null
        }
    }
}
