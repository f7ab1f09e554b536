/*
 * Router contract whose single action opens the chat at a URL.
 */
package app.obneren

import app.mvp.ViperRouter

interface ObnerenNavigator : ViperRouter {
    fun openChatWindow(url: String)
}
