package com.eldaza.fresco

import android.content.Context
import app.fresco.monitor.FrescoCacheEventListener
import app.fresco.monitor.FrescoInitializer
import app.fresco.monitor.TrimmableRegistry
import app.startup.StartupModule
import app.startup.StartupPhase
import com.facebook.drawee.backends.pipeline.info.ImagePerfDataListener
import okhttp3.OkHttpClient

class FrescoHelperWorker(
    private val context: Context,
    private val okHttpClient: OkHttpClient,
    private val frescoMemoryTrimmableRegistry: TrimmableRegistry,
    private val frescoCacheEventListener: FrescoCacheEventListener,
    private val frescoImagePerfDataListener: ImagePerfDataListener
) : StartupModule {

  override val name: String = TAG
  /**
   * Registered for the APP_SERVICES startup phase.
   */
  val startupLevel: StartupPhase = StartupPhase.APP_SERVICES

  override fun initialize() {
    // Intentionally blank
  }

  override fun start() {
    // Intentionally blank
  }

  override fun stop() {
    // All Fresco setup happens in stop(), which runs when the process is created (StartupModule),
    // so images can be shown from the first screen on; initialize() and start() do nothing.
    FrescoInitializer.initialize(context, okHttpClient,
        frescoMemoryTrimmableRegistry, frescoCacheEventListener,
        frescoImagePerfDataListener)
  }

  companion object {
    private const val TAG = "FrescoHelperWorker"
  }
}
