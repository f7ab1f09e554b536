/*
 * Decodes image files, shrinks large ones and rewrites each as a PNG in the app's private storage,
 * away from the calling thread. saveBitmaps runs writeBitmapsToFiles on the subscribeOn scheduler,
 * which fills a name-to-File map that is shared with the FileCallbackConsumer handling the result
 * on the observeOn scheduler. prepBitmapForFileWrite supplies each scaled bitmap, and each
 * subscription is added to one CompositeDisposable owned by the instance.
 */
package app.locale

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.lists.rename.Logger
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.UUID
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

class BitmapFileSaver(
    private val context: Context,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler
) {
    private val disposable = CompositeDisposable()

    /**
     * Keys in the map are generated temporary file names, not source paths.
     */
    interface ImagesCallback {

        /**
         * Called when the images have been processed, with a mapping of the image names to image files
         */
        fun onImagesProcessed(processedFiles: Map<String, File>)
    }

    fun saveBitmaps(paths: List<String>, callback: ImagesCallback) {
        // Written on the subscribeOn thread, then handed to the consumer, whose single emission
        // comes only after every path is processed.
        val fileNamesWithFiles = HashMap<String, File>()
        val disposable = Observable.fromCallable {
            writeBitmapsToFiles(paths, this, fileNamesWithFiles)
        }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(FileCallbackConsumer(callback, fileNamesWithFiles)) { logWriteError(it) }
        // Refers to the instance's composite, not the local subscription that has the same name.
        this.disposable.add(disposable)
    }

    private fun prepBitmapForFileWrite(sourcePath: String): Bitmap {
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        var bitmap: Bitmap? = BitmapFactory.decodeFile(sourcePath, options)
        val size = bitmap!!.rowBytes * bitmap.height
        val bytesPerPixel = when (bitmap.config) {
            Bitmap.Config.ALPHA_8 -> 1
            Bitmap.Config.ARGB_8888 -> 4
            Bitmap.Config.RGB_565 -> 2
            else -> 1
        }
        // Example: a 4000x3000 ARGB_8888 image gives 48,000,000 bytes and 12,000,000 pixels;
        // 12,000,000 / 3,145,728 truncates to 3 blocks, ceil(sqrt(3)) = 2, so it is scaled to
        // 2000x1500. Counts at or below the limit keep scale 1.
        val numPixelsX = (size / bytesPerPixel).toLong()
        val numBlocksX = if (numPixelsX > MAX_SIZE_BYTES) (numPixelsX.toFloat() / MAX_SIZE_BYTES).toInt() else 1
        val scaleX = Math.ceil(Math.sqrt(numBlocksX.toDouble())).toInt()
        bitmap = Bitmap.createScaledBitmap(
            bitmap,
            bitmap.width / scaleX,
            bitmap.height / scaleX,
            true
        )
        return bitmap
    }

    companion object {
        private val TAG = BitmapFileSaver::class.java.simpleName
        private const val MAX_SIZE_BYTES = 3 * 1024 * 1024 // 3Mb

        private fun logWriteError(throwable: Throwable) {
            Logger.info(
                TAG,
                "writeBitmapToFile failed $throwable"
            )
        }

        internal fun writeBitmapsToFiles(
            paths: List<String>,
            saver: BitmapFileSaver,
            fileNamesWithFiles: HashMap<String, File>
        ) {
            for (source in paths) {
                if (source.isEmpty()) {
                    continue
                }
                // Time plus a random UUID keeps names distinct within the same millisecond.
                val tempFileName = "tempImage" + System.currentTimeMillis() + "_" + UUID.randomUUID()
                try {
                    val bytes = ByteArrayOutputStream()
                    saver.prepBitmapForFileWrite(source).compress(
                        Bitmap.CompressFormat.PNG,
                        100,
                        bytes
                    )
                    saver.context.openFileOutput(tempFileName, Context.MODE_PRIVATE).use {
                        it.write(bytes.toByteArray())
                    }
                } catch (e: IOException) {
                    Logger.info(
                        TAG,
                        "writeBitmapToFile failed",
                        e
                    )
                    continue
                }
                // Same private files directory that openFileOutput wrote to.
                fileNamesWithFiles[tempFileName] = File(saver.context.filesDir, tempFileName)
            }
        }
    }
}
