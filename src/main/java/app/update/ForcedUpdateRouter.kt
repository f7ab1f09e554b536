package app.update

import android.net.Uri
import app.mvp.ViperRouter

/**
 * Navigation out of the update screen: deep link or update.
 */
interface ForcedUpdateRouter : ViperRouter {
    /**
     * Opens deep link.
     */
    fun openDeeplink(initialUrl: Uri?)

    /**
     * Updates the user's application.
     */
    fun updateApp()
}
