/*
 * Resolves a model URL to a local Uri, using a file in cacheDir named after the URL's last path
 * segment when one exists. Otherwise it downloads the body on ioScheduler, opens the file via
 * LoadHelper and passes the stream to GlbProcessor, deleting the cached file on any error.
 */
package app.ar.model

import android.content.Context
import android.net.Uri
import com.google.ar.sceneform.utilities.LoadHelper
import com.eldaza.core3d.domain.Core3dRepository
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.concurrent.Callable
import io.reactivex.internal.operators.single.SingleFromCallable
import io.reactivex.internal.operators.single.SingleJust
import io.reactivex.Scheduler
import io.reactivex.Single

class ProductModelRepository(
    private val cacheDir: File,
    private val context: Context,
    private val eldazaGlbProcessor: GlbProcessor,
    private val ioScheduler: Scheduler
) : Core3dRepository {

    override fun getProductGLBModel(url: String): Single<Uri> {
        // A URL with no path segment throws here, at call time, not through the Single.
        val filename = Uri.parse(url).lastPathSegment!!

        val cachedModelUri = cacheDir.listFiles()
            ?.asSequence()
            ?.filter { it.name == filename }
            ?.map { Uri.fromFile(it) }
            ?.firstOrNull()

        if (cachedModelUri != null) {
            // A file is matched by name only and emitted at once, without switching to
            // ioScheduler.
            return SingleJust(cachedModelUri)
        }

        return SingleFromCallable(Callable {
                val modelUrl = URL(url)
                val lastPathSegment = Uri.parse(url).lastPathSegment
                val file = File(cacheDir, lastPathSegment!!)

                //open the stream
                modelUrl.openConnection().getInputStream().use { stream ->
                    BufferedInputStream(stream).use { bin ->
                        FileOutputStream(file).use { fout ->
                            fout.write(bin.readBytes())
                        }
                    }
                }

                Uri.fromFile(file)
            })
            .map { LoadHelper.fromUri(context, it) }
            .map { eldazaGlbProcessor.removeShadowPlaneAndSave(it.call(), filename) }
            .doOnError { File(cacheDir, filename).delete() }
            .subscribeOn(ioScheduler)
    }
}
