/*
 * Immutable payload for the phone contact flow. It resembles the email issue payload but carries
 * profileId and no email text. Here selectedProduct may be null, so readers must handle a missing
 * product.
 */
package contactus.issueflow.phone

import app.databinding26.model.BaseDataModel
import com.eldaza.myaccount.contactus.quickservice.network.response.CustomerOrderProduct
import com.eldaza.myaccount.contactus.quickservice.selectflow.network.response.CallingHour

class PhoneContactRequest(
    @JvmField val flowName: String,
    @JvmField val profileId: Int,
    @JvmField val isOpenNow: Boolean,
    @JvmField val callingHoursList: List<CallingHour>,
    @JvmField val portusPhoneNumber: String,
    @JvmField val fileUploadToken: String,
    @JvmField val totalOrderItemCount: Int,
    @JvmField val selectedProduct: CustomerOrderProduct?,
    @JvmField val questionAnswers: Map<Int, Int>
) : BaseDataModel()
