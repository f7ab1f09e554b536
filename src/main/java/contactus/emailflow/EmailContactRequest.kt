/*
 * Immutable payload for the email contact flow, carrying the message text, upload token, chosen
 * product and calling hours. @JvmField exposes each value to Java callers as a plain public field.
 */
package contactus.emailflow

import app.databinding26.model.BaseDataModel
import com.eldaza.myaccount.contactus.quickservice.network.response.CustomerOrderProduct
import com.eldaza.myaccount.contactus.quickservice.selectflow.network.response.CallingHour

class EmailContactRequest(
    @JvmField val emailText: String,
    @JvmField val portusRunId: Long,
    @JvmField val flowName: String,
    @JvmField val fileUploadToken: String,
    @JvmField val selectedProduct: CustomerOrderProduct,
    @JvmField val callingHoursList: List<CallingHour>
) : BaseDataModel()
