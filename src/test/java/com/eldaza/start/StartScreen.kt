package com.eldaza.start

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The README's start command: runs the app under Robolectric (TestMainApplication: the shop server's stand-in, the
 * development environment) from the launcher intent, or from a VIEW intent of the deeplink `-Dstart.url` names; once
 * the screen has settled (main looper idle, no request in hand) saves a PNG of it (target/start-screen.png), prints
 * its view tree and the requests the stand-in answered. Left out of the test run (see pom.xml).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreen {

    @Test
    fun start() {
        val url = System.getProperty("start.url")?.takeIf { it.isNotBlank() }
        val intent = Launcher.launcherIntent().apply {
            if (url != null) { action = Intent.ACTION_VIEW; data = Uri.parse(url); removeCategory(Intent.CATEGORY_LAUNCHER) }
        }
        val activity = Launcher.launch(intent).get()
        Launcher.awaitSettled()
        val root = activity.window.decorView
        val width = 1080
        val height = 1920
        fun layOut() {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, width, height)
        }
        layOut()
        // the list items this layout makes bind on the next frame, as on a device: run it, then lay out again
        repeat(3) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }
        layOut()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("start.png", "target/start-screen.png"))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen of ${activity.javaClass.name} saved to ${file.absolutePath}")
        printTree(root, 0)
        // A sheet or dialog the screen opened has its own window.
        (activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<androidx.fragment.app.DialogFragment>()?.forEach { dialog ->
                dialog.dialog?.window?.decorView?.let { println("Dialog ${dialog.javaClass.name}:"); printTree(it, 1) }
            }
        println("Requests the shop server's stand-in answered (a 404: no endpoint for it):")
        ShopServer.log.forEach { println("  $it") }
    }

    private fun printTree(view: View, depth: Int) {
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? android.widget.TextView)?.text?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + view.javaClass.name + (id?.let { " #$it" } ?: "") +
                " [${view.left},${view.top},${view.right},${view.bottom}]" + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), depth + 1)
    }
}
