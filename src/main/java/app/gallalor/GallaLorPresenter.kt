/*
 * Presenter contract for this module, bound to its view and router.
 */
package app.gallalor

import app.mvp.ViperPresenter

interface GallaLorPresenter : ViperPresenter<GallaLorView, GallaLorRouter>
