/*
 * Downloads an image over HTTP within the given time limit and decodes it into a Bitmap scaled
 * down toward half the screen width. It returns null when the response has no body.
 */
package app.notifications.push

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.net.ConnectException
import java.net.MalformedURLException
import java.util.concurrent.TimeUnit
import kotlin.math.max

open class PushImageLoader {

    @Throws(IOException::class, MalformedURLException::class, IllegalArgumentException::class, ConnectException::class)
    open fun downloadBitmap(imageUrl: String, timeout: Long): Bitmap? {
        OkHttpClient.Builder()
            .callTimeout(timeout, TimeUnit.MILLISECONDS)
            .build()
            .newCall(Request.Builder().url(imageUrl).build())
            .execute().body()?.byteStream()?.let { streamReference ->
            return streamReference.use { stream ->
                val bytes = stream.readBytes()
                // The first pass reads only the dimensions into bounds and allocates no pixels, so
                // the second decode can pick a sample size from the real width.
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options(bounds.outWidth))
            }
        }
        return null
    }

    private fun options(width: Int): BitmapFactory.Options {
        return BitmapFactory.Options().apply {
            // Example: a 2160 px wide image on a 1080 px screen gives 2160 / 540 = 4. Any width at
            // or below half the screen gives 1, which means no downsampling.
            inSampleSize = max(1, width / (Resources.getSystem().displayMetrics.widthPixels / 2))
        }
    }
}
