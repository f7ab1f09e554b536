/*
 * Immutable payload for a phone call request, holding the flow, profile, opening status, calling
 * hours, phone number, upload token and question answers as public fields.
 */
package contactus.phoneflow.request

import app.databinding26.model.BaseDataModel
import com.eldaza.myaccount.contactus.quickservice.selectflow.network.response.CallingHour

class PhoneCallRequest(
    @JvmField val flowName: String,
    @JvmField val profileId: Int,
    @JvmField val isOpenNow: Boolean,
    @JvmField val callingHoursList: List<CallingHour>,
    @JvmField val portusPhoneNumber: String,
    @JvmField val fileUploadToken: String,
    @JvmField val questionAnswers: Map<Int, Int>
) : BaseDataModel()
