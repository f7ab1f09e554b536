/*
 * Declares a VIPER router that can also set the page title.
 */
package pdp.contract

import app.mvp.ViperRouter

interface PdpTitleView : ViperRouter {
    fun setTitle(title: String)
}
