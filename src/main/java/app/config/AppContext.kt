/*
 * Static holder for the Application, kept through WeakRefDelegate instead of a plain field;
 * context returns that same object typed as Context.
 */
package app.config

import android.app.Application
import android.content.Context
import app.util.WeakRefDelegate

class AppContext {
    companion object ApplicationHolder {
        private val applicationDelegate: WeakRefDelegate<Application> = WeakRefDelegate()
        var application: Application? by applicationDelegate

        /** The application's context, while an application is set. */
        val context: Context? get() = application
    }

}
