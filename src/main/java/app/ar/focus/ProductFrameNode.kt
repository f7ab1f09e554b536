/*
 * Builds a rectangular outline of a product's footprint on the XZ plane under a FocusSquare, with
 * a small sphere at each corner and a thin cylinder along each edge, sized from productDimX and
 * productDimY in inches. The init block creates the children and parks the whole frame far off
 * screen. animateIn puts the frame back at the parent's origin and plays an animation in which
 * every child slides out from the centre while each wall grows along its length. hide parks the
 * frame again and stops that animation.
 */
package app.ar.focus

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.math.Vector3Evaluator
import com.google.ar.sceneform.rendering.Material
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.rendering.ShapeFactory

class ProductFrameNode(parentNode: FocusSquare, private val productDimX: Float, private val productDimY: Float, private val material: Material) :
    Node() {

    companion object {
        /**
         * Radius of both the corner spheres and the wall cylinders: 0.25 in × 0.0254 = 0.00635 m.
         */
        private const val RADIUS_IN_INCHES = 0.25f

        private const val ANIM_DURATION = 400L

        /**
         * Hiding works by moving the node to this very distant point, not by disabling it.
         */
        private val OFFSCREEN_POSITION = Vector3(Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE)
        private val Z_AXIS_ROTATION = Vector3(0f, 0f, 1f)
        private val X_AXIS_ROTATION = Vector3(1f, 0f, 0f)

        private const val INCHES_TO_METERS = 0.0254f
        private const val LOCAL_POSITION_PROPERTY_NAME = "localPosition"
        private const val LOCAL_SCALE_PROPERTY_NAME = "localScale"
    }

    /**
     * Filled once in init and read by animateIn to build animators, so their order matches the
     * position list in init.
     */
    private val cornerNodes = ArrayList<Node>()
    private val wallNodes = ArrayList<Node>()
    /**
     * Null until the first animateIn, then reused; hide cancels it.
     */
    private var animatorSet: AnimatorSet? = null

    // Corners and walls which make up the frame
    private val cornerRenderable: ModelRenderable by lazy {
        // Built on first use, and each corner gets its own copy of it.
        ShapeFactory.makeSphere(
            (RADIUS_IN_INCHES * INCHES_TO_METERS), Vector3.zero(),
            material
        ).apply {
            isShadowCaster = false
            isShadowReceiver = false
        }
    }

    private val wallRenderableX: ModelRenderable by lazy {
        // The cylinder's centre is shifted by half its length along +Y, so it runs from the node's
        // origin to productDimX inches along local +Y. Each wall node therefore starts at a corner
        // and extends along whichever direction its rotation turns +Y into.
        ShapeFactory.makeCylinder(
            (RADIUS_IN_INCHES * INCHES_TO_METERS), productDimX * INCHES_TO_METERS,
            Vector3(0f, ((productDimX / 2) * INCHES_TO_METERS), 0f),
            material
        ).apply {
            isShadowCaster = false
            isShadowReceiver = false
        }
    }

    private val wallRenderableY: ModelRenderable by lazy {
        // Same as wallRenderableX but as long as productDimY, for the walls that run along Z.
        ShapeFactory.makeCylinder(
            (RADIUS_IN_INCHES * INCHES_TO_METERS), productDimY * INCHES_TO_METERS,
            Vector3(0f, ((productDimY / 2) * INCHES_TO_METERS), 0f),
            material
        ).apply {
            isShadowCaster = false
            isShadowReceiver = false
        }
    }

    init {
        parent = parentNode

        // position corners
        val cornerPositions = listOf(
            Vector3(
                productDimX / 2 * INCHES_TO_METERS, 0f,
                productDimY / 2 * INCHES_TO_METERS
            )
            ,
            Vector3(
                -(productDimX / 2) * INCHES_TO_METERS, 0f,
                productDimY / 2 * INCHES_TO_METERS
            )
            ,
            Vector3(
                -(productDimX / 2) * INCHES_TO_METERS, 0f,
                -(productDimY / 2) * INCHES_TO_METERS
            )
            ,
            Vector3(
                productDimX / 2 * INCHES_TO_METERS, 0f,
                -(productDimY / 2) * INCHES_TO_METERS
            )
        )
        // Corner order goes around the rectangle: (+x,+z), (−x,+z), (−x,−z), (+x,−z). For
        // productDimX = 30, the x values are ±0.381 m.
        cornerPositions.forEach {
            val cornerNode = Node()
            cornerNode.renderable = cornerRenderable.makeCopy()
            cornerNode.localPosition = it
            cornerNode.parent = this
            cornerNodes.add(cornerNode)
        }

        // position and rotate walls
        val wallPositionRotations = listOf(
            Triple(
                Vector3(
                    productDimX / 2 * INCHES_TO_METERS,
                    0f,
                    productDimY / 2 * INCHES_TO_METERS
                ),
                Z_AXIS_ROTATION, 90f
        ), Triple(
            Vector3(
                -(productDimX / 2) * INCHES_TO_METERS,
                0f,
                productDimY / 2 * INCHES_TO_METERS
            ), X_AXIS_ROTATION, -90f
        ),
            Triple(
                Vector3(
                    -(productDimX / 2) * INCHES_TO_METERS,
                    0f,
                    -(productDimY / 2) * INCHES_TO_METERS
                ), Z_AXIS_ROTATION, -90f
            ),
            Triple(
                Vector3(
                    productDimX / 2 * INCHES_TO_METERS,
                    0f,
                    -(productDimY / 2) * INCHES_TO_METERS
                ), X_AXIS_ROTATION, 90f
            )
        )

        // Each wall starts at one corner and reaches the next. A +90° turn about Z points +Y at
        // −X, so the first wall runs from (+x,+z) to (−x,+z). A −90° turn about X points +Y at −Z,
        // so the second runs down to (−x,−z), and the remaining two close the loop the same way.
        wallPositionRotations.forEach {
            val wallNode = Node()
            wallNode.renderable =
                // always set Y wall when rotation is X to make sure it's the correct dim
                (if (it.second == X_AXIS_ROTATION) wallRenderableY else wallRenderableX).makeCopy()
            wallNode.localPosition = it.first
            // The positions in this list are also the end points that animateIn uses for the
            // slide-out.
            wallNode.localRotation = Quaternion.axisAngle(it.second, it.third)
            wallNode.parent = this
            wallNodes.add(wallNode)
        }

        // set initial position as off screen, will be updated later
        localPosition = OFFSCREEN_POSITION
        animatorSet?.cancel()
    }

    /**
     * Sends the frame off screen and stops any animation still running. The children keep their
     * positions and scales as set.
     */
    fun hide() {
        localPosition = OFFSCREEN_POSITION
        animatorSet?.cancel()
    }

    /**
     * Animates the node's localPosition from the frame's centre to the position it has when this
     * is called, over 400 ms. ObjectAnimator sets the value through the node's setLocalPosition
     * setter, which it finds from the property name.
     */
    fun createPositionAnimator(node: Node): ObjectAnimator {
        return ObjectAnimator().apply {
            setObjectValues(Vector3.zero(), node.localPosition)
            setPropertyName(LOCAL_POSITION_PROPERTY_NAME)
            setEvaluator(Vector3Evaluator())
            interpolator = LinearInterpolator()
            duration = ANIM_DURATION
            target = node
        }
    }

    /**
     * The frame must be at the parent's origin before the animation starts, or it would play while
     * the frame is still off screen.
     */
    fun animateIn() {
        localPosition = Vector3.zero()

        // create animation set once
        if (animatorSet == null) {
            // The animators are built once, capturing each child's final position and scale. Later
            // calls replay the same set from the start.
            val animators = ArrayList<Animator>()
            cornerNodes.forEach {
                animators.add(createPositionAnimator(it))
            }

            wallNodes.forEach {
                animators.add(createPositionAnimator(it))
                // Animates the wall's scale from zero on Y, the cylinder's length axis, up to its
                // full scale. Combined with the slide-out, each edge grows from a point into a
                // full side.
                animators.add(ObjectAnimator().apply {
                    setObjectValues(
                        Vector3(it.localScale.x, 0f, it.localScale.z),
                        it.localScale
                    )
                    setPropertyName(LOCAL_SCALE_PROPERTY_NAME)
                    setEvaluator(Vector3Evaluator())
                    interpolator = LinearInterpolator()
                    duration = ANIM_DURATION
                    target = it
                })
            }

            // All corner and wall animators run together, so they finish at the same moment.
            animatorSet = AnimatorSet().apply {
                playTogether(animators)
            }
        }

        // start the animation
        animatorSet?.start()
    }
}
