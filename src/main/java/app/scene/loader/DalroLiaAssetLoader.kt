/*
 * Loads GLB models one at a time from a FIFO queue. Each model comes from a file in cacheDir whose
 * name matches the URI's last path segment; if there is none, the model is downloaded, written to
 * that file, passed through the processor's shadow-plane removal, and built from the URI the
 * processor returns. A success callback gets the renderable future plus loadNext, so the next load
 * starts only when the callback calls it, while a failure advances the queue itself. The class
 * also builds surface materials for a Room (opaque from a base colour, or transparent with a
 * texture) and parses a default room from a bundled JSON asset.
 */
package app.scene.loader

import android.annotation.TargetApi
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Looper
import app.ar.model.GlbProcessor
import app.design.token.TextColor
import app.image.url.ImageUrlBuilder
import app.lists.rename.logError
import app.lists.rename.logWarning
import app.text.util.parseColorOrDefault
import app.ui.components.extensions.resolveColor
import com.google.ar.sceneform.rendering.Color
import com.google.ar.sceneform.rendering.Material
import com.google.ar.sceneform.rendering.MaterialFactory
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.rendering.Texture
import com.google.ar.sceneform.utilities.LoadHelper
import com.google.gson.Gson
import com.eldaza.models.responses.graphql.dalbebex.DalroLia3D
import com.eldaza.models.responses.graphql.dalrolia.Room
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.LinkedList
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CompletionException
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import logging.frontend.LogFrameworkStarter

@TargetApi(Build.VERSION_CODES.N)
open class DalroLiaAssetLoader(
    private val cacheDir: File,
    private val context: Context,
    private val gson: Gson,
    private val imageUrlBuilder: ImageUrlBuilder,
    private val eldazaGlbProcessor: GlbProcessor,
    private val productAndPdpRequests: ProductAndPdpRequests,
    private val networkThreadScheduler: Scheduler,
    private val mainThreadScheduler: Scheduler
) {
    /**
     * Holds the download subscriptions so that cancel can dispose them. RxJava's
     * CompositeDisposable disposes anything added to it after it has been disposed.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Requests waiting to load, in FIFO order. Only loadNext removes them.
     */
    private val queue = LinkedList<ModelLoadingData>()

    /**
     * Appends the request, and starts loading only when index equals the queue size after the add.
     * For example, on an empty queue index 1 starts a load, while index 0 or 2 only queues the
     * request.
     */
    open fun enqueueModel(
        uri: String,
        onModelLoaded: (CompletableFuture<ModelRenderable>, () -> Unit) -> Unit,
        onModelLoadFail: (Throwable) -> Unit,
        index: Int,
    ) {
        queue.add(ModelLoadingData(uri, onModelLoaded, onModelLoadFail))
        if (index == queue.size) {
            loadNext()
        }
    }

    open fun loadNext() {
        // When the queue is empty the chain stops here until enqueueModel starts it again.
        if (queue.size > 0) {
            val modelLoadingData = queue.remove()

            // The cache key is the URI's last path segment, so a URI ending in /models/chair.glb
            // looks for a file named chair.glb.
            val cacheSearchTerm = Uri.parse(modelLoadingData.uri).lastPathSegment

            // listFiles gives null when cacheDir cannot be listed, which is treated the same as a
            // cache miss.
            val glbInCache = cacheDir.listFiles()?.firstOrNull { file -> file.name == cacheSearchTerm }?.let {
                Uri.fromFile(it)
            }

            if (glbInCache != null) {
                val completableModel = completableModelFromUri(glbInCache)
                // Passing loadNext lets the receiver continue the queue once it has finished with
                // this model.
                modelLoadingData.onModelLoaded(completableModel, ::loadNext)
            } else {
                // Writing the file and processing it happen inside flatMap, so this work runs on
                // the network scheduler.
                val modelDownloadObserver =
                    productAndPdpRequests.getProductGLB(modelLoadingData.uri).flatMap { responseBody ->
                        try {
                            responseBody.byteStream().use { inputStream ->
                                val destinationFile = File(cacheDir, Uri.parse(modelLoadingData.uri).lastPathSegment!!)
                                val bufferedStream = BufferedInputStream(inputStream)
                                try {
                                    FileOutputStream(destinationFile).use { writer ->
                                        val bytes = ByteArray(FIVE_MEGABYTES)
                                        var read = inputStream.read(bytes)

                                        // read returns -1 at end of stream, and each pass writes
                                        // only the count that was actually read.
                                        while (read != -1) {
                                            writer.write(bytes, 0, read)
                                            read = inputStream.read(bytes)
                                        }
                                    }
                                } catch (e: IOException) {
                                    // A part-written file would be taken for the cached model next time.
                                    destinationFile.delete()
                                    throw e
                                }

                                inputStream.close()
                                bufferedStream.close()

                                // The loader's call() result and the file name go to the
                                // processor. The URI the processor returns becomes the single
                                // emitted value.
                                val loadHelperCompletableFuture = LoadHelper.fromUri(context, Uri.fromFile(destinationFile))

                                Observable.just(
                                    eldazaGlbProcessor.removeShadowPlaneAndSave(loadHelperCompletableFuture.call(), Uri.parse(modelLoadingData.uri).lastPathSegment!!)
                                )
                            }
                        } catch (ce: CompletionException) {
                            // A CompletionException becomes an error emission and reaches
                            // onModelLoadFail. Other exceptions thrown inside flatMap are also
                            // turned into errors by RxJava.
                            Observable.error(ce)
                        }
                    }

                // Because of observeOn, both callbacks and completableModelFromUri run on the main
                // scheduler.
                val disposable = modelDownloadObserver
                    .subscribeOn(networkThreadScheduler)
                    .observeOn(mainThreadScheduler)
                    .subscribe(
                        { shadowPlaneRemovedUri ->
                            modelLoadingData.onModelLoaded(completableModelFromUri(shadowPlaneRemovedUri), ::loadNext)
                        },
                        { error ->
                            modelLoadingData.onModelLoadFail(error)
                            // Unlike the success path, a failure moves the queue on here, so one
                            // bad model does not stall the ones after it.
                            loadNext()
                        }
                    )

                compositeDisposable.add(disposable)
            }
        }
    }

    /**
     * Builds a Filament glTF renderable, using the URI's last path segment as its registry id.
     */
    fun completableModelFromUri(uri: Uri): CompletableFuture<ModelRenderable> {
        return ModelRenderable.builder()
            .setSource(context, uri)
            .setIsFilamentGltf(true)
            .setRegistryId(uri.lastPathSegment!!)
            .build()
    }

    /**
     * Stops downloads still in flight. Cache hits and callbacks that have already been delivered
     * are not affected.
     */
    open fun cancel() {
        compositeDisposable.dispose()
    }

    /**
     * Returns one material future per surfaceId, and a repeated id keeps the last one. A null
     * surfaces list gives an empty map. A non-null base colour takes precedence over the image.
     */
    open fun createMaterialsForRoom(room: Room): Map<String, CompletableFuture<Material>> {
        val materials = mutableMapOf<String, CompletableFuture<Material>>()

        room.surfaces?.forEach {
            val materialFuture: CompletableFuture<Material> =
                if (it.material.color?.base != null) {
                    val baseColor = it.material.color?.base!!
                    createOpaqueMaterial(baseColor)
                } else {
                    checkMainThread()
                    // Chains the texture future into a transparent material. The image id may be
                    // null and is passed on to the URL builder as it is.
                    loadTexture(it.material.image?.id).thenCompose { texture ->
                        MaterialFactory.makeTransparentWithTexture(context, texture)
                    }
                }

            materials[it.surfaceId] = materialFuture
        }

        return materials
    }

    /**
     * Uses linear filtering with mipmaps and REPEAT wrapping on every axis, so the PNG for the id
     * tiles across the surface.
     */
    open fun loadTexture(ireId: String?): CompletableFuture<Texture> {
        checkMainThread()
        return Texture.builder()
            .setSource(context, Uri.parse(imageUrlBuilder.buildPngUrlForIreId(ireId)))
            .setSampler(
                Texture.Sampler.builder()
                    .setMagFilter(Texture.Sampler.MagFilter.LINEAR)
                    .setMinFilter(Texture.Sampler.MinFilter.LINEAR_MIPMAP_LINEAR)
                    .setWrapMode(Texture.Sampler.WrapMode.REPEAT)
                    .setWrapModeR(Texture.Sampler.WrapMode.REPEAT)
                    .setWrapModeS(Texture.Sampler.WrapMode.REPEAT)
                    .setWrapModeT(Texture.Sampler.WrapMode.REPEAT)
                    .build()
            )
            .build()
    }

    open fun createOpaqueMaterial(cssColor: String): CompletableFuture<Material> {
        // The themed surface colour is passed as the default to parseColorOrDefault.
        val fallbackColor = TextColor.SurfaceColor.resolveColor(context).colorValue
        val colorValue = parseColorOrDefault(cssColor, fallbackColor)
        checkMainThread()
        return MaterialFactory.makeOpaqueWithColor(context, Color(colorValue))
    }

    /**
     * Only logs a warning; the caller's work goes ahead on whatever thread it is on.
     */
    private fun checkMainThread() {
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            LogFrameworkStarter.logWarning(TAG, "Must be run on main thread")
        }
    }

    companion object {
        private const val TAG = "DalroLiaAssetLoader"
        /**
         * loadJSONFromAsset expands this to data/empty_room_20x20x9.json.
         */
        private const val DEFAULT_ROOM_FILE = "empty_room_20x20x9"
        private const val FIVE_MEGABYTES = 5242880

        /**
         * A read failure becomes an empty string, and the parsed result must carry a non-null
         * room.
         */
        fun loadDefaultRoom(loader: DalroLiaAssetLoader): Room {
            val json = loader.context?.loadJSONFromAsset(DEFAULT_ROOM_FILE)
            return loader.gson.fromJson(json ?: "", DalroLia3D::class.java).room!!
        }

        private fun Context.loadJSONFromAsset(file: String): String? {
            return try {
                val inputStream = assets.open("data/$file.json")
                // Sizes the buffer from available(), does a single read, and decodes the bytes as
                // UTF-8.
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                String(buffer, StandardCharsets.UTF_8)
            } catch (ex: IOException) {
                // An IO failure is logged and turned into a null result.
                LogFrameworkStarter.logError(LogTag.getTag(), "loadJSONFromAsset failed: IO Exception", ex)
                null
            }
        }
    }
}
