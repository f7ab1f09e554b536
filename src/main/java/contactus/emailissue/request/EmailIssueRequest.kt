/*
 * Immutable payload for the email issue flow, combining the message, issue id, opening status,
 * calling hours, phone number, upload token, order item count, product and question answers.
 * @JvmField makes each value a public field, and questionAnswers maps integer keys to integer
 * values.
 */
package contactus.emailissue.request

import app.databinding26.model.BaseDataModel
import com.eldaza.myaccount.contactus.quickservice.network.response.CustomerOrderProduct
import com.eldaza.myaccount.contactus.quickservice.selectflow.network.response.CallingHour

class EmailIssueRequest(
    @JvmField val flowName: String,
    @JvmField val issueId: Int,
    @JvmField val isOpenNow: Boolean,
    @JvmField val callingHoursList: List<CallingHour>,
    @JvmField val emailText: String,
    @JvmField val portusPhoneNumber: String,
    @JvmField val fileUploadToken: String,
    @JvmField val totalOrderItemCount: Int,
    @JvmField val customerProduct: CustomerOrderProduct,
    @JvmField val questionAnswers: Map<Int, Int>
) : BaseDataModel()
