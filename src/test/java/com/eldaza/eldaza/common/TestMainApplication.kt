package com.eldaza.eldaza.common

import android.net.Uri
import app.resources.ids3.AppEnvironment
import com.eldaza.jossandmain.R
import shopserver.ShopServer

/**
 * The app as the start command and the start tests run it (Robolectric takes a `Test<Name>` class beside the
 * manifest's application in its place): the shop server's stand-in is started on the port that the development
 * base URL names (its state seeded afresh), the app is switched to the development environment as the debug menu's
 * server toggle does, and then [MainApplication] starts as it does on a device.
 */
class TestMainApplication : MainApplication() {

    override fun onCreate() {
        ShopServer.start(Uri.parse(getString(R.string.base_url_dev)).port)
        AppEnvironment(this).trackDebugEvent(true, "")
        super.onCreate()
    }
}
