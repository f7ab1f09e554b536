/*
 * Navigation contract leading from vertical selection to the user info step.
 */
package app.b2b.industry.verticalselection

import app.mvp.ViperRouter

interface VerticalSelectionRouter : ViperRouter {
    fun navigateToUserInfo()
}
