/*
 * Registers the connectivity monitor's receiver with the context when stop() runs; start() and
 * initialize() are empty.
 */
package com.eldaza.network

import android.content.Context
import app.network.ConnectivityMonitor
import app.startup.StartupModule
import app.startup.StartupPhase

class ConnectionReceiverWorker(
    private val context: Context,
    private val connectionReceiver: ConnectivityMonitor
) : StartupModule {
    override val name: String = TAG
    private val startupLevel: StartupPhase = StartupPhase.APP_SERVICES
    companion object {
        private val TAG = "ConnectionReceiverWorker"
    }

    override fun stop() {
        connectionReceiver.registerReceiver(context)
    }

    override fun start() {
    }

    override fun initialize() {
    }
}
