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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import shopserver.ShopServer
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The README's start command: runs the app under Robolectric (TestMainApplication: the shop server's stand-in, the
 * development environment) from the launcher intent, or from a VIEW intent of the deeplink `-Dstart.url` names; once
 * the screen has settled (main looper idle, no request in hand) saves a PNG of it (target/start-screen.png), prints
 * its view tree and the requests the stand-in answered. The window is a phone's: 360 x 640 dp at xxhdpi, the
 * 1080 x 1920 px that the PNG shows. `-Dstart.scrollTo=<text>` first scrolls the screen's list to the row showing
 * that text. Left out of the test run (see pom.xml).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartScreen {

    @Test
    fun start() {
        val url = System.getProperty("start.url")?.takeIf { it.isNotBlank() }
        val intent = Launcher.launcherIntent().apply {
            if (url != null) { action = Intent.ACTION_VIEW; data = Uri.parse(url); removeCategory(Intent.CATEGORY_LAUNCHER) }
        }
        val activity = Launcher.launch(intent).get()
        Launcher.awaitSettled()
        // the list items the window's layout makes bind on the next frame, as on a device
        runFrames()
        val root = activity.window.decorView
        System.getProperty("start.scrollTo")?.takeIf { it.isNotBlank() }?.let { scrollTo(root, it) }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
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

    /**
     * Scrolls the screen's list, as a finger would, until a text view showing [text] is on the screen, then brings it
     * to the list's top; each step runs a few frames so that the rows it brings in bind.
     */
    private fun scrollTo(root: View, text: String) {
        fun views(view: View): List<View> =
            listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
        fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
        repeat(50) {
            val shown = views(root).filter { it.isShown }
            val list = shown.filter { it.canScrollVertically(1) || it.canScrollVertically(-1) }.maxByOrNull { it.height } ?: return
            val found = shown.firstOrNull { (it as? android.widget.TextView)?.text?.toString() == text && top(it) in top(list) until top(list) + list.height }
            if (found != null) {
                list.scrollBy(0, top(found) - top(list))
                runFrames()
                Launcher.awaitSettled()
                return
            }
            if (!list.canScrollVertically(1)) return
            list.scrollBy(0, list.height / 2)
            runFrames()
        }
    }

    /** Runs three frames of the main looper, so that what a layout posts (a row's binding) runs. */
    private fun runFrames() = repeat(3) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) }

    private fun printTree(view: View, depth: Int) {
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? android.widget.TextView)?.text?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + view.javaClass.name + (id?.let { " #$it" } ?: "") +
                " [${view.left},${view.top},${view.right},${view.bottom}]" + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), depth + 1)
    }
}
