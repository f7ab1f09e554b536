/*
 * The presenter starts conversations, asks for FAB visibility and ends sessions through this
 * contract, and the repository delivers service responses to it.
 */
package app.obneren

import app.mvp.ViperView
import com.eldaza.models.responses.graphql.ObnerenResponse

internal interface ObnerenInteractor2 : ViperView<ObnerenPresenter, ObnerenNavigator> {
    fun startConversation()
    fun onConversationResponse(response: ObnerenResponse)
    fun shouldShowFab(): Boolean
    fun endSession()
}
