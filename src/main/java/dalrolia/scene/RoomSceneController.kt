/*
 * Prepares a Sceneform scene for the room view during construction. It creates the item selection
 * controller, sets the background colour and the vertical field of view, routes every peek touch
 * first to the camera rig, then to item selection, then to a visibility refresh, and attaches
 * lighting. dispose, pause, resume and roomItems delegate to the selection controller and the
 * toolbar.
 */
package dalrolia.scene

import android.content.Context
import android.view.MotionEvent
import app.ar.render.ItemSelectionController
import app.ar.render.ToolbarController
import app.databinding2.AppResources
import app.room3d.RP3DItem
import app.dalrolia.DalroLiaTracker2
import app.dalrolia.scene.RoomSceneController as RoomController
import ar.bravotix.ArCameraRig
import com.google.ar.sceneform.HitTestResult
import com.google.ar.sceneform.Scene
import com.google.ar.sceneform.ux.TransformationSystem
import room.planner.ar.lighting.SceneLightingSetup

class RoomSceneController(
    private val context: Context,
    private val scene: Scene,
    ts: TransformationSystem,
    private val roomController: RoomController?,
    private val toolbarController: ToolbarController,
    tracker: DalroLiaTracker2,
    private val camera: ArCameraRig,
) {
    /**
     * Assigned once in init, before the touch listener that calls it is registered.
     */
    private var roomItemController: ItemSelectionController
    private val lightingController: SceneLightingSetup

    /**
     * Clears the selection through the controller's tracking call and hides the toolbar.
     */
    fun dispose() {
        roomItemController.trackAndClearSelection()
        toolbarController.hideToolbar()
    }

    /**
     * Reads the selection controller on every access instead of storing a value.
     */
    val roomItems: RP3DItem?
        get() = roomItemController.getSelectedItemModel()

    fun pause() {
        roomItemController.rotateSelectedItem()
    }

    fun resume() {
        roomItemController.selectCamera()
    }

    companion object {
        const val VERTICAL_FOV_DEGREES: Float = 40.0f
    }

    init {
        roomItemController =
            ItemSelectionController(camera, ts, toolbarController, tracker)
        // With no room controller, this refresh and the one after each touch are skipped.
        roomController?.updateItemVisibility()
        scene.view.setBackgroundColor(context.resources.getColor(AppResources.room_planner_skybox_background, null))
        scene.camera.setVerticalFovDegrees(VERTICAL_FOV_DEGREES)
        // A peek listener sees each touch before the scene dispatches it. The camera is handled
        // first, then the tap, then visibility, so the refresh reflects both.
        scene.addOnPeekTouchListener(Scene.OnPeekTouchListener { hitTestResult: HitTestResult, motionEvent: MotionEvent ->
            camera.onTouch(hitTestResult, motionEvent)
            roomItemController.onTap(hitTestResult, motionEvent)
            roomController?.updateItemVisibility()
        })
        // Lighting is attached last, after the camera and background are configured.
        lightingController = SceneLightingSetup(scene)
    }
}
