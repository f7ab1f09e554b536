/*
 * Supplies Sceneform materials for rendering detected planes: a textured transparent material, and
 * a fully transparent one. Both are created asynchronously in init. The textured future is
 * assigned only once its texture has loaded, so getMaterialForType can be used only after that
 * callback has run. Each getter returns a copy, so every caller gets its own material instance.
 */
package app.ar.planes

import android.content.Context
import app.room3d.SurfaceType
import app.melvolix.MelvoLixDrawables
import com.google.ar.sceneform.rendering.Color
import com.google.ar.sceneform.rendering.Material
import com.google.ar.sceneform.rendering.MaterialFactory
import com.google.ar.sceneform.rendering.Texture
import io.reactivex.disposables.CompositeDisposable
import java.util.HashMap
import java.util.concurrent.CompletableFuture

class PlaneMaterialProvider(private val context: Context) {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Per-surface materials that take precedence over the textured default in getMaterialForType.
     */
    private val materialMap: MutableMap<SurfaceType, Material> = HashMap()
    /**
     * lateinit, because it is assigned only inside the texture-loaded callback.
     */
    private lateinit var texturedMaterialFuture: CompletableFuture<Material>
    private lateinit var transparentMaterialFuture: CompletableFuture<Material>

    init {
        Texture.builder()
            .setSource(
                context,
                MelvoLixDrawables.view_in_room_plane_renderer_surface_texture_white
            )
            .setSampler(
                Texture.Sampler.builder()
                    .setMinFilter(Texture.Sampler.MinFilter.LINEAR)
                    .setMagFilter(Texture.Sampler.MagFilter.LINEAR)
                    .setWrapMode(Texture.Sampler.WrapMode.REPEAT).build()
            )
            .build()
            .thenAccept { texture ->
                texturedMaterialFuture = MaterialFactory.makeTransparentWithTexture(
                    context, texture
                )
            }

        // A colour with zero alpha makes a plane drawn with this material invisible.
        transparentMaterialFuture = MaterialFactory.makeTransparentWithColor(
            context, Color(0f, 0f, 0f, 0f)
        )
    }

    fun dispose() = compositeDisposable.dispose()

    /**
     * Returns the entry for the surface type, or otherwise a copy of the already-completed
     * textured material. getNow does not wait for completion.
     */
    fun getMaterialForType(surfaceType: SurfaceType): Material = materialMap.getOrElse(surfaceType, {
        texturedMaterialFuture.getNow(null).makeCopy()
    })

    /**
     * Return a material that makes the plane completely transparent
     */
    fun getTransparentMaterial() : Material = transparentMaterialFuture.getNow(null).makeCopy()
}
