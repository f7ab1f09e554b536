/*
 * Router contract whose one navigation leaves the stored deeplinks page.
 */
package app.entity.mapping

import app.mvp.ViperRouter

interface StoredDeeplinksRouter : ViperRouter {
    fun goBack()
}
