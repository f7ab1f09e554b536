/*
 * Runs an AR camera screen with ARCore and Sceneform. It downloads a product's glTF model, waits
 * for the focus square to find a horizontal upward-facing plane, and anchors the product where the
 * user taps. A ProductInfo comes in through bindDataModel or from a catalog pick in
 * startMelvoLixForProduct, and loadMelvoLixModel turns it into a model URI request, a renderable
 * build, touch handling, a focus square and a bounding-box cube. The shared field viewStatus
 * records how far placement has got; updateStatusForViewState and observeCombinedCameraToggle read
 * it to set button visibility and the status pill. createView must run first because it binds the
 * lateinit views, resetProductState returns the screen to NO_MODEL, and onDestroy disposes every
 * Rx subscription.
 */
package app.melvolix

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import app.ar.planes.FeatureToggleSubscriber
import app.ar.planes.PlacementValidator
import app.ar.planes.PlaneRenderer
import app.ar.animation.DelayHandler
import app.ar.animation.FadeOutTask
import app.ar.animation.SearchForSurfaceAnimator
import app.ar.animation.SquareInitTask
import app.screenshot.dimensions.ProductDimensions
import app.screenshot.dimensions.ScreenMetrics
import app.ar.focus.FocusSquare
import app.ar.focus.LoadingNode
import app.ar.focus.TappableProductNode
import app.screenshot.timer.ElapsedTimer
import app.cart.model.AddToCartDataModel
import app.dalbebex.DalbeBexBottomSheetFragment
import app.cart.dialog.HelpDialogFragment
import app.mvp.TransactionBackNavigable
import app.tracking.TrackingAction
import app.core.common.view.extensions.setVisible
import app.melvolix.core.FeatureListener
import app.melvolix.core.FeaturePresenter
import app.melvolix.model.ProductInfo
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.Logger
import app.navigation.ImmersiveModeController
import app.navigation.ProductSelectionListener
import app.permission.primer.XrPermissionPrimerStore
import app.price.PriceFormatter
import app.marker2.PrivacyMarker
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.ar.core.Plane
import com.google.ar.core.Session
import com.google.ar.core.TrackingState
import com.google.ar.core.exceptions.CameraNotAvailableException
import com.google.ar.core.exceptions.NotTrackingException
import com.google.ar.sceneform.AnchorNode
import com.google.ar.sceneform.ArSceneView
import com.google.ar.sceneform.HitTestResult
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.Scene
import com.google.ar.sceneform.Sun
import com.google.ar.sceneform.collision.Box
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.CameraStream
import com.google.ar.sceneform.rendering.Color
import com.google.ar.sceneform.rendering.Material
import com.google.ar.sceneform.rendering.MaterialFactory
import com.google.ar.sceneform.rendering.ModelRenderable
import com.google.ar.sceneform.rendering.RenderableDefinition
import com.google.ar.sceneform.rendering.Vertex
import com.google.ar.sceneform.rendering.ViewRenderable
import com.google.ar.sceneform.utilities.AndroidPreconditions
import com.google.ar.sceneform.ux.FootprintSelectionVisualizer
import com.google.ar.sceneform.ux.TransformationSystem
import com.jakewharton.rxbinding2.view.RxView
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.extendedreality.core.XrFragment
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProduct3DInfo
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.Arrays
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CompletionException
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit

/**
 * Delegates back navigation and transaction data to xrFragment. Network and main-thread Schedulers
 * are injected so Rx work can be moved off and back onto the UI thread. presenter, arSceneView,
 * viewStatus and the focus square are internal so that the tap, plane-mapping and dismiss
 * listeners built here with `this` can reach them.
 */
class MelvoLix3dView(
    private val context: Context,
    internal val presenter: MelvoLixPresenter,
    private val router: MelvoLixRouter,
    private val xrFragment: XrFragment,
    private val priceFormatter: PriceFormatter,
    private var featureTogglesHelper: FeatureTogglesHelper,
    private val addToCartModifier: FeatureToggleSubscriber,
    private val planeRenderer: PlaneRenderer,
    private val xrPrefStore: XrPermissionPrimerStore,
    private val networkThreadScheduler: Scheduler,
    private val mainThreadScheduler: Scheduler,
    private val computationThreadScheduler: Scheduler,
    private val shim: PrivacyMarker,
    private val tracker: MelvoLixTrackerImpl
) : MelvoLixCallbacks, TransactionBackNavigable {
    internal lateinit var arSceneView: ArSceneView
    private lateinit var bCapture: ImageButton
    private lateinit var bDelete: ImageButton
    private lateinit var bCatalog: ImageButton
    private lateinit var bInfoLegacy: View
    private lateinit var bAddToCartLegacy: FloatingActionButton
    private lateinit var closeButton: View
    private lateinit var searchForSurface: ImageView
    internal lateinit var searchForSurfaceAnimator: SearchForSurfaceAnimator
    private lateinit var statusTextView: TextComponent
    private var transformationSystem: TransformationSystem? = null
    private var gestureDetector: GestureDetector? = null
    private var melvoLix3dDataModel: ProductInfo? = null
    private var addToCartDataModel: AddToCartDataModel? = null
    /**
     * Restarted through the companion's resetStopWatch.
     */
    internal val stopWatch: ElapsedTimer = ElapsedTimer()
    /**
     * Collects every Rx subscription made in this class so that onDestroy can dispose them all at
     * once.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private var vibrator: Vibrator? = null
    private var productNode: TappableProductNode? = null
    /**
     * Filled lazily by getModelNode and cleared by resetProductState, so each loaded product
     * builds its scaled node only once.
     */
    private var modelNode: Node? = null // cached node holding the product renderable
    internal var focusSquareParentNode: FocusSquare? = null
    private var loadingTextNode: LoadingNode? = null
    private var anchorNode: AnchorNode? = null
    private var productRenderable: ModelRenderable? = null
    private var boundingBoxCubeRenderable: ModelRenderable? = null
    private var displayDimensions: ScreenMetrics? = null
    /**
     * Incremented each time onRenderableBuildError sees a CompletionException and compared against
     * RETRY_MAX before it is incremented.
     */
    private var retryCount: Int = 0
    private lateinit var containerView: ViewGroup
    /**
     * Placement stage of the screen. The code compares stages with isBefore and isAtLeast, so the
     * order of the enum constants matters. It drives which buttons and which status text are
     * shown.
     */
    internal var viewStatus = ModelPlacementStatus.NO_MODEL
    /**
     * A tap that found a plane before the product renderable was ready. subscribeProductModel
     * replays it through placeProductFromTouch once the renderable builds.
     */
    private var motionEvent: MotionEvent? = null
    /**
     * Kept so that a later loadMelvoLixModel can remove the previous listener before it adds a new
     * one, which leaves a single peek listener on the scene.
     */
    private var peekTouchListener: Scene.OnPeekTouchListener? = null
    private val visibilityHelper = PlacementValidator()
    /**
     * A single AnimatorSet that showStatusText reuses for each slide-out and slide-in of the
     * status pill.
     */
    private val animatorSet = AnimatorSet()
    /**
     * True once the pill has been slid into view. showStatusText reads it to decide whether to
     * slide the old text out before changing it.
     */
    private var statusVisible = false

    /**
     * Inflates the camera layout, binds its views and restores the model state
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        // Clears the container before inflating with attachToRoot false and adding the layout by
        // hand, so repeated createView calls leave one camera layout in the container.
        container.removeAllViews()
        containerView = inflater.inflate(R.layout.view_in_room_fragment_camera_threed, container, false) as ViewGroup
        arSceneView = containerView.findViewById(R.id.vir_camera_ar_bravotix_view)
        searchForSurface = containerView.findViewById(R.id.vir_camera_search_for_surface)
        bInfoLegacy = containerView.findViewById(R.id.vir_camera_button_info)
        bAddToCartLegacy = containerView.findViewById(R.id.vir_camera_button_add_to_cart)
        closeButton = containerView.findViewById(R.id.vir_camera_button_x)
        bCapture = containerView.findViewById(R.id.vir_camera_button_capture)
        bDelete = containerView.findViewById(R.id.vir_camera_button_delete)
        bCatalog = containerView.findViewById(R.id.vir_catalog_button)
        statusTextView = containerView.findViewById(R.id.vir_status_pill_text)
        container.addView(containerView)

        // Set our initial state
        setButtonListeners()

        // If there is a 3D model loaded, redraw our surface now
        melvoLix3dDataModel?.run {
            // A product bound before the view existed is shown as NO_PLANE first;
            // loadMelvoLixModel then moves it on to MODEL_LOADED_NO_PLANE.
            viewStatus = ModelPlacementStatus.NO_PLANE
            updateStatusForViewState()
            loadMelvoLixModel(this)
        } ?: run {
            viewStatus = ModelPlacementStatus.NO_MODEL
            updateStatusForViewState()
        }

        // Watch for a change to the use of combined camera in the future (start & stop)
        observeCombinedCameraToggle()
        // Runs on every createView, so the repeat-user flag is set and VIR_ENTER is tracked each
        // time the view is built.
        markRepeatUser()

        return containerView
    }

    /**
     * In processing an error from building the 3D model renderable:
     * If the error indicates a retry should be attempted, and the number of retries hasn't been exceeded,
     * make another request to get the URL for the 3d model and load the model from that URL.
     * Otherwise report the failure after exceeding the total number allowed retries.
     *
     * @param exception containing any information about the root cause of the retry request
     */
    fun onRenderableBuildError(exception: Throwable): Nothing? {
        // Only a CompletionException from the renderable future leads to a retry. Any other error
        // is tracked as VIR_LOAD_MODEL_FAILED and logged once.
        if (exception is CompletionException) {
            // The check uses the value before the increment. With RETRY_MAX = 3, failures seen at
            // counts 0, 1, 2 and 3 each start a new subscribeProductModel, so up to four retries
            // happen. The fifth CompletionException finds 4 <= 3 false and reports the load as
            // failed.
            if (retryCount++ <= RETRY_MAX) {
                val trackingParams =
                    tracker.buildTrackingParams(melvoLix3dDataModel?.sku, melvoLix3dDataModel?.marketingCategoryId)
                tracker.wfTrackingManager.track("VIR_LOAD_PRODUCT_RETRY",
                    TrackingAction.OTHER, "MelvoLix", trackingParams, tracker.trackingInfo.transactionId)
                // Requests the model URI again from the presenter rather than rebuilding from the
                // old URI.
                subscribeProductModel()
                Logger.warning(TAG, "Unable to load Product Model Renderable - retrying: $retryCount", exception)
            } else {
                tracker.trackLoadFailed(melvoLix3dDataModel?.sku, melvoLix3dDataModel?.marketingCategoryId)
                Logger.warning(TAG, "Unable to load Product Model Renderable - retries failed", exception)
            }
        } else {
            val trackingParams =
                tracker.buildTrackingParams(melvoLix3dDataModel?.sku, melvoLix3dDataModel?.marketingCategoryId)
            tracker.wfTrackingManager.track("VIR_LOAD_MODEL_FAILED",
                TrackingAction.FAILURE, "MelvoLix", trackingParams, tracker.trackingInfo.transactionId)
            Logger.warning(TAG, "Could not build Model Renderable", exception)
        }
        // Returning null lets this serve as the body of CompletableFuture.exceptionally, which
        // needs a value of the future's type; Nothing? fits any type.
        return null
    }

    /**
     * Requests the product model URI and builds the product renderable from it.
     */
    private fun subscribeProductModel() {
        // Fetches the URI on the network scheduler and handles it on the main scheduler, because
        // the renderable callbacks below touch scene nodes and view state.
        presenter.getModelUri()
            .subscribeOn(networkThreadScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe({ uri ->
                    ModelRenderable.builder()
                        .setSource(context, uri)
                        .setIsFilamentGltf(true)
                        .setRegistryId(uri)
                        .build()
                        .thenAccept {
                            // The renderable is stored before anything is attached, because
                            // getModelNode returns null while productRenderable is null.
                            productRenderable = it
                            // attach the model to the focus square if a plane is already mapped
                            if (viewStatus == ModelPlacementStatus.PLANE_MAPPED) {
                                focusSquareParentNode?.run {
                                    // Only a focus square that reports isReady gets the model
                                    // node; otherwise attaching is left to later plane-mapping
                                    // callbacks.
                                    if (isReady()) { attachNode(getModelNode()) }
                                }
                            }
                            // Replays a tap that arrived while the model was still loading. A null
                            // motionEvent makes placeProductFromTouch do nothing.
                            placeProductFromTouch(motionEvent)
                        }
                        .exceptionally { exception ->
                            return@exceptionally onRenderableBuildError(exception)
                        }
                },
                { error ->
                    Logger.warning(TAG, "Could not load 3d model", error)
                    // An error while fetching the URI goes to the presenter instead of the retry
                    // path, which only handles renderable build failures.
                    presenter.onUseCaseError()
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Load a 3D model into SceneForm from a download
     *
     * @param melvoLix3dDataModel the product to show
     */
    private fun loadMelvoLixModel(melvoLix3dDataModel: ProductInfo) {
        // Reset must come before the assignment below, because resetProductState clears
        // melvoLix3dDataModel and addToCartDataModel.
        if (productRenderable != null) resetProductState()
        // The parameter is written to the field only after the reset, so the reset cannot wipe the
        // new product.
        this.melvoLix3dDataModel = melvoLix3dDataModel
        updateAddToCartModel(melvoLix3dDataModel)
        presenter.setBaseDataModel(melvoLix3dDataModel)
        subscribeProductModel()
        // The search-for-surface image becomes visible only here, once a product exists.
        searchForSurface.visibility = View.VISIBLE // don't run this animation before 3D model available
        viewStatus = ModelPlacementStatus.MODEL_LOADED_NO_PLANE
        updateStatusForViewState()
        // Refresh button visibility for the combined camera toggle
        observeCombinedCameraToggle()

        // ARCore related variables used in loading product models onto the SceneForm view
        val displayMetrics = DisplayMetrics()
        xrFragment.activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        displayDimensions = ScreenMetrics(displayMetrics)
        // A new TransformationSystem is made for each load; the peek listener and
        // TappableProductNode route move and rotate gestures through it.
        transformationSystem = TransformationSystem(
            xrFragment.resources.displayMetrics,
            FootprintSelectionVisualizer()
        )
        gestureDetector = GestureDetector(context, MelvoLixTapListener(this))
        val scene: Scene = arSceneView.scene
        // Removes the listener from any earlier load so the scene never feeds one touch to two
        // transformation systems.
        peekTouchListener?.let { scene.removeOnPeekTouchListener(it) }
        peekTouchListener = Scene.OnPeekTouchListener { hitTestResult: HitTestResult, motionEvent: MotionEvent ->
            transformationSystem?.onTouch(hitTestResult, motionEvent)
            // Raw taps go to the gesture detector only before the model is placed and only when
            // the touch hit no scene node. After placement, touches reach just the transformation
            // system.
            if (viewStatus.isBefore(ModelPlacementStatus.PLACED_MODEL) && hitTestResult.node == null) {
                gestureDetector?.onTouchEvent(motionEvent)
            }
        }.also { scene.addOnPeekTouchListener(it) }

        // LIGHT
        (scene.sunlight as Sun).light?.setColor(Color(-0x1))
        // Light estimation and direction updates let the scene light follow the real room.
        arSceneView.setLightEstimationEnabled(true)
        arSceneView.setLightDirectionUpdateEnabled(true)

        // Plane renderer for the arSceneView view
        arSceneView.planeRenderer.apply {
            // Plane rendering stays off until startPlacementFeedback turns it back on after a
            // product is placed.
            isEnabled = false // refresh (enable again) once we know we're going to place a model
            isVisible = false
        }

        // Focus square shown where the product will be placed
        val inflater = xrFragment.layoutInflater
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        val focusSquareAndroidView = inflater.inflate(
            R.layout.view_in_room_focus_square_inner_layout,
            containerView, false
        )
        // The `!!` is backed by the assignment at the top of this method, so the field is non-null
        // at this point.
        val productDimensions = ProductDimensions(this.melvoLix3dDataModel!!)
        val renderableFutureView: CompletableFuture<ViewRenderable> =
            ViewRenderable.builder().setView(context, focusSquareAndroidView).build()
        // Sized with the product's X and Y dimensions, and fed the screen metrics so it can
        // hit-test from a point on screen. MelvoLixPlaneMappingListener receives the plane-mapping
        // events.
        focusSquareParentNode = FocusSquare(
            arSceneView,
            displayDimensions,
            renderableFutureView,
            productDimensions.dimX,
            productDimensions.dimY,
            MelvoLixPlaneMappingListener(this)
        )

        // setup the bounding box cube renderable used once the product is placed
        MaterialFactory.makeTransparentWithColor(
            context, Color(
                1F,
                1F,
                1F,
                1F
            )
        )
            .thenAccept { material: Material ->
                val cubeSize = Vector3(0.0025f, 0.0025f, 0.0025f)
                val cubeCenter = Vector3(0.0f, 0.0f, 0.0f)
                AndroidPreconditions.checkMinAndroidApiLevel()
                val extents = cubeSize.scaled(0.5f)
                // bottom corners sit at the center's height, top corners at the half extent
                val corner0 = Vector3.add(cubeCenter, Vector3(-extents.x, cubeCenter.y, extents.z))
                val corner1 = Vector3.add(cubeCenter, Vector3(extents.x, cubeCenter.y, extents.z))
                val corner2 = Vector3.add(cubeCenter, Vector3(extents.x, cubeCenter.y, -extents.z))
                val corner3 = Vector3.add(cubeCenter, Vector3(-extents.x, cubeCenter.y, -extents.z))
                val corner4 = Vector3.add(cubeCenter, Vector3(-extents.x, extents.y, extents.z))
                val corner5 = Vector3.add(cubeCenter, Vector3(extents.x, extents.y, extents.z))
                val corner6 = Vector3.add(cubeCenter, Vector3(extents.x, extents.y, -extents.z))
                val corner7 = Vector3.add(cubeCenter, Vector3(-extents.x, extents.y, -extents.z))
                val up = Vector3.up()
                val down = Vector3.down()
                val forward = Vector3.forward()
                val back = Vector3.back()
                val left = Vector3.left()
                val right = Vector3.right()
                val uv00 = Vertex.UvCoordinate(0.0f, 0.0f)
                val uv10 = Vertex.UvCoordinate(1.0f, 0.0f)
                val uv01 = Vertex.UvCoordinate(0.0f, 1.0f)
                val uv11 = Vertex.UvCoordinate(1.0f, 1.0f)
                // Twenty-four vertices, four per face, so each face has its own normal. Face order
                // is down, left, forward, back, right, up, which matches base = face * 4 in the
                // index loop.
                val vertices = ArrayList<Vertex>(
                    Arrays.asList(
                        Vertex.builder().setPosition(corner0).setNormal(down).setUvCoordinate(uv01).build(),
                        Vertex.builder().setPosition(corner1).setNormal(down).setUvCoordinate(uv11).build(),
                        Vertex.builder().setPosition(corner2).setNormal(down).setUvCoordinate(uv10).build(),
                        Vertex.builder().setPosition(corner3).setNormal(down).setUvCoordinate(uv00).build(),
                        Vertex.builder().setPosition(corner7).setNormal(left).setUvCoordinate(uv01).build(),
                        Vertex.builder().setPosition(corner4).setNormal(left).setUvCoordinate(uv11).build(),
                        Vertex.builder().setPosition(corner0).setNormal(left).setUvCoordinate(uv10).build(),
                        Vertex.builder().setPosition(corner3).setNormal(left).setUvCoordinate(uv00).build(),
                        Vertex.builder().setPosition(corner4).setNormal(forward).setUvCoordinate(uv01).build(),
                        Vertex.builder().setPosition(corner5).setNormal(forward).setUvCoordinate(uv11).build(),
                        Vertex.builder().setPosition(corner1).setNormal(forward).setUvCoordinate(uv10).build(),
                        Vertex.builder().setPosition(corner0).setNormal(forward).setUvCoordinate(uv00).build(),
                        Vertex.builder().setPosition(corner6).setNormal(back).setUvCoordinate(uv01).build(),
                        Vertex.builder().setPosition(corner7).setNormal(back).setUvCoordinate(uv11).build(),
                        Vertex.builder().setPosition(corner3).setNormal(back).setUvCoordinate(uv10).build(),
                        Vertex.builder().setPosition(corner2).setNormal(back).setUvCoordinate(uv00).build(),
                        Vertex.builder().setPosition(corner5).setNormal(right).setUvCoordinate(uv01).build(),
                        Vertex.builder().setPosition(corner6).setNormal(right).setUvCoordinate(uv11).build(),
                        Vertex.builder().setPosition(corner2).setNormal(right).setUvCoordinate(uv10).build(),
                        Vertex.builder().setPosition(corner1).setNormal(right).setUvCoordinate(uv00).build(),
                        Vertex.builder().setPosition(corner7).setNormal(up).setUvCoordinate(uv01).build(),
                        Vertex.builder().setPosition(corner6).setNormal(up).setUvCoordinate(uv11).build(),
                        Vertex.builder().setPosition(corner5).setNormal(up).setUvCoordinate(uv10).build(),
                        Vertex.builder().setPosition(corner4).setNormal(up).setUvCoordinate(uv00).build()
                    )
                )
                // two triangles per face
                val triangleIndices = ArrayList<Int>(36)
                // Each face adds the triangles (3, 1, 0) and (3, 2, 1) relative to its first
                // vertex. For the left face, base 4 gives indices 7, 5, 4, 7, 6, 5. Six faces give
                // the 36 indices the list was sized for.
                for (face in 0 until 6) {
                    val base = face * 4
                    triangleIndices.add(base + 3)
                    triangleIndices.add(base + 1)
                    triangleIndices.add(base + 0)
                    triangleIndices.add(base + 3)
                    triangleIndices.add(base + 2)
                    triangleIndices.add(base + 1)
                }
                val submesh = RenderableDefinition.Submesh.builder()
                    .setTriangleIndices(triangleIndices)
                    .setMaterial(material)
                    .build()
                val definition = RenderableDefinition.builder()
                    .setVertices(vertices)
                    .setSubmeshes(Arrays.asList(submesh))
                    .build()
                val future = ModelRenderable.builder().setSource(definition).build()
                val renderable: ModelRenderable? = try {
                    // Blocks inside the thenAccept callback until the definition-based renderable
                    // has built. A failure surfaces as AssertionError thrown from the callback.
                    future.get()
                } catch (e: InterruptedException) {
                    throw AssertionError("Error creating renderable.", e)
                } catch (e: ExecutionException) {
                    throw AssertionError("Error creating renderable.", e)
                }
                if (renderable == null) {
                    throw AssertionError("Error creating renderable.")
                }
                boundingBoxCubeRenderable = renderable
                // The cube is kept out of shadow casting and receiving so it does not darken or
                // shade the placed product.
                renderable.isShadowReceiver = false
                boundingBoxCubeRenderable?.isShadowCaster = false
            }

        // Until the focus square has a hit result, an animation prompts the user to look for a
        // surface.
        if (focusSquareParentNode?.lastSuccessfulHitResult == null) {
            // Start the search-for-surface animation until the focus square gets a hit
            val frameLayout = containerView.findViewById<FrameLayout>(R.id.vir_camera_frame_layout_container)
            searchForSurface = containerView.findViewById(R.id.vir_camera_search_for_surface)
            frameLayout.addView(View(context))
            searchForSurfaceAnimator = SearchForSurfaceAnimator()
            searchForSurfaceAnimator.start2(searchForSurface, context, displayDimensions)
        }
        // Show the help dialog on first entry when the combined camera is off
        featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_COMBINED_CAMERA_VIR3D)
            .subscribe({ combinedCamFeatureOn ->
                if (!combinedCamFeatureOn && !xrPrefStore.isVirRepeatUser()) {
                    markRepeatUser()
                    showHelpDialog()
                }
            },
                { })
            .addTo(compositeDisposable)
    }

    /**
     * Sets the click listeners on the camera buttons
     */
    private fun setButtonListeners() {
        // Tracks the add-to-cart tap with the "camera" step, and only when an add-to-cart model
        // exists.
        bAddToCartLegacy.setOnClickListener {
            addToCartDataModel?.run {
                presenter.trackEvent(
                    TRACKING_STEP_FOR_ATC,
                    this
                )
            }
        }
        closeButton.setOnClickListener {
            xrFragment.onBackPressed()
            xrFragment.clear()
            // Assigning systemUiVisibility replaces all system UI flags with the light-status-bar
            // flag alone.
            xrFragment.activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        bCapture.setOnClickListener {
            // Buttons are disabled before the scene capture starts so that more taps cannot start
            // a second capture.
            disableButtons()
            presenter.loadSceneModel(arSceneView)
                .subscribeOn(networkThreadScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe({ reviewModel ->
                    val addToCart = addToCartDataModel
                    val model = melvoLix3dDataModel
                    // Routes to add-to-cart only when the review model, cart model and product are
                    // all present. Otherwise the result is dropped without a message.
                    if (reviewModel != null && addToCart != null && model != null) {
                        router.startAddToCart(reviewModel, addToCart, model)
                    }
                },
                    { error -> Logger.warning(TAG, CREATE_AND_ROUTE_ERROR_MESSAGE, error) }
                )
                .addTo(compositeDisposable)
        }
        bDelete.setOnClickListener {
            val trackingParams =
                tracker.buildTrackingParams(melvoLix3dDataModel?.sku, melvoLix3dDataModel?.marketingCategoryId)
            tracker.wfTrackingManager.track(
                "VIR_MODEL_DELETE", TrackingAction.TAP, "MelvoLix", trackingParams, tracker.trackingInfo.transactionId
            )
            // Deleting clears the product and returns to NO_MODEL. The toggle observer then runs
            // again so the catalog button can reappear.
            resetProductState()
            observeCombinedCameraToggle()
        }
        // RxView.clicks installs its own click listener on subscribe. throttleFirst keeps only the
        // first tap in each 500 ms window, so a double tap opens one drawer.
        RxView.clicks(bCatalog)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe({
                xrFragment.activity?.supportFragmentManager?.also { fragmentManager: FragmentManager ->
                    val transaction = fragmentManager.beginTransaction().addToBackStack(null)
                    // Picking a product in the drawer loads it through startMelvoLixForProduct,
                    // which replaces any current product.
                    val listener = ProductSelectionListener(::startMelvoLixForProduct)
                    DalbeBexBottomSheetFragment().apply {
                        setCatalogProductListener(listener)
                    }.show(transaction, "Catalog_drawer_bottom_sheet")
                }
            },
                { error -> Logger.warning(TAG, OPEN_CATALOG_ERROR_MESSAGE, error) }
            ).addTo(compositeDisposable)
        bInfoLegacy.setOnClickListener {
            // Calls the presenter's progress display, then builds and shows the help dialog for
            // the current placement stage.
            presenter.showProgress()
            showHelpDialog()
        }
    }

    private fun markRepeatUser() {
        // Sets the key "vir_repeat_user" directly, and tracks VIR_ENTER using whatever product is
        // bound at the time, which may be none.
        xrPrefStore.putBoolean("vir_repeat_user", true)
        val trackingParams =
            tracker.buildTrackingParams(melvoLix3dDataModel?.sku, melvoLix3dDataModel?.marketingCategoryId)
        tracker.wfTrackingManager.track("VIR_ENTER", TrackingAction.TAP, "MelvoLix", trackingParams,
            tracker.trackingInfo.transactionId)
    }

    /**
     * Attaches the AR session to the scene view if it has none yet
     */
    override fun onSessionCreated(session: Session) {
        // Only the first session is attached; later calls leave the existing session in place.
        if (arSceneView.session == null) {
            arSceneView.setupSession(session)
            // Depth occlusion is turned off, so the product is drawn over real objects in front of
            // it.
            arSceneView.cameraStream.depthOcclusionMode = CameraStream.DepthOcclusionMode.DEPTH_OCCLUSION_DISABLED
        }
    }


    /**
     * Updates the button visibility from the combined camera feature toggle
     */
    internal fun observeCombinedCameraToggle() {
        // Each call adds another subscription to compositeDisposable. Close and info buttons
        // follow the toggle. In NO_MODEL the catalog button follows the toggle and delete is
        // hidden. In PLACED_MODEL catalog is hidden and delete follows the toggle. In any other
        // stage catalog shows only while no product is bound. A toggle error hides the catalog
        // button.
        featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_COMBINED_CAMERA_VIR3D)
            .subscribe({ isEnabled ->
                closeButton.setVisible(isEnabled)
                updateStatusForViewState()
                bInfoLegacy.setVisible(isEnabled)
                when (viewStatus) {
                    ModelPlacementStatus.NO_MODEL -> {
                        bCatalog.setVisible(isEnabled)
                        bDelete.visibility = View.GONE
                    }
                    ModelPlacementStatus.PLACED_MODEL -> {
                        bCatalog.visibility = View.GONE
                        bDelete.setVisible(isEnabled)
                    }
                    else -> {
                        bCatalog.setVisible(melvoLix3dDataModel === null)
                        bDelete.visibility = View.GONE
                    }
                }
            },
                { bCatalog.visibility = View.GONE })
            .addTo(compositeDisposable)
    }

    /**
     * This method shows the help dialog that tells the user how to interact with the screen
     * to manipulate the view of the 3d product model
     */
    private fun showHelpDialog() {
        val helpDialog = HelpDialogFragment.Builder().let {
            // Once a product is placed, the dialog explains move, rotate and explore. Before that
            // it gives tilt, scan and tap hints for finding a surface.
            if (viewStatus.isAtLeast(ModelPlacementStatus.PLACED_MODEL)) {
                it.setTitleRes(R.string.view_in_room_arcore_help_title)
                it.setBodyRes(R.string.view_in_room_arcore_help_body)
                it.items.add(
                    HelpDialogFragment.HelpItem(
                        R.layout.view_in_room_help_dialog_item,
                        R.drawable.view_in_room_help_arcore_move,
                        context.getString(R.string.view_in_room_arcore_help_move_title),
                        context.getString(R.string.view_in_room_arcore_help_move_body)
                    )
                )
                it.items.add(
                    HelpDialogFragment.HelpItem(
                        R.layout.view_in_room_help_dialog_item,
                        R.drawable.view_in_room_help_arcore_rotate,
                        context.getString(R.string.view_in_room_arcore_help_rotate_title),
                        context.getString(R.string.view_in_room_arcore_help_rotate_body)
                    )
                )
                it.items.add(
                    HelpDialogFragment.HelpItem(
                        R.layout.view_in_room_help_dialog_item,
                        R.drawable.view_in_room_help_arcore_explore,
                        context.getString(R.string.view_in_room_arcore_help_explore_title),
                        context.getString(R.string.view_in_room_arcore_help_explore_body)
                    )
                )
                it.setPositiveButton(R.string.view_in_room_arcore_help_positive_button_text, null)
                // Both variants use XrListener(this) as dismiss listener and a positive button
                // with no click handler of its own.
                it.setDismissListener(XrListener(this))
                it.build()
            } else {
                it.setTitleRes(R.string.view_in_room_arcore_hints_title)
                it.items.add(
                    HelpDialogFragment.HelpItem(
                        R.layout.view_in_room_help_dialog_item,
                        R.drawable.view_in_room_help_arcore_phone_tilt_down,
                        context.getString(R.string.view_in_room_arcore_hint_tilt_title),
                        context.getString(R.string.view_in_room_arcore_hint_tilt_body)
                    )
                )
                it.items.add(
                    HelpDialogFragment.HelpItem(
                        R.layout.view_in_room_help_dialog_item,
                        R.drawable.view_in_room_help_arcore_scan,
                        context.getString(R.string.view_in_room_arcore_hint_scan_title),
                        context.getString(R.string.view_in_room_arcore_hint_scan_body)
                    )
                )
                it.items.add(
                    HelpDialogFragment.HelpItem(
                        R.layout.view_in_room_help_dialog_item,
                        R.drawable.view_in_room_help_arcore_tap,
                        context.getString(R.string.view_in_room_arcore_hint_tap_title),
                        context.getString(R.string.view_in_room_arcore_hint_tap_body)
                    )
                )
                it.setPositiveButton(R.string.view_in_room_arcore_help_positive_button_text, null)
                it.setDismissListener(XrListener(this))
                it.build()
            }
        }

        // Shown through the fragment's own manager instead of a FragmentTransaction.
        xrFragment.eldazaFragmentManager.showDialogCallback(helpDialog)
    }

    override fun bindDataModel(
        melvoLix3dDataModel: ProductInfo?,
        addToCartDataModel: AddToCartDataModel?
    ) {
        // A null argument leaves the field as it was, so this call can set values but never clear
        // them.
        melvoLix3dDataModel?.run { this@MelvoLix3dView.melvoLix3dDataModel = melvoLix3dDataModel }
        addToCartDataModel?.run { this@MelvoLix3dView.addToCartDataModel = addToCartDataModel }
    }

    override fun isSupported(): Boolean {
        // True only once viewStatus has reached PLACED_MODEL.
        return viewStatus.isAtLeast(ModelPlacementStatus.PLACED_MODEL)
    }

    override fun getArgTransactionId(): String? = xrFragment.argTransactionId

    override fun handleBackPress(): Boolean = xrFragment.handleBackPress()

    override fun isNavigatingBack(): Boolean = xrFragment.isNavigatingBack

    override fun getListener(): FeatureListener = router

    override fun getPresenter(): FeaturePresenter = presenter

    fun getMelvoLixPresenter(): MelvoLixPresenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // do nothing
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // do nothing
    }

    override fun onResume() {
        // Rebuilds the cart model first, so a model the fragment kept or cleared while paused is
        // picked up again.
        updateAddToCartModel(melvoLix3dDataModel)
        try {
            // The AR session is set up before the scene view resumes. If the camera is
            // unavailable, the error is only logged and the scene stays paused.
            xrFragment.initArSession()
            arSceneView.resume()
        } catch (e: CameraNotAvailableException) {
            Logger.warning(TAG, "Unable to get camera", e)
        }
    }

    override fun onPause() {
        arSceneView.pause()
    }

    override fun onClose() {
        // Closing clears the product just as a delete does, then refreshes button visibility.
        resetProductState()
        observeCombinedCameraToggle()
    }

    override fun onDestroy() {
        // Renderers are torn down before the state reset. The resulting toggle subscription is
        // added before dispose, so dispose cancels it along with the rest.
        planeRenderer.destroy()
        arSceneView.destroy()
        resetProductState()
        observeCombinedCameraToggle()
        compositeDisposable.dispose()
    }

    override fun disableButtons() {
        // Swaps each listener for an empty lambda rather than setting it to null. The catalog
        // button loses its RxView listener too. enableButtons restores all of them by calling
        // setButtonListeners, which also adds a fresh catalog subscription.
        bAddToCartLegacy.setOnClickListener { }
        closeButton.setOnClickListener { }
        bCapture.setOnClickListener { }
        bDelete.setOnClickListener { }
        bCatalog.setOnClickListener { }
        bInfoLegacy.setOnClickListener { }
    }

    override fun enableButtons() {
        setButtonListeners()
    }

    private fun updateStatusForViewState() {
        when (viewStatus) {
            // These stages hide cart and capture but leave the status pill text as it was.
            ModelPlacementStatus.NO_MODEL, ModelPlacementStatus.MODEL_LOADED_NO_PLANE -> {
                bAddToCartLegacy.hide()
                bCapture.visibility = View.GONE
            }
            ModelPlacementStatus.NO_PLANE -> {
                bAddToCartLegacy.hide()
                bCapture.visibility = View.GONE
                val statusText = context.getString(R.string.view_in_room_status_no_plane)
                showStatusText(statusText)
            }
            ModelPlacementStatus.PLANE_MAPPED -> {
                bAddToCartLegacy.hide()
                bCapture.visibility = View.GONE
                val statusText = context.getString(R.string.view_in_room_status_plane_mapped)
                showStatusText(statusText)
            }
            ModelPlacementStatus.PLACED_MODEL -> {
                // The add-to-cart button appears after placement only if PlacementValidator
                // accepts the product and cart models together.
                if (visibilityHelper.isPlaceable(melvoLix3dDataModel, addToCartDataModel)) bAddToCartLegacy.show() else bAddToCartLegacy.hide()
                bCapture.visibility = View.VISIBLE
                val statusText = context.getString(R.string.view_in_room_status_model_placed)
                showStatusText(statusText)
                // After the placed message has shown for 4.5 seconds, the pill slides back up out
                // of view.
                createStatusAnimator().apply {
                    startDelay = 4500L
                    start()
                }
            }
            else -> { /* do nothing */ }
        }
    }

    private fun showStatusText(status: String) {
        val animators = ArrayList<Animator>()
        // If the pill is showing, it slides out first, and the text changes only when that
        // animation ends. Otherwise the text changes right away.
        if (statusVisible) {
            createStatusAnimator().let {
                animators.add(it)
                it.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // Reset here so the state is correct between the slide-out and the
                        // slide-in; the final value is set again at the end of showStatusText.
                        statusVisible = false
                        statusTextView.text = status
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationStart(animation: Animator) {}
                })
            }
        } else {
            statusTextView.text = status
        }

        // Slides in from -bottom to 0. With bottom = 120 px, a visible pill goes 0 to -120 and
        // back from -120 to 0, each over 300 ms.
        animators.add(createTranslationAnimator(-statusTextView.bottom.toFloat(), 0f))

        animatorSet.playSequentially(animators)
        animatorSet.start()
        // Set at once, without waiting for the animation, so a call made during the slide-in still
        // takes the slide-out path.
        statusVisible = true
    }

    override fun getPhoneAngle(): Int = xrFragment.getPhoneAngle()

    private fun updateAddToCartModel(melvoLix3dDataModel: ProductInfo?) {
        melvoLix3dDataModel?.run {
            // An out-of-stock option selection is cleared before the cart model is built from the
            // product.
            if (product.isOutOfStockOptionSelected) product.selectedOptions.clear()
            // Reuses a cart model already held by the fragment. Otherwise it builds one from the
            // product and subscribes it to the large-appliance toggle.
            val addToCartModel = xrFragment.addToCartDataModel ?: AddToCartDataModel(product).apply {
                addToCartModifier.observeLargeApplianceToggle(this, featureTogglesHelper)
            }
            this@MelvoLix3dView.addToCartDataModel = addToCartModel
        }
    }

    internal fun vibrate() {
        // Uses VibrationEffect on API 26 and later and the deprecated duration-only call below
        // that; both buzz for PRODUCT_PLACEMENT_VIBRATION_TIME ms, which is 5.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createOneShot(PRODUCT_PLACEMENT_VIBRATION_TIME.toLong(), VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator?.vibrate(PRODUCT_PLACEMENT_VIBRATION_TIME.toLong())
        }
    }

    private fun startPlacementFeedback() {
        // Does nothing when no product is bound.
        melvoLix3dDataModel?.run {
            vibrate()

            val animTaskHandler = DelayHandler()
            // The bounding-box square starts 500 ms after placement, using the cube renderable
            // built in loadMelvoLixModel, which may be null if that build has not finished yet.
            animTaskHandler.postDelayed(
                SquareInitTask(context, productNode, boundingBoxCubeRenderable, arSceneView,
                    ProductDimensions(this)
                ), 500
            )

            // The fade-out task is queued 7.5 seconds after placement on the same handler.
            animTaskHandler.postDelayed(FadeOutTask.INSTANCE, 7500)

            // Enable the plane renderer again now that a model is placed
            arSceneView.planeRenderer.isEnabled = true

            // Report how many points the current frame's point cloud holds
            arSceneView.arFrame?.run {
                acquirePointCloud()?.run {
                    try {
                        // ARCore packs each point as four floats (x, y, z, confidence), so
                        // remaining() / 4 gives the number of points; 400 floats means 100 points.
                        points?.run { presenter.showPlaneStatus(remaining() / 4) }
                    } finally {
                        // The point cloud is released in finally, so it is freed even if
                        // showPlaneStatus throws.
                        release()
                    }
                }
            }
        }
    }

    internal fun placeProductFromTouch(motionEvent: MotionEvent?) {
        // A null event, as when nothing is waiting to be replayed, does nothing.
        if (motionEvent != null) {
            // Only place while the camera is tracking and the focus square has a hit
            if (arSceneView.arFrame?.camera?.trackingState == TrackingState.TRACKING &&
                focusSquareParentNode?.lastSuccessfulHitResult != null
            ) {
                focusSquareParentNode?.lastSuccessfulHitResult?.run {
                    this.trackable?.run {
                        // The node takes the focus square's smoothed pose, so the product lands
                        // where the square was shown.
                        val node = AnchorNode().apply {
                            setParent(arSceneView.scene)
                            focusSquareParentNode?.smoothedLocation?.let { worldPosition = it }
                            worldRotation = focusSquareParentNode?.smoothedRotation
                        }
                        // Placement needs a horizontal upward-facing plane and a built renderable.
                        // The hit trackable is cast to Plane here.
                        if ((this as Plane).type == Plane.Type.HORIZONTAL_UPWARD_FACING && productRenderable != null) {
                            // productRenderable can be NULL if the plane is identified before renderable ready
                            // If no renderable on hand, node will be added when ready
                            focusSquareParentNode?.hide()
                            try {
                                // transformationSystem is non-null here because loadMelvoLixModel
                                // creates it before any touch listener is installed.
                                productNode = TappableProductNode(
                                    transformationSystem!!,
                                    node,
                                    this@MelvoLix3dView.getModelNode()
                                ).apply {
                                    addTransformChangedListener { _, _ ->
                                        productNode?.isTransforming()
                                    }

                                    // track move and rotate gestures
                                    this.transformationSystem?.let { nodeTransformationSystem ->
                                        nodeTransformationSystem.dragRecognizer?.addOnGestureStartedListener {
                                            val trackingParams =
                                                tracker.buildTrackingParams(melvoLix3dDataModel?.sku,
                                                    melvoLix3dDataModel?.marketingCategoryId)
                                            tracker.wfTrackingManager.track("VIR_MODEL_MOVE",
                                                TrackingAction.TAP, "MelvoLix", trackingParams,
                                                tracker.trackingInfo.transactionId)
                                        }
                                        nodeTransformationSystem.twistRecognizer?.addOnGestureStartedListener {
                                            val trackingParams =
                                                tracker.buildTrackingParams(melvoLix3dDataModel?.sku,
                                                    melvoLix3dDataModel?.marketingCategoryId)
                                            tracker.wfTrackingManager.track("VIR_MODEL_ROTATE",
                                                TrackingAction.TAP, "MelvoLix", trackingParams,
                                                tracker.trackingInfo.transactionId)
                                        }
                                    }
                                }

                                startPlacementFeedback()
                                // The state changes only after the node and feedback are set up. A
                                // NotTrackingException skips it and leaves the previous stage.
                                viewStatus = ModelPlacementStatus.PLACED_MODEL
                                updateStatusForViewState()
                                observeCombinedCameraToggle()
                            } catch (exception: NotTrackingException) {
                                Logger.warning(TAG, "Unable to place product model", exception)
                            }
                        } else if (this.type == Plane.Type.HORIZONTAL_UPWARD_FACING) { // Renderable not ready; remember the tap and place once loaded
                            // The plane suits placement but the renderable is missing, so the tap
                            // is saved for subscribeProductModel to replay and a loading node is
                            // shown.
                            this@MelvoLix3dView.motionEvent = motionEvent
                            loadingTextNode = LoadingNode(focusSquareParentNode, context)
                        }
                        // Stored even when nothing was placed on it, so resetProductState removes
                        // this node together with the rest.
                        anchorNode = node
                    }
                }
            }
        }
    }

    /**
     * Builds (once) the node holding the product renderable, scaled down to the product's height
     **/
    internal fun getModelNode(): Node? {
        // A cached node is returned as is, even if productRenderable has changed since it was
        // built.
        modelNode?.let { return it }

        melvoLix3dDataModel?.run {
            if (productRenderable != null) {
                val productDimensions = ProductDimensions(this)
                val modelNode = Node().apply {
                    renderable = productRenderable
                    renderable?.run {
                        if (collisionShape is Box) {
                            (collisionShape as Box).run {
                                // The product's Y dimension is in inches, so it is multiplied by
                                // INCHES_TO_METERS to compare with the collision box in meters. A
                                // 30 in product is 0.762 m; a box 1.524 m tall gives scale 0.5. A
                                // model shorter than the product is never scaled up.
                                if (size.y > productDimensions.dimY * INCHES_TO_METERS) { // model is taller than the product's height
                                    val newScale = productDimensions.dimY * INCHES_TO_METERS / size.y
                                    localScale = Vector3(newScale, newScale, newScale)
                                }
                            }
                        }
                        isShadowCaster = true
                        isShadowReceiver = true
                        // The render priority sets this node's draw order relative to other
                        // renderables in the scene.
                        renderPriority = 7
                    }
                }
                this@MelvoLix3dView.modelNode = modelNode
                return modelNode
            }
        }
        // Null while no product is bound or its renderable is still loading; callers must handle
        // that.
        return null
    }

    /**
     * Removes the placed product from the scene and clears the loaded model state
     */
    private fun resetProductState() {
        focusSquareParentNode?.destroy()
        focusSquareParentNode = null
        productRenderable = null

        // Detach the anchor of the placed model and remove it from the scene
        anchorNode?.run {
            arSceneView.scene.removeChild(this)
            anchor?.detach()
            setParent(null)
            anchorNode = null
        }

        productNode?.release()
        productNode = null
        modelNode = null
        motionEvent = null
        melvoLix3dDataModel = null
        addToCartDataModel = null
        // Clearing the fragment's copy as well makes updateAddToCartModel build a new cart model
        // for the next product instead of reusing this one.
        xrFragment.addToCartDataModel = null
        viewStatus = ModelPlacementStatus.NO_MODEL
        updateStatusForViewState()
    }

    private fun createStatusAnimator(): ObjectAnimator {
        // The slide-out animation moves the pill from its resting place up by its own bottom
        // coordinate, out of view.
        return createTranslationAnimator(0f, -statusTextView.bottom.toFloat())
    }

    private fun createTranslationAnimator(start: Float, finish: Float): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(statusTextView, View.TRANSLATION_Y, start, finish)
        // Both slide animations last 300 ms.
        animator.duration = 300
        return animator
    }

    internal fun startMelvoLixForProduct(product: WFProduct) {
        // Immersive mode assumes the fragment's shim is an ImmersiveModeController; the cast fails
        // if it is not.
        xrFragment.activity?.run {
            (xrFragment.getXrShim() as ImmersiveModeController).enableImmersiveMode(this)
        }
        // Missing dimensions fall back to 0, and the model URL is the first listed file's URL, or
        // null when no files are listed.
        val dimen = WFProduct3DInfo().apply {
            dimX = product.threeDInfo?.model?.dimensions?.dimX ?: 0F
            dimY = product.threeDInfo?.model?.dimensions?.dimY ?: 0F
            dimZ = product.threeDInfo?.model?.dimensions?.dimZ ?: 0F
            preferredGltfUrl = product.threeDInfo?.model?.files?.firstOrNull()?.url
        }
        // Loading a new product resets any current one, because loadMelvoLixModel resets first
        // when a renderable already exists.
        loadMelvoLixModel(
            ProductInfo(
                product.sku,
                0,
                product,
                !product.isInStock,
                dimen
            )
        )
    }

    companion object {
        private const val TAG = "ViR3dView"
        /**
         * Used as an inclusive limit on the pre-increment count, which allows four retries in
         * total.
         */
        private const val RETRY_MAX = 3
        /**
         * Placement vibration length in milliseconds.
         */
        private const val PRODUCT_PLACEMENT_VIBRATION_TIME = 5
        private const val DAYS_UNTIL_PROMPT = 14
        /**
         * One inch is 0.0254 meters, which turns product inch dimensions into scene meters.
         */
        private const val INCHES_TO_METERS = 0.0254f
        private const val SHOW_PLANES = false
        private const val TRACKING_STEP_FOR_ATC = "camera"
        private const val CUSTOM_PLANE_TEXTURE_ENABLED = false
        private const val VIR_OVERLAY_DATE = "overlay_time_count"
        private const val CREATE_AND_ROUTE_ERROR_MESSAGE = "Unable to capture the scene for review"
        private const val OPEN_CATALOG_ERROR_MESSAGE = "Unable to open the catalog"

        @JvmStatic
        fun resetStopWatch(it: MelvoLix3dView) {
            it.stopWatch.start()
        }
    }
}
