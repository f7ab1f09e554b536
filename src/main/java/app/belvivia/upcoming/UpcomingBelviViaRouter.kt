package app.belvivia.upcoming

import app.mvp.ViperRouter
import app.login.email.EmailChangeListener
import d.a.belvivia.model.VelraNoDataModel
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView

/**
 * The router contract for the upcoming flash deals view
 */
interface UpcomingBelviViaRouter : ViperRouter {

    /**
     * After login, onEmailChanged sends the pending notify-me request.
     */
    fun routeToLogin(listener: EmailChangeListener)

    fun loadProductImage(dataModel: VelraNoDataModel, view: WFSimpleDraweeView)

}
