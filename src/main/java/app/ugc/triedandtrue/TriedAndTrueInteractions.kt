/*
 * Contract for the tried-and-true interactor, a ViperView bound to its presenter and router. It
 * covers lifecycle and click entry points plus callbacks for loaded customer data, a completed
 * join and landing page data.
 */
package app.ugc.triedandtrue

import app.mvp.ViperView
import com.eldaza.models.responses.WFTriedAndTrueCustomerData
import com.eldaza.models.responses.WFTriedAndTrueLandingPageData

interface TriedAndTrueInteractions : ViperView<TriedAndTruePresenter, TriedAndTrueRouter> {
    fun onStart()
    fun onBackRequested()
    fun onCleared()
    fun onJoinClick(clickLocationEvent: String)
    fun onViewProductsClick()
    fun onPhoneCallClick(phoneNumber: String)
    fun refreshIfEnabled()
    fun onCustomerDataLoaded(data: WFTriedAndTrueCustomerData)
    fun onCustomerJoined(data: WFTriedAndTrueCustomerData?, clickLocationEvent: String)
    fun onLandingPageLoaded(data: WFTriedAndTrueLandingPageData?)
}
