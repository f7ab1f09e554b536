package com.eldaza.eldaza.common

import android.net.Uri
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.resources.ids3.AppEnvironment
import com.eldaza.jossandmain.R
import shopserver.ShopServer

/**
 * The app as the start command and the start tests run it (Robolectric takes a `Test<Name>` class beside the
 * manifest's application in its place): the shop server's stand-in is started on the port that the development
 * base URL names (its state seeded afresh), the app is switched to the development environment as the debug menu's
 * server toggle does, and then [MainApplication] starts as it does on a device.
 */
open class TestMainApplication : MainApplication() {

    override fun onCreate() {
        freshProcessLifecycle()
        ShopServer.start(Uri.parse(getString(R.string.base_url_dev)).port)
        AppEnvironment(this).trackDebugEvent(true, "")
        super.onCreate()
    }

    /**
     * Robolectric keeps the process lifecycle's owner (a static) from one test's app to the next, with the state and
     * the activity counts that earlier tests left it in, so a later app's workers could miss the process's start (its
     * startup request among them). Each start of the app gets it as a new process has it.
     */
    private fun freshProcessLifecycle() {
        val owner = ProcessLifecycleOwner.get()
        fun set(name: String, value: Any) =
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
        set("mStartedCounter", 0)
        set("mResumedCounter", 0)
        set("mPauseSent", true)
        set("mStopSent", true)
        set("mRegistry", LifecycleRegistry(owner))
    }
}
