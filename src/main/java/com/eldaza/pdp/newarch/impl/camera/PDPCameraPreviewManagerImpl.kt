/*
 * Runs a camera preview on its own background thread and ties it to the lifecycle passed in. On
 * resume it starts a named HandlerThread, builds a Handler on that thread's looper and creates the
 * preview with that handler, all through the injected creators. On pause it quits the thread,
 * waits a bounded time for it to finish, and clears the thread and handler references. Surface
 * changes are forwarded to the current preview along with a flag computed from the camera
 * permission and the primer store.
 */
package com.eldaza.pdp.newarch.impl.camera

import android.Manifest
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.SurfaceView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.pdp.camera.CameraPreview
import d.a.z.surface.SurfaceListener
import app.common.util.Creator
import app.common.util.extensions.ifNotNull
import app.errors.network.NetworkErrorMapper
import app.lists.rename.Logger
import d.a.permission.request.PermissionHelper
import app.permission.primer.XrPermissionPrimerStore

/**
 * [SurfaceListener] that creates the camera preview with its background thread on resume and stops the thread on pause.
 */
internal class PDPCameraPreviewManagerImpl(
        private val xrPreferencesStore: XrPermissionPrimerStore,
        private val cameraPreviewCreator: Creator<Handler, CameraPreview>,
        private val handlerThreadCreator: Creator<String, HandlerThread>,
        private val handlerCreator: Creator<Looper, Handler>,
        lifecycle: Lifecycle
) : SurfaceListener, LifecycleObserver {

  companion object {
    private const val THREAD_NAME = "Camera Preview"
    /**
     * Upper bound for the join in onPause, so pausing waits at most one second for the thread to
     * finish.
     */
    private const val THREAD_TIMEOUT_MILLIS = 1000L
    private const val TAG = "CameraPreviewManager"
    private const val PACKAGE_NAME = "com.eldaza.pdp.newarch.impl.camera"
  }

  /**
   * Registering during construction means resume and pause events reach this object with no
   * separate setup call.
   */
  init {
    lifecycle.addObserver(this)
  }

  private var cameraPreview: CameraPreview? = null
  private var backgroundThreadHandler: HandlerThread? = null
  private var backgroundHandler: Handler? = null

  /**
   * Does nothing until onResume has created a preview; the single size is passed as both width and
   * height, so the surface is configured as a square.
   */
  override fun onSurfaceChanged(surfaceView: SurfaceView, size: Int) {
    cameraPreview?.configureSurface(
            surfaceView,
            size,
            size,
            PermissionHelper
                    .hasPermission(surfaceView.context, Manifest.permission.CAMERA)
                    && xrPreferencesStore.isVirRepeatUser()
    )
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onResume() {
    // The thread has to be started before its looper is read, because a HandlerThread has no
    // looper until it runs.
    val thread = handlerThreadCreator.create(THREAD_NAME).also { it.start() }
    val handler = handlerCreator.create(thread.looper)
    cameraPreview = cameraPreviewCreator.create(handler)
    backgroundThreadHandler = thread
    backgroundHandler = handler
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun onPause() {
    backgroundThreadHandler.ifNotNull { backgroundThread ->
      try {
        backgroundThread.quitSafely()
        // quitSafely lets messages already queued run, and join then waits for the thread to end,
        // bounded by the timeout.
        backgroundThread.join(THREAD_TIMEOUT_MILLIS)
      } catch (e: InterruptedException) {
        e.cause
            .let { "Can't stop background thread safely: $it" }
            .also { message ->
              NetworkErrorMapper
                  .wrapError(
                      tag = TAG,
                      s = PACKAGE_NAME,
                      msg = message,
                      exception = e
                  )
                  .let { Logger.warning(TAG, message, it, null) }
              // Restores the interrupt flag that catching InterruptedException cleared, so callers
              // further up can still see the interruption.
              Thread.currentThread().interrupt()
            }
      } finally {
        // Runs whether the join succeeded, timed out or was interrupted, so the next onResume
        // always starts from empty references.
        backgroundThreadHandler = null
        backgroundHandler = null
      }
    }
  }
}
