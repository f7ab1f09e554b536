/*
 * Navigation contract that opens a link URL under a given title.
 */
package app.gallalor

import app.mvp.ViperRouter

interface GallaLorRouter : ViperRouter {
    fun showLink(linkUrl: String, title: String)
}
