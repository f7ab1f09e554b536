package app.gallalor

import app.mvp.ViperView

/**
 * Receives its presenter and router through the ViperView setters before it handles link clicks.
 */
interface GallaLorInteractor : ViperView<GallaLorPresenter, GallaLorRouter> {

    /**
     * To notify that the user has clicked on one of the links
     * @param linkUrl
     * @param presentationTitle
     */
    fun onLinkClicked(linkUrl: String, presentationTitle: String)

}
