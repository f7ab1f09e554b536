/*
 * Presenter contract typed on this sheet's view and router.
 */
package app.dalvoto

import app.mvp.ViperPresenter

interface DalvoToPresenter : ViperPresenter<DalvoToView, DalvoToRouter>
