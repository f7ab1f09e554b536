/*
 * Copies a bundled asset into app-private storage under its v2 file name. It also decides whether
 * the bundled asset carries a later date than the stored copy, by parsing both with
 * PreconditionConverter and comparing their toDate() values. Both methods return quietly on a null
 * asset and catch every Throwable, logging it instead of throwing.
 */
package app.config.assetcopy

import android.content.Context
import app.config.AppContext
import app.config.fallback.FileTextReader
import app.core.logError
import app.data.converter.PreconditionConverter
import sdk.asset.fetch.AssetFile
import sdk.component.SdkComponent
import java.io.File
import java.io.InputStreamReader

object AssetFileCopier {

    fun copyAssetToFile(context: Context, assetFile: AssetFile?) {
        if (assetFile == null) return

        try {
            // The stored copy is removed first, so if the asset then fails to open, no stored copy
            // is left.
            context.deleteFile(assetFile.v2FileName)
            context.assets.open(assetFile.fileName, Context.MODE_PRIVATE).use { input ->
                context.openFileOutput(assetFile.v2FileName, 0).use { output ->
                    input.copyTo(output)
                }
            }
        } catch (e: Throwable) {
            logError("Failed to copy from assets, error: " + e.message)
        }
    }

    /**
     * Tells whether the bundled asset is newer than its stored copy.
     * An unparsable stored copy counts as outdated.
     */
    fun isAssetNewer(component: SdkComponent?, context: Context, assetFile: AssetFile?): Boolean {
        if (assetFile == null) return false

        return try {
            val file = File(context.filesDir, assetFile.v2FileName)
            // With no stored copy there is nothing to compare, so the answer is false.
            if (!file.exists()) return false

            val converter = PreconditionConverter(component)
            val fileData = converter.parseJson(FileTextReader.readText(file)) ?: return true
            val assetText = AppContext.application?.applicationContext?.assets?.open(assetFile.fileName, Context.MODE_PRIVATE)?.use { inputStream ->
                val inputReader = InputStreamReader(inputStream, Charsets.UTF_8)
                inputReader.readText()
            }
            val assetData = converter.parseJson(assetText) ?: return false

            val assetDate = assetData.toDate()
            val fileDate = fileData.toDate()
            // Only a strictly later asset date counts: equal dates, or a missing date on either
            // side, give false.
            if (assetDate != null && fileDate != null) {
                assetDate > fileDate
            } else {
                false
            }
        } catch (e: Throwable) {
            logError("Failed to compare asset (${assetFile.fileName}) with file (${assetFile.v2FileName}), error: ${e.message}")
            false
        }
    }
}
