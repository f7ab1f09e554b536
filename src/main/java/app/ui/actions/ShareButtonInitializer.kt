/*
 * Declares a single hook that configures a given share product button.
 */
package app.ui.actions

import com.eldaza.eldaza.views.ShareProductButton

interface ShareButtonInitializer {

    fun setupShareButton(shareProductButton: ShareProductButton)
}
