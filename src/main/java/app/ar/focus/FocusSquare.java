/*
 * Scene node that follows a horizontal, upward-facing plane at the screen center on every frame
 * and places itself there with smoothed position and rotation. The constructor starts loading a
 * white opaque material next to the given view renderable and hands the combined completion to a
 * CompletionCombiner; onResourcesLoaded takes those same inputs and builds the inner pulsing node
 * and the border frame node. onUpdate does nothing until onActivate has run and while no scene is
 * attached; the first qualifying hit with children present enables and animates them, and the
 * first qualifying hit of all notifies the Listener. attachNode parents a node here and scales it
 * in, while destroy detaches children, stops the animator and drops queues and listener.
 */
package app.ar.focus;

import android.content.Context;
import android.view.MotionEvent;

import com.google.ar.core.Frame;
import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.core.Trackable;
import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.FrameTime;
import com.google.ar.sceneform.HitTestResult;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Material;
import com.google.ar.sceneform.rendering.MaterialFactory;
import com.google.ar.sceneform.rendering.ViewRenderable;
import com.eldaza.errors.AbstractErrorWrapper;

import app.ar.animation.SquareScaleAnimator;
import app.ar.util.HelperUtils;
import app.errors.network.NetworkErrorMapper;
import app.screenshot.dimensions.ScreenMetrics;
import app.melvolix.HomebaseColors;
import logging.frontend.LogFrameworkStarter;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

public class FocusSquare extends Node implements Node.OnTapListener {

    private static final String TAG = "j";
    private static final String PACKAGE_NAME = FocusSquare.class.getPackage().getName();
    /**
     * Number of recent samples averaged for position and rotation, and the queue size at which
     * averaging begins.
     */
    private static final int RUNNING_AVG_THRESHOLD = 5;
    private PulsingViewNode innerNode;
    private ProductFrameNode borderNode;
    private SquareScaleAnimator animator;
    private final ArSceneView arSceneView;
    private final ScreenMetrics displayDimensions;
    /**
     * Set by onActivate; onUpdate returns early until then.
     */
    private boolean onActivated = false;
    /**
     * Latches on the first qualifying plane hit that finds both children built, so they are
     * enabled and animated only once.
     */
    private boolean planeFound = false;
    private Listener listener;
    /**
     * Null until the first qualifying hit; its first assignment triggers onSurfaceFound, and
     * isReady requires it.
     */
    private HitResult lastSuccessfulHitResult;
    /**
     * Hold at most five raw samples; averages are taken from them before the newest sample joins.
     */
    private Queue<Vector3> locationSmoothingQueue;
    private Queue<Quaternion> rotationSmoothingQueue;

    /**
     * Creates the focus square. Its inner and border nodes are enabled once a horizontal,
     * upward facing plane is hit at the center of the screen.
     * @param arSceneView the scene view
     * @param displayDimensions screen dimensions used to calculate the center coordinates for hit tests
     * @param modelRenderableCompletableFuture future for the inner node's renderable
     * @param widthMetersForHitTest width in meters passed to the inner and border nodes
     * @param heightMetersForHitTest height in meters passed to the inner and border nodes
     */
    @SuppressWarnings("CheckResult")
    public FocusSquare(ArSceneView arSceneView, ScreenMetrics displayDimensions,
        CompletableFuture<ViewRenderable> modelRenderableCompletableFuture,
        float widthMetersForHitTest, float heightMetersForHitTest, Listener listener) {

        this.arSceneView = arSceneView;
        this.displayDimensions = displayDimensions;

        Context context = arSceneView.getContext();
        // White opaque material for the border node, built alongside the view renderable.
        CompletableFuture<Material> materialFuture = MaterialFactory.makeOpaqueWithColor(context,
            new com.google.ar.sceneform.rendering.Color(context.getResources().getColor(HomebaseColors.homebase_global_white, null)));

        // handle runs whether or not either future failed, so errors reach the completion code
        // instead of being thrown here.
        CompletableFuture.allOf(materialFuture, modelRenderableCompletableFuture)
            .handle(new CompletionCombiner(
                this,
                modelRenderableCompletableFuture,
                materialFuture,
                widthMetersForHitTest,
                heightMetersForHitTest
            ));

        this.listener = listener;
        // Attaching to the scene is what lets the node activate, which onUpdate waits for.
        setParent(arSceneView.getScene());
        setOnTapListener(this);

        locationSmoothingQueue = new ArrayDeque<>();
        rotationSmoothingQueue = new ArrayDeque<>();
    }

    /**
     * Static accessor used by SquareScaleAnimator's end callback to stop the square's current
     * animator.
     */
    public static SquareScaleAnimator getAnimator(FocusSquare focusSquare) {
        return focusSquare.animator;
    }

    @Override
    public void onActivate() {
        super.onActivate();
        onActivated = true;
    }

    @Override
    public void onTap(HitTestResult hitTestResult, MotionEvent motionEvent) {
        listener.onFocusTapped(motionEvent);
    }

    @Override
    public void onUpdate(FrameTime frameTime) {
        super.onUpdate(frameTime);

        // Skips all tracking before activation or once the node has left the scene.
        if (!onActivated || getScene() == null) return;

        Frame frame = arSceneView.getArFrame();
        // Hit-tests at the screen center in pixels; there is no break below, so every qualifying
        // hit in one frame feeds the queues and moves the square, and the last one wins.
        List<HitResult> hitTestResults = frame.hitTest(displayDimensions.centerWidth, displayDimensions.centerHeight);

        for (HitResult hitTestResult : hitTestResults) {
            Trackable trackable = hitTestResult.getTrackable();

            if (trackable instanceof Plane &&
                ((Plane) trackable).getType().equals(Plane.Type.HORIZONTAL_UPWARD_FACING)) {
                // Children exist only after resources load; while either is null the latch stays
                // false and is tried again on later frames.
                if (!planeFound && innerNode != null && borderNode != null) {
                    innerNode.setEnabled(true);
                    borderNode.setEnabled(true);

                    innerNode.pulse();
                    borderNode.animateIn();
                    planeFound = true;
                }

                Vector3 newPosition = new Vector3(hitTestResult.getHitPose().tx(), hitTestResult.getHitPose().ty(), hitTestResult.getHitPose().tz());
                Quaternion newRotation = new Quaternion(hitTestResult.getHitPose().qx(), hitTestResult.getHitPose().qy(), hitTestResult.getHitPose().qz(), hitTestResult.getHitPose().qw());

                //Use average smoothing for  hit location
                if (locationSmoothingQueue.size() < RUNNING_AVG_THRESHOLD) {
                    // Until five samples are stored, the raw hit is used as is and simply queued.
                    locationSmoothingQueue.add(newPosition);
                } else {
                    // Once full, the mean of the five stored samples, excluding the newest,
                    // becomes the position; stored x values 1, 2, 3, 4, 5 give 3 whatever the new
                    // x is.
                    Vector3 averagePosition = new Vector3();

                    int i = 0;
                    for (Iterator iter = locationSmoothingQueue.iterator(); iter.hasNext(); ) {
                        // Caps the sum at five entries, matching the divisor below.
                        if (i >= RUNNING_AVG_THRESHOLD) break;
                        i++;
                        final Vector3 currentPosition = (Vector3) iter.next();

                        averagePosition.x += currentPosition.x;
                        averagePosition.y += currentPosition.y;
                        averagePosition.z += currentPosition.z;
                    }
                    averagePosition.set(averagePosition.x / RUNNING_AVG_THRESHOLD, averagePosition.y / RUNNING_AVG_THRESHOLD, averagePosition.z / RUNNING_AVG_THRESHOLD);
                    locationSmoothingQueue.add(newPosition);
                    // Adding then removing the head keeps the queue at exactly five, dropping the
                    // oldest sample.
                    locationSmoothingQueue.remove();
                    newPosition = averagePosition;
                }

                //Use average smoothing for hit rotation
                if (rotationSmoothingQueue.size() < RUNNING_AVG_THRESHOLD) {
                    rotationSmoothingQueue.add(newRotation);
                } else {
                    // Rotation components are summed and divided by five the same way as position,
                    // without any sign alignment between quaternions.
                    Quaternion averageRotation = new Quaternion();

                    int i = 0;
                    for (Iterator iter = rotationSmoothingQueue.iterator(); iter.hasNext(); ) {
                        if (i >= RUNNING_AVG_THRESHOLD) break;
                        final Quaternion currentRotation = (Quaternion) iter.next();

                        averageRotation.x += currentRotation.x;
                        averageRotation.y += currentRotation.y;
                        averageRotation.z += currentRotation.z;
                        averageRotation.w += currentRotation.w;
                        i++;
                    }
                    averageRotation.set(averageRotation.x / RUNNING_AVG_THRESHOLD, averageRotation.y / RUNNING_AVG_THRESHOLD, averageRotation.z / RUNNING_AVG_THRESHOLD, averageRotation.w / RUNNING_AVG_THRESHOLD);
                    rotationSmoothingQueue.add(newRotation);
                    rotationSmoothingQueue.remove();
                    newRotation = averageRotation;
                }

                // Position snaps to the averaged hit, while rotation turns only 10% of the way
                // from the current world rotation toward the averaged one each time.
                setWorldPosition(newPosition);
                setWorldRotation(Quaternion.slerp(getWorldRotation(), newRotation, 0.1f));

                // Only the first qualifying hit since construction notifies the listener; later
                // hits just replace the stored result.
                if (lastSuccessfulHitResult == null) {
                    listener.onSurfaceFound();
                }

                lastSuccessfulHitResult = hitTestResult;
            }
        }
    }

    /**
     * A node without a renderable or without a collision shape is ignored without notice. Each
     * call stops any previous animator, creates one for the given node and scales it from 0 to 1.
     */
    public void attachNode(Node node) {
        if (node == null) return;
        if (node.getRenderable() == null) return;
        if (node.getRenderable().getCollisionShape() == null) return;

        node.setParent(this);
        // stop drops the old animator's listeners before cancelling, so its end callback, which
        // stops whatever animator the square holds, does not fire.
        if (animator != null) {
            animator.stop();
        }
        // NodeScaleListener gives the animator the node to scale and this square, through which
        // its end callback finds the current animator.
        animator = new SquareScaleAnimator(new NodeScaleListener(node, this));

        animator.start(0.f, 1.f);
    }

    /**
     * After this call the smoothing queues and listener are null, so the smoothed getters and tap
     * handling must not be used afterwards.
     */
    public void destroy() {
        if (innerNode != null) {
            innerNode.setRenderable(null);
            innerNode.setParent(null);
        }

        if (borderNode != null) {
            borderNode.setRenderable(null);
            borderNode.setParent(null);
        }

        if (animator != null) {
            animator.stop();
            animator = null;
        }

        locationSmoothingQueue = null;
        rotationSmoothingQueue = null;
        listener = null;

        setParent(null);
    }

    public HitResult getLastSuccessfulHitResult() {
        return lastSuccessfulHitResult;
    }

    /**
     * Returns the queue head, the oldest raw sample rather than an average, or null before any
     * qualifying hit.
     */
    public Vector3 getSmoothedLocation() {
        return locationSmoothingQueue.peek();
    }

    public Quaternion getSmoothedRotation() {
        return rotationSmoothingQueue.peek();
    }

    /**
     * A hit seen before the children load leaves this false until a later frame enables the
     * children.
     */
    public boolean isReady() {
        return planeFound && lastSuccessfulHitResult != null;
    }

    /**
     * Children hide through their own hide methods before the square itself is disabled.
     */
    public void hide() {
        if (innerNode != null) {
            innerNode.hide();
        }
        if (borderNode != null) {
            borderNode.hide();
        }
        setEnabled(false);
    }

    /**
     * Takes the same inputs as the handle callback but ignores its last two arguments and reads
     * failures from get(); both futures are already complete, so get returns at once or throws
     * ExecutionException carrying the load error. Always returns null.
     */
    public Object onResourcesLoaded(CompletableFuture modelRenderableCompletableFuture,
        CompletableFuture materialFuture,
        float widthMetersForHitTest,
        float heightMetersForHitTest,
        Void unused,
        Throwable throwable) {
        try {
            ViewRenderable viewRenderable = (ViewRenderable) modelRenderableCompletableFuture.get();
            Material material = (Material) materialFuture.get();

            innerNode = new PulsingViewNode(this, widthMetersForHitTest, heightMetersForHitTest,
                viewRenderable);

            borderNode = new ProductFrameNode(this, widthMetersForHitTest, heightMetersForHitTest, material);

        } catch (ExecutionException ex) {
            // The message carries the underlying cause rather than the ExecutionException wrapper.
            final String message = HelperUtils.builderWithText("Failed to load focus square: ").append(ex.getCause()).toString();
            final AbstractErrorWrapper errorWrapper = NetworkErrorMapper.wrapError(FocusSquare.TAG, PACKAGE_NAME, message, ex);

            LogFrameworkStarter.INSTANCE.logMessage(FocusSquare.TAG, message, errorWrapper, null);

        } catch (InterruptedException ex) {
            // On interruption neither child node is built, so the plane latch and isReady stay
            // false.
            final String message = "Unable to load focus square";

            //To preserve thread status
            Thread.currentThread().interrupt();

            final AbstractErrorWrapper errorWrapper = NetworkErrorMapper.wrapError(FocusSquare.TAG, PACKAGE_NAME, message, ex);

            LogFrameworkStarter.INSTANCE.logMessage(FocusSquare.TAG, message, errorWrapper, null);
        }
        return null;
    }

    /**
     * Owner callbacks: a surface found on the first qualifying hit, and taps on the square.
     */
    public interface Listener {

        void onSurfaceFound();

        void onFocusTapped(MotionEvent event);
    }

    /**
     * Non-static inner class whose public fields SquareScaleAnimator reads directly after casting
     * its listener.
     */
    public class NodeScaleListener implements SquareScaleAnimator.Listener {

        public final Node node;
        public final FocusSquare focusSquare;

        NodeScaleListener(Node node, FocusSquare focusSquare) {
            this.node = node;
            this.focusSquare = focusSquare;
        }
    }
}
