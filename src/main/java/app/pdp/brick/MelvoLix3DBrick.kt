/*
 * Shows a product's 3D model in a list row's scene view, spins it endlessly and lets a
 * single-finger tap pause or resume the spin. bindViewHolder stores the scene view and scene, then
 * fetches a URI from the view model's model URL and hands it to loadModel. loadModel builds the
 * renderable on the UI scheduler and passes it to placeModel, which builds the node tree, starts
 * the animator and registers this brick as update and peek-touch listener. Both subscriptions go
 * into the interactions' disposables container, which onCloseClick disposes after it stops the
 * animator and unregisters the listeners.
 */
package app.pdp.brick

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.MotionEvent
import android.view.View
import app.databinding26.padding.DefaultBrickPadding
import app.databinding26.config.BrickConfig
import app.databinding26.holder.BrickViewHolder
import app.mvp.BaseViewModelItem
import com.eldaza.jossandmain.R.id as IdRes
import com.eldaza.jossandmain.R.layout as LayoutRes
import app.product.options.MelvoLixEntryViewModel
import com.google.ar.sceneform.FrameTime
import com.google.ar.sceneform.HitTestResult
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.Scene
import com.google.ar.sceneform.SceneView
import com.google.ar.sceneform.collision.Box
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.ux.FootprintSelectionVisualizer
import com.google.ar.sceneform.ux.TransformableNode
import com.google.ar.sceneform.ux.TransformationSystem
import com.eldaza.component.foundational.button.ButtonComponent
import io.reactivex.Scheduler
import io.reactivex.Single
import kotlin.math.max

class MelvoLix3DBrick(
    viewModel: MelvoLixEntryViewModel,
    private val uiThread: Scheduler
) : BaseViewModelItem<MelvoLixEntryViewModel>(viewModel,
    BrickConfig(),
    DefaultBrickPadding()
),
    Scene.OnUpdateListener,
    Scene.OnPeekTouchListener {

    /**
     * Built on first use by calling the factory object, then reused by placeModel, onPeekTouch and
     * onCloseClick.
     */
    private val rotatingAnimator by lazy(RotatingAnimatorFactory)

    /**
     * Set in bindViewHolder and null before that, so placeModel's safe calls skip attaching and
     * listener setup if no holder was bound.
     */
    private var scene: Scene? = null

    /**
     * Set by placeModel and driven by the animator; onUpdate forwards each frame to it.
     */
    private var transformableNode: TransformableNode? = null

    /**
     * Kept so onPeekTouch can pass touches to the same system the transformable node was built
     * with.
     */
    private var transformationSystem: TransformationSystem? = null

    private var sceneView: SceneView? = null

    /**
     * Pausing and unregistering first stops the spin and further frame and touch callbacks before
     * the subscriptions are disposed and the preview resumes.
     */
    private fun onCloseClick(view: View) {
        rotatingAnimator.pause()
        rotatingAnimator.removeAllListeners()
        scene?.let {
            it.removeOnUpdateListener(this)
            it.removeOnPeekTouchListener(this)
        }
        viewModel.interactions.getDisposables().dispose()
        viewModel.interactions.resumePreview()
    }

    /**
     * The builder is set up on the calling thread and only build() is moved onto uiThread; build()
     * yields a future whose result goes to placeModel.
     */
    private fun loadModel(context: Context, uri: Uri?) {
        viewModel.interactions.getDisposables().add(
            Single.just(
                ModelRenderable.builder()
                    .setSource(context, uri)
                    .setIsFilamentGltf(true)
                    .setRegistryId(uri)
            )
                .observeOn(uiThread)
                // build() needs to run on the UI thread
                .map { it.build() }
                .subscribe({
                    // exceptionally must return a value for the future, so a failed load is
                    // logged, returns null and nothing is placed.
                    it.thenAccept { renderable -> placeModel(context, renderable) }
                        .exceptionally { error ->
                            Log.w(TAG, ERROR_MODEL_RENDERING, error)
                            null
                        }
                }) {
                    // Catches errors thrown inside the stream itself, such as from build(), as
                    // opposed to a failed future.
                    Log.w(TAG, ERROR_MODEL_RENDERING, it)
                }
        )
    }

    /**
     * The node tree is scene, then an offset and tilted parent node, then the transformable node,
     * so the animator's local rotation spins the model about its own up axis inside the tilted
     * frame.
     */
    private fun placeModel(context: Context, renderable: ModelRenderable) {
        val displayMetrics = context.resources.displayMetrics

        val footprintSelectionVisualizer = FootprintSelectionVisualizer()

        val transformationSystem = TransformationSystem(displayMetrics, footprintSelectionVisualizer).also {
            this.transformationSystem = it
        }

        val modelParentNode = Node().apply {
            setParent(scene)
        }

        transformableNode = TransformableNode(transformationSystem).apply {
            setParent(modelParentNode)
            this.renderable = renderable
            this.renderable?.isShadowCaster = true
            // With scale and rotation gestures off, the animator is the only thing that rotates
            // the model and its size stays fixed.
            scaleController.isEnabled = false
            rotationController.isEnabled = false
            // The cast requires a Box collision shape. For a box of 0.4 wide, 1.0 high and 0.6
            // deep, y is -1.0 and z is -0.6, so the parent sits at (0, -0.5, -0.75): half the
            // height down and 1.25 times the widest horizontal side back.
            this.renderableInstance?.let {
                val y = -(it.renderable.collisionShape as Box).size.y
                val z = -max(
                    (it.renderable.collisionShape as Box).size.x,
                    (it.renderable.collisionShape as Box).size.z
                )
                modelParentNode.localPosition = Vector3(0f, y / 2f, z * 1.25f)
            }
        }

        scene?.run {
            addChild(modelParentNode)
            // tilt the model's parent node by the camera viewing angle
            modelParentNode.worldRotation =
                Quaternion.axisAngle(Vector3.right(), CAMERA_VIEWING_ANGLE_DEGREES)

            rotatingAnimator.apply {
                target = transformableNode
            }.start()

            // Selecting the node lets the footprint visualizer given to the transformation system
            // mark it.
            transformableNode?.select()

            addOnUpdateListener(this@MelvoLix3DBrick)

            addOnPeekTouchListener(this@MelvoLix3DBrick)
        }
        // Resumed again after placement, on top of the resume in bindViewHolder.
        sceneView?.resume()
    }

    override fun getLayoutId(): Int = LayoutRes.pdp_view_in_room_3d_viewer_entry_brick

    override fun createViewHolder(itemView: View): BrickViewHolder = MelvoLix3DViewHolder(itemView)

    /**
     * Every touch reaches the transformation system; only a one-pointer ACTION_DOWN toggles the
     * spin, so the first tap pauses and the next resumes, while moves and multi-finger touches
     * leave it as is.
     */
    override fun onPeekTouch(hitTestResult: HitTestResult, motionEvent: MotionEvent) {
        transformationSystem?.onTouch(hitTestResult, motionEvent)
        if (motionEvent.pointerCount == 1 && motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
            if (rotatingAnimator.isPaused) rotatingAnimator.resume() else rotatingAnimator.pause()
        }
    }

    override fun onUpdate(frameTime: FrameTime) {
        transformableNode?.onUpdate(frameTime)
    }

    /**
     * Holders of any other type are ignored.
     */
    override fun bindViewHolder(holder: BrickViewHolder) {
        if (holder !is MelvoLix3DViewHolder) return

        holder.entryButton.componentViewModel = viewModel.entryButtonViewModel
        holder.entryButton.setOnClickListener(::onCloseClick)
        holder.sceneView.resume()
        sceneView = holder.sceneView
        scene = holder.sceneView.scene
        val context = holder.itemView.context
        viewModel.interactions.getDisposables().add(
            viewModel.interactions
                .loadImageFromUrl(viewModel.dataModel.modelURL)
                .subscribe({ uri ->
                    loadModel(context, uri)
                }) {
                    Log.w(TAG, ERROR_MODEL_RENDERING, it)
                }
        )
    }

    class MelvoLix3DViewHolder(itemView: View) : BrickViewHolder(itemView) {
        val entryButton: ButtonComponent = itemView.findViewById(IdRes.vir_3dv_entry_button)
        val sceneView: SceneView = itemView.findViewById(IdRes.vir_3dv_entry_scene_view)
    }

    companion object {
        private const val TAG = "ViewInRoom3DViewerEntryBrick"
        private const val PACKAGE_NAME = "com.eldaza.pdp.brick"

        private const val ERROR_MODEL_RENDERING = "Can't render model"

        private const val ROTATION_PROPERTY_NAME = "localRotation"

        private const val ROTATION_ANIMATION_DURATION = 8000L

        /**
         * Degrees the model's parent node is turned about the right axis in placeModel.
         */
        private const val CAMERA_VIEWING_ANGLE_DEGREES = 20.0f
    }
}
