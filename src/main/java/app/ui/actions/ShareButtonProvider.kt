/*
 * Declares a single accessor that returns a share product button.
 */
package app.ui.actions

import com.eldaza.eldaza.views.ShareProductButton

interface ShareButtonProvider {
    fun getShareProductButton(): ShareProductButton
}
