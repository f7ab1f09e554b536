/*
 * Draws a flat, pulsing ring that marks a selected item. The constructor starts two asynchronous
 * loads, a transparent material and a gradient texture, and hands their results to consumer
 * objects that are given this node. createRing builds the ring mesh, attaches it as a child and
 * starts an endless pulse that grows the node while fading its colour. fitToItemBounds stops the
 * pulse, sizes the node to the item's footprint and sets a fixed faint colour. attachToItem and
 * orientToCeiling place the circle. createRing must run before fitToItemBounds, because
 * fitToItemBounds reads the lateinit animations.
 */
package app.ar.render

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.view.animation.LinearInterpolator
import app.R
import app.lists.rename.logError
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.math.Vector3Evaluator
import com.google.ar.sceneform.rendering.Color
import com.google.ar.sceneform.rendering.Material
import com.google.ar.sceneform.rendering.MaterialFactory
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.rendering.RenderableDefinition
import com.google.ar.sceneform.rendering.Texture
import com.google.ar.sceneform.rendering.Vertex
import logging.frontend.LogFrameworkStarter
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.ExecutionException

@TargetApi(Build.VERSION_CODES.N)
class SelectionCircleNode(
  context: Context,
  innerColor: Color,
  private val itemTransformableNode: ItemTransformableNode,
) : Node() {
  /**
   * Assigned only in createRing, so reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var animations: AnimatorSet

  companion object {
    const val SELECTION_CIRCLE_INITIAL_RADIUS = 1f
    const val SELECTION_CIRCLE_HEIGHT = 0.001f
    /**
     * Segments around the ring; each edge holds one more vertex than this so the loop can close.
     */
    const val SELECTION_RING_VERTICES = 96
    /**
     * Added outside the unit inner radius, so before scaling the ring spans radius 1 to 1.075.
     */
    const val SELECTION_RING_WIDTH = 0.075f
    const val LOADING_ANIMATION_DURATION = 1500L
    const val SELECTION_CIRCLE_OPACITY = 0.3f
    const val SELECTION_CIRCLE_FLOOR_ITEM_HEIGHT = 0.02f
    /**
     * All four channels share the same 0.3 value, which gives a grey at 30% alpha.
     */
    private val DEFAULT_SELECTION_CIRCLE_COLOR = Color(
      SELECTION_CIRCLE_OPACITY,
      SELECTION_CIRCLE_OPACITY,
      SELECTION_CIRCLE_OPACITY,
      SELECTION_CIRCLE_OPACITY
    )
    /**
     * The pulse starts at one tenth size in x and z but keeps y, so the ring spreads flat across
     * the surface.
     */
    private val MINIMUM_LOADING_ANIMATION_SCALE = Vector3(0.1f, 1f, 0.1f)
    private val MAXIMUM_LOADING_ANIMATION_SCALE = Vector3.one()
    /**
     * 180 degrees about x turns the ring over so it faces down from a ceiling.
     */
    private val CEILING_SELECTION_CIRCLE_ROTATION = Vector3(180F, 0F, 0F)
    /**
     * ObjectAnimator uses this name to reach the node's localScale setter by reflection.
     */
    const val LOCAL_SCALE = "localScale"
  }

  /**
   * Both loads run asynchronously, so the constructor returns before either result is ready.
   */
  init {
    MaterialFactory.makeTransparentWithColor(context, innerColor)
      .thenAccept(CylinderRenderConsumer(this))

    // Load the selection gradient texture
    Texture.builder()
      .setSource(context, R.drawable.room_planner_selection_gradient)
      .build()
      .thenAccept(OpaqueTextureConsumer(context, this))

  }


  fun createRing(material: Material) {
    // Create the ring with the correct dimensions
    val childNode = Node()
    // The y value of 0.051 lifts the ring slightly above the node's origin.
    val center = Vector3(0f, 0.051f, 0f)
    val outerRadius = SELECTION_CIRCLE_INITIAL_RADIUS + SELECTION_RING_WIDTH
    val innerRadius = SELECTION_CIRCLE_INITIAL_RADIUS

    // Outer and inner edge vertices; the first angle comes again at the end to close the ring
    val vertices = ArrayList<Vertex>(SELECTION_RING_VERTICES * 2)
    val outerVertices = ArrayList<Vertex>(SELECTION_RING_VERTICES)
    val innerVertices = ArrayList<Vertex>(SELECTION_RING_VERTICES)
    // With 96 segments the step is 2π/96, about 0.0654 radians or 3.75 degrees.
    val angleStep = 2 * Math.PI.toFloat() / SELECTION_RING_VERTICES
    var angle = 0f
    // 97 passes: the last one, at angle 2π, repeats the first position, so the final segment
    // closes without wrapping the index.
    repeat(SELECTION_RING_VERTICES + 1) {
      val cos = Math.cos(angle.toDouble()).toFloat()
      val sin = Math.sin(angle.toDouble()).toFloat()
      val ringOuterPosition = Vector3.add(Vector3(cos * outerRadius, 0f, outerRadius * sin), center)
      outerVertices.add(Vertex.builder().setPosition(ringOuterPosition).setNormal(Vector3.up()).build())
      val ringInnerPosition = Vector3.add(Vector3(cos * innerRadius, 0f, sin * innerRadius), center)
      innerVertices.add(Vertex.builder().setPosition(ringInnerPosition).setNormal(Vector3.up()).build())
      angle += angleStep
    }
    // Outer vertices take indices 0 to 96 and inner vertices take 97 to 193.
    vertices.addAll(outerVertices)
    vertices.addAll(innerVertices)

    // Two triangles join each outer edge segment to the matching inner one
    val triangleIndices = ArrayList<Int>()
    for (i in 0 until SELECTION_RING_VERTICES) {
      // For i = 0, inner is 97, giving triangles (0, 98, 1) and (0, 97, 98): one quad between
      // outer 0–1 and inner 97–98.
      val inner = i + SELECTION_RING_VERTICES + 1
      triangleIndices.add(i)
      triangleIndices.add(inner + 1)
      triangleIndices.add(i + 1)
      triangleIndices.add(i)
      triangleIndices.add(inner)
      triangleIndices.add(inner + 1)
    }

    val submesh = RenderableDefinition.Submesh.builder()
      .setTriangleIndices(triangleIndices)
      .setMaterial(material)
      .build()
    val renderableDefinition = RenderableDefinition.builder()
      .setVertices(vertices)
      .setSubmeshes(Arrays.asList(submesh))
      .build()

    // get() blocks the calling thread until the renderable is built; any failure is logged and
    // rethrown as an AssertionError.
    val ring = try {
      (ModelRenderable.builder().setSource(renderableDefinition) as ModelRenderable.Builder)
        .build()
        .get() as ModelRenderable
    } catch (e: InterruptedException) {
      LogFrameworkStarter.logError("EldazaShapeFactory", "Error creating renderable.", e)
      throw AssertionError("Error creating renderable.", e)
    } catch (e: ExecutionException) {
      LogFrameworkStarter.logError("EldazaShapeFactory", "Error creating renderable.", e)
      throw AssertionError("Error creating renderable.", e)
    }

    // Render the ring into the child node
    childNode.renderable = ring

    // Add the child ring to the selection circle node
    addChild(childNode)

    // Animate the local scale changing from its minimum to maximum value
    // Animate the alpha transparency channel of the material changing from 30% to 0% to create a fading effect
    // Additionally repeat the animations for the lifetime of the node
    val scaleAnimator = ObjectAnimator().apply {
      setObjectValues(
        MINIMUM_LOADING_ANIMATION_SCALE,
        MAXIMUM_LOADING_ANIMATION_SCALE
      )
      propertyName = LOCAL_SCALE
      setEvaluator(Vector3Evaluator())
      repeatCount = ValueAnimator.INFINITE
      interpolator = LinearInterpolator()
      target = this@SelectionCircleNode
    }

    // This animator has no target; its alpha values reach the material only through
    // ColorAnimatorListener.
    val alphaAnimator = ValueAnimator.ofFloat(
      SELECTION_CIRCLE_OPACITY,
      0.0f
    ).apply {
      addUpdateListener(ColorAnimatorListener(this@SelectionCircleNode))
      repeatCount = ValueAnimator.INFINITE
    }

    animations = AnimatorSet().apply {
      playTogether(scaleAnimator, alphaAnimator)
      // A duration set on the AnimatorSet applies to both animators, so scale and fade share each
      // 1.5 second cycle.
      duration = LOADING_ANIMATION_DURATION
      start()
    }
  }

  fun orientToCeiling() {
    // Rotate the loading animation so it is always oriented to the ceiling
    this.localRotation = Quaternion.eulerAngles(CEILING_SELECTION_CIRCLE_ROTATION)
  }

  fun fitToItemBounds() {
    val bounds = itemTransformableNode.computeFootprint()
    val width = bounds.xMax - bounds.xMin
    // Half the depth paired with half the width gives the distance to a corner: a footprint 2 wide
    // and 1 deep gives sqrt(1 + 0.25), about 1.118.
    val height = (bounds.zMax - bounds.zMin) / 2
    val radius = Vector3(width / 2, 0f, height).length()

    // end() jumps both animators to their final values; the scale and colour set next then replace
    // those values.
    animations.end()
    localScale = Vector3(radius, 1f, radius)
    renderable?.material?.setFloat4(
      MaterialFactory.MATERIAL_COLOR,
      DEFAULT_SELECTION_CIRCLE_COLOR
    )

    // If the item was deselected while this ran, the circle is detached.
    if (!itemTransformableNode.isSelected) {
      parent = null
    }
  }

  fun attachToItem() {
    // As a child of the item, the circle follows the item as it moves.
    parent = itemTransformableNode

    // For floor items the circle is placed 0.02 world units above the item's origin.
    if (itemTransformableNode.isStandingOnFloor()) {
      worldPosition = Vector3.add(
        itemTransformableNode.worldPosition,
        Vector3(0f, SELECTION_CIRCLE_FLOOR_ITEM_HEIGHT, 0f)
      )
    }
  }

}
