/*
 * Turns ARCore planes into Sceneform nodes that draw each detected surface as a flat mesh. On each
 * scene update it takes the planes ARCore changed that frame and keeps those being tracked that
 * match the optional surface filter, then builds a PlaneModel for each; only new planes or planes
 * whose outline changed get a RenderableDefinition. That definition becomes a ModelRenderable,
 * which is attached to the plane's PlaneNode in the scene, reusing any earlier node for that
 * plane. Both maps are shared by these steps, and destroy detaches every node, clears the maps and
 * releases the material provider.
 */
package app.ar.planes

import app.lists.rename.Logger
import app.room3d.SurfaceType
import com.google.ar.core.Plane
import com.google.ar.core.TrackingState
import com.google.ar.sceneform.ArSceneView
import com.google.ar.sceneform.FrameTime
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.Scene
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Material
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.rendering.Renderable
import com.google.ar.sceneform.rendering.RenderableDefinition
import com.google.ar.sceneform.rendering.Vertex
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import scene.geometry.PlaneModel
import scene.geometry.Position
import scene.geometry.Rotation
import scene.geometry.Transform
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.min

class PlaneRenderer(
        private val styler: PlaneMaterialProvider,
    private val mapper: PlaneTypeMapper,
    private val verticesBuilder: NoOpPlaceholder
) : Scene.OnUpdateListener {

    /**
     * When null, planes of every surface type pass isPlaneVisible; otherwise only planes whose
     * mapped type equals it pass.
     */
    private var surfaceTypeFilter: SurfaceType? = null
    private var isVisible: Boolean = false
    /**
     * Used as the planeId of each model built; it grows on every buildPlaneModel call, including
     * calls whose new model is then set aside for a cached one.
     */
    private var index: Int = 0

    private var arSceneView: ArSceneView? = null

    private val compositeDisposable = CompositeDisposable()
    /**
     * Node and last drawn model per ARCore plane: a model is stored when its definition is built,
     * but the node only after its renderable finishes building.
     */
    private val planeNodeMap = HashMap<Plane, PlaneNode>()
    private val planeModelMap = HashMap<Plane, PlaneModel>()

    init {
        isVisible = true
    }

    fun destroy() {
        // fromIterable emits synchronously, so every node is detached and both maps are cleared
        // before the disposable is disposed below.
        Observable.fromIterable<PlaneNode>(planeNodeMap.values)
                .doFinally { this.clearPlaneMaps() }
                .subscribe({ node -> node.setParent(null) }, LOG_CLEAR_ERROR).addTo(compositeDisposable)

        compositeDisposable.dispose()
        arSceneView?.scene?.removeOnUpdateListener(this)

        // The material provider is released last, after the nodes using its materials are
        // detached.
        styler.dispose()
    }

    private fun clearPlaneMaps() {
        planeNodeMap.clear()
        planeModelMap.clear()
    }

    override fun onUpdate(frameTime: FrameTime?) {
        // Only planes changed in the current frame are returned, so unchanged planes are not
        // rebuilt.
        val trackables = arSceneView?.arFrame?.getUpdatedTrackables(Plane::class.java)

        Observable.fromIterable(trackables)
                .filter { plane -> isPlaneVisible(plane) }
                .map { plane -> buildPlaneModel(plane) }
                .filter { it.third != null }
                .subscribe(
                { (plane, model, definition) -> addPlaneToScene(plane, model, definition!!) },
                        LOG_SETUP_ERROR
                )
    }

    /**
     * Creates a [PlaneModel] from an ARCore [Plane].
     * A subsumed plane is removed and its model is stored under the plane that subsumed it.
     * When no model is stored yet or the stored vertices differ, the new model is stored and a
     * [RenderableDefinition] is built with the material for its surface type, scaled by the
     * plane's extents; otherwise the stored model is returned without a definition.
     */
    private fun buildPlaneModel(plane: Plane): Triple<Plane, PlaneModel, RenderableDefinition?> {
        // A subsumed plane's own node is detached and its entries are dropped, and its model is
        // then cached under the subsuming plane; otherwise the key is the plane itself.
        val planeKey = plane.subsumedBy?.also {
            planeNodeMap[plane]?.setParent(null)
            planeNodeMap.remove(plane)
            planeModelMap.remove(plane)
        } ?: plane

        val surfaceType = mapper.convertPlaneType(plane.type)
        val planePose = plane.centerPose

        // The polygon array holds the outline as consecutive x and z values
        val planeVertices = ArrayList<Position>()
        // Even entries start a new position and odd entries set that position's z: an array [0.5,
        // -0.3, 0.4, 0.2] gives two vertices, with z -0.3 and z 0.2.
        plane.polygon.array().forEachIndexed { i, value ->
            if (i % 2 == 0) {
                planeVertices.add(Position(value))
            } else {
                planeVertices[planeVertices.size - 1] = planeVertices.last().copy(z = value)
            }
        }
        val model = PlaneModel(
                index.toLong(),
                surfaceType,
                Transform(
                        Position(planePose.translation[0], planePose.translation[1], planePose.translation[2]),
                        Rotation(planePose.rotationQuaternion)
                ),
                planeVertices
        )
        index++

        var definition: RenderableDefinition? = null
        val cachedModel = planeModelMap[planeKey]
        var planeModel = model

        // Comparing only vertex lists means a plane whose pose moved but whose outline stayed the
        // same keeps the cached model, including its earlier transform.
        if (cachedModel == null || cachedModel.vertices != model.vertices) {
            planeModelMap[planeKey] = model

            val material = styler.getMaterialForType(model.type)

            // The plane's extents are passed to the material under the parameter names declared in
            // the companion.
            material.setFloat(MATERIAL_SCALE_X, plane.extentX)
            material.setFloat(MATERIAL_SCALE_Z, plane.extentZ)

            definition = buildRenderableDefinition(material, model)
        } else {
            planeModel = cachedModel
        }

        return Triple(plane, planeModel, definition)
    }

    /**
     * Builds the plane mesh: the outline vertices plus an inner ring pulled towards the centre,
     * UVs spread over the bounding box, a triangle fan over the inner ring and quads joining
     * the outline to the inner ring.
     */
    private fun buildRenderableDefinition(material: Material, planeModel: PlaneModel): RenderableDefinition {
        val normal = Vector3.up()
        val size = planeModel.vertices.size
        val vertices = ArrayList<Vertex>(size * 2)
        // A fan over n inner-ring vertices needs n - 2 triangles; the capacity below adds six
        // indices for each of the n edge quads.
        val fanTriangles = size - 2
        val triangleIndices = ArrayList<Int>(fanTriangles * 3 + size * 6)

        for (position in planeModel.vertices) {
            vertices.add(Vertex.Builder().setPosition(Vector3(position.x, 0f, position.z)).setNormal(normal).build())
        }
        for (position in planeModel.vertices) {
            // Inner ring: points farther than 1 from the centre move 0.2 towards it (distance 2
            // gives scale 0.9, so 1.8), while nearer points shrink to 80% (distance 0.5 gives
            // 0.4).
            val distance = hypot(position.x, position.z)
            val scale = if (distance != 0f) {
                1f - min(0.2f / distance, 0.2f)
            } else {
                0.8f
            }
            vertices.add(Vertex.Builder().setPosition(Vector3(position.x * scale, 0f, position.z * scale)).setNormal(normal).build())
        }

        var maxX = Float.MIN_VALUE
        var minX = Float.MAX_VALUE
        var minZ = Float.MAX_VALUE
        var minXIndex = -1
        var maxXIndex = -1
        var minZIndex = -1
        var maxZIndex = -1
        var maxZ = Float.MIN_VALUE
        // Scans both rings for the smallest and largest x and z, which give the bounding box for
        // the UVs below.
        vertices.forEachIndexed { i, vertex ->
            if (vertex.position.x < minX) {
                minX = vertex.position.x
                minXIndex = i
            }
            if (vertex.position.x > maxX) {
                maxX = vertex.position.x
                maxXIndex = i
            }
            if (vertex.position.z < minZ) {
                minZ = vertex.position.z
                minZIndex = i
            }
            if (vertex.position.z > maxZ) {
                maxZ = vertex.position.z
                maxZIndex = i
            }
        }
        vertices[minXIndex].setUvCoordinate(Vertex.UvCoordinate(0f, 0f))
        vertices[maxXIndex].setUvCoordinate(Vertex.UvCoordinate(1f, 1f))
        vertices[minZIndex].setUvCoordinate(Vertex.UvCoordinate(0f, 1f))
        vertices[maxZIndex].setUvCoordinate(Vertex.UvCoordinate(1f, 0f))

        val width = maxX - minX
        val depth = maxZ - minZ
        // Every vertex gets UVs from its offset within the bounding box, both in 0..1: with x
        // running from -1 to 1, a vertex at x = 0 gets u = 0.5.
        for (vertex in vertices) {
            vertex.setUvCoordinate(Vertex.UvCoordinate(
                    abs((vertex.position.x - minX) / width),
                    abs((vertex.position.z - minZ) / depth)
            ))
        }

        // All fan triangles share the first inner vertex (index size); for four outline vertices
        // this gives (4,5,6) and (4,6,7).
        for (i in 0 until fanTriangles) {
            triangleIndices.add(size)
            triangleIndices.add(size + i + 1)
            triangleIndices.add(size + i + 2)
        }
        // Each outline edge and its inner edge form a quad of two triangles; next wraps to 0, so
        // with four vertices the last quad is (3,0,7) and (7,0,4).
        for (current in 0 until size) {
            val next = (current + 1) % size
            triangleIndices.add(current)
            triangleIndices.add(next)
            triangleIndices.add(current + size)
            triangleIndices.add(current + size)
            triangleIndices.add(next)
            triangleIndices.add(next + size)
        }

        val submesh = RenderableDefinition.Submesh.builder()
                .setTriangleIndices(triangleIndices)
                .setMaterial(material)
                .build()
        return RenderableDefinition.builder()
                .setVertices(vertices)
                .setSubmeshes(listOf(submesh))
                .build()
    }

    private fun isPlaneVisible(plane: Plane): Boolean {
        // A plane is drawn only while ARCore is tracking it, so paused or stopped planes are
        // skipped each frame.
        return isVisible &&
                plane.trackingState == TrackingState.TRACKING &&
                (surfaceTypeFilter == null || surfaceTypeFilter == mapper.convertPlaneType(plane.type))
    }

    private fun addPlaneToScene(plane: Plane, planeModel: PlaneModel, renderableDefinition: RenderableDefinition) {
        // Building returns a future; the node is configured and stored only once it completes, and
        // a failure is only logged.
        ModelRenderable
                .builder()
                .setSource(renderableDefinition)
                .build()
                .let {
                    Single.fromFuture<ModelRenderable>(it)
                }
                .map { renderable ->
                    configurePlaneNode(plane, planeModel, renderable)
                }
                .subscribe(
                        { node -> storePlaneNode(plane, node) },
                        LOG_ADD_ERROR
                )
    }

    private fun storePlaneNode(plane: Plane, planeNode: PlaneNode) {
        planeNodeMap[plane] = planeNode
    }

    private fun configurePlaneNode(plane: Plane, planeModel: PlaneModel, planeRenderable: ModelRenderable): PlaneNode {
        //  reuse existing planeNode
        val planeNode = planeNodeMap[plane] ?: PlaneNode(styler.getTransparentMaterial())
        planeNode.setParent(arSceneView?.scene)
        planeNode.name = "PLANE_${planeModel.type}_${planeModel.planeId}"

        // The world pose comes straight from the model's transform, which holds the plane's centre
        // pose.
        planeNode.worldRotation = Quaternion(
                planeModel.transform.rotation.x,
                planeModel.transform.rotation.y,
                planeModel.transform.rotation.z,
                planeModel.transform.rotation.w
        )
        planeNode.worldPosition = Vector3(
                planeModel.transform.position.x,
                planeModel.transform.position.y,
                planeModel.transform.position.z
        )

        // Planes cast and receive no shadows and are drawn after other renderables.
        with(planeRenderable) {
            isShadowCaster = false
            isShadowReceiver = false
            renderPriority = Renderable.RENDER_PRIORITY_LAST
        }

        planeNode.renderable = planeRenderable

        return planeNode
    }

    /**
     * Scene node for one plane, created with the material provider's transparent material.
     */
    class PlaneNode(hiddenMaterial: Material) : Node() {

        private var defaultMaterial: Material = hiddenMaterial
        private var cachedMaterial: Material? = null
    }

    companion object {

        private const val TAG = "d.a.d.b.a.r"
        /**
         * Material parameter names that receive the plane's extentX and extentZ in
         * buildPlaneModel.
         */
        const val MATERIAL_SCALE_X = "scale_x"
        const val MATERIAL_SCALE_Z = "scale_z"

        /**
         * The handlers only log at warning level; an error ends that subscription, so in onUpdate
         * the remaining planes of the same frame are skipped.
         */
        private val LOG_SETUP_ERROR = {t: Throwable -> Logger.warning(TAG, "Could not setup plane", t)}
        private val LOG_CLEAR_ERROR = {t: Throwable -> Logger.warning(TAG, "Could not clear all plane nodes", t)}
        private val LOG_ADD_ERROR = {t: Throwable -> Logger.warning(TAG, "Could not add plane to scene", t)}
    }
}
