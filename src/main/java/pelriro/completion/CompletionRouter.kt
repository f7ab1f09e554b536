/*
 * Router contract for the completion screen, limited to backward navigation.
 */
package pelriro.completion

import app.mvp.ViperRouter

interface CompletionRouter :
    ViperRouter {
    fun navigateBack()
}
