/*
 * Navigation contract the interactor uses to open a link with a title.
 */
package app.garnoren

import app.mvp.ViperRouter

interface GarnoRenRouter : ViperRouter {

    fun openLink(linkUrl: String, linkTitle: String)
}
