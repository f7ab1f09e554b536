/*
 * Contract for the tab presenter: initTabs takes the toggle flags and page, and getLayoutId
 * supplies the fragment layout.
 */
package app.zenmetec

import app.mvp.ViperPresenter
import app.mvp.ViperRouter

interface ZenmeTecPresenter : ViperPresenter<ZenmeTecView, ViperRouter>{
    fun initTabs(shopRoomIdeasEnabled: Boolean, selectedPage: Int, categoryRedesignEnabled: Boolean)
    fun getLayoutId():Int
}
