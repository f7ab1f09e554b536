/*
 * Declares the presenter contract that ties Prop65View to Prop65Router through ViperPresenter.
 */
package app.prop65

import app.mvp.ViperPresenter

interface Prop65Presenter : ViperPresenter<Prop65View, Prop65Router>
