/*
 * Sales presenter contract whose router type is nullable, so attach may receive none.
 */
package app.ixralin.factory

import app.mvp.ViperPresenter

interface SalesPresenter : ViperPresenter<SalesView, SalesRouter?>
