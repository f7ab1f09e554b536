/*
 * One queued model request: its URI, a success callback that receives the renderable future and a
 * function to continue the queue, and a failure callback.
 */
package app.scene.loader

import com.google.ar.sceneform.rendering.ModelRenderable
import java.util.concurrent.CompletableFuture

data class ModelLoadingData(
    val uri: String,
    val onModelLoaded: (CompletableFuture<ModelRenderable>, () -> Unit) -> Unit,
    val onModelLoadFail: (Throwable) -> Unit
)
