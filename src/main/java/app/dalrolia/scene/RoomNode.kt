/*
 * Builds one scene node per room surface and adds each as a child. It also sorts them into floor,
 * walls and ceiling, so applyMaterial can reskin walls and ceiling together.
 */
package app.dalrolia.scene

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import app.lists.rename.logWarning
import app.room3d.SurfaceType
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.rendering.Material
import com.eldaza.models.responses.graphql.dalrolia.Room
import java.util.concurrent.CompletableFuture
import logging.frontend.LogFrameworkStarter

@TargetApi(Build.VERSION_CODES.N)
class RoomNode constructor(
    private val context: Context,
    room: Room,
    materialRenderables: Map<String, CompletableFuture<Material>>
) : Node() {
    val surfaces = mutableListOf<SurfaceNode>()
    val walls = mutableListOf<SurfaceNode>()
    lateinit var ceilingNode: SurfaceNode
    lateinit var floorNode: SurfaceNode

    init {
        // A null surface list yields an empty room. A second floor or ceiling overwrites the
        // first.
        room.surfaces?.forEach {
            val surfaceNode = SurfaceNode(context, it, materialRenderables)
            surfaces.add(surfaceNode)
            when (it.surfaceType) {
                SurfaceType.FLOOR -> floorNode = surfaceNode
                SurfaceType.WALL -> walls.add(surfaceNode)
                SurfaceType.CEILING -> ceilingNode = surfaceNode
                else -> {
                    // Surfaces of other types are still kept in surfaces and added as children.
                    LogFrameworkStarter.logWarning(TAG, "Unknown surface: ${it.surfaceType}")
                }
            }
            addChild(surfaceNode)
        }
    }

    companion object {
        private const val TAG = "n"
        /**
         * Throws if no ceiling surface was found, since ceilingNode is lateinit. The safe calls
         * skip surfaces whose renderable is not built yet. The floor keeps its material.
         */
        fun applyMaterial(roomNode: RoomNode, material: Material) {
            roomNode.walls.forEach {
                it.renderable?.material = material
            }
            roomNode.ceilingNode.renderable?.material = material
        }
    }
}
