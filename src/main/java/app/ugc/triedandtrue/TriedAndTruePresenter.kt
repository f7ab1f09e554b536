/*
 * Contract for the tried-and-true presenter. It covers progress and loading control, the brick
 * list, landing page and terms dialog display, and storage of the customer data that the
 * interactor reads on join clicks.
 */
package app.ugc.triedandtrue

import app.databinding26.brick.Brick
import app.mvp.ViperPresenter
import com.eldaza.models.responses.WFTriedAndTrueCustomerData
import com.eldaza.models.responses.WFTriedAndTrueLandingPageData

interface TriedAndTruePresenter : ViperPresenter<TriedAndTrueView, TriedAndTrueRouter> {
    fun showProgress()
    fun hideLoading()
    fun setBricks(bricks: List<Brick>)
    fun getBricks(): List<Brick>
    fun showLandingPage(data: WFTriedAndTrueLandingPageData?)
    fun getCustomerData(): WFTriedAndTrueCustomerData?
    fun storeCustomerData(data: WFTriedAndTrueCustomerData)
    fun showTermsDialog()
    fun showCustomerData(data: WFTriedAndTrueCustomerData?)
}
