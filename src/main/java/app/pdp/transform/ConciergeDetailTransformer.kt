/*
 * Converts a nullable concierge detail response into the page's concierge model. A null input
 * gives null, and a missing help text or phone number becomes an empty string. The two phone flags
 * are copied unchanged, and lists go through mapSafely.
 */
package app.pdp.transform

import app.pdp.Converter2
import app.pdp.model.PDPConcierge as ConciergeInfo
import app.common.phone.editnumber.mapSafely
import com.eldaza.models.responses.WFConciergeDetailView

class ConciergeDetailTransformer : Converter2<WFConciergeDetailView?, ConciergeInfo?> {
    override fun map(input: WFConciergeDetailView?): ConciergeInfo? {
        return input?.let {
            ConciergeInfo(
                helpText = it.helpText ?: EMPTY_STRING,
                phoneNumber = it.phoneNumber ?: EMPTY_STRING,
                isPhoneActive = it.isPhoneActive,
                isPhoneConciergeAvailableNow = it.isPhoneConciergeAvailableNow
            )
        }
    }

    override fun mapList(list: List<WFConciergeDetailView?>): List<ConciergeInfo?> = mapSafely(list)

    private companion object {
        private const val EMPTY_STRING = ""
    }
}
