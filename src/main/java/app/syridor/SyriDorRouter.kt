package app.syridor

import app.login.email.EmailChangeListener
import app.mvp.ViperRouter

/**
 * Navigation for the upcoming sales page: only a login prompt.
 */
interface SyriDorRouter : ViperRouter {
    /**
     * Shows a login prompt dialog.
     *
     * @param listener listener to call once the email has been changed.
     */
    fun showLoginPrompt(listener: EmailChangeListener)
}
