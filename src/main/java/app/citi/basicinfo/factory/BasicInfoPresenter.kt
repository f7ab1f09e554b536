/*
 * Presenter contract that adds a back handler whose result says whether back was consumed.
 */
package app.citi.basicinfo.factory

import app.mvp.ViperPresenter

internal interface BasicInfoPresenter :
    ViperPresenter<BasicInfoView, BasicInfoRouter> {

    fun onBackPressed(): Boolean
}
