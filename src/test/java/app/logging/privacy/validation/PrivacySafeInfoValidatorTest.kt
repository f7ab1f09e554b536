package app.logging.privacy.validation

import app.logging.privacy.PrivacySafeInfo
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PrivacySafeInfoValidatorTest {

    private val validator = PrivacySafeInfoValidator()

    @Test
    fun infoIsPublishedOnlyWithAtLeastOneNonBlankIdentifier() {
        assertFalse(validator.validate(PrivacySafeInfo()))
        assertFalse(validator.validate(PrivacySafeInfo(csnId = " ", deviceId = "", transactionId = null)))
        assertTrue(validator.validate(PrivacySafeInfo(csnId = "csn-1")))
        assertTrue(validator.validate(PrivacySafeInfo(deviceId = "device-1")))
        assertTrue(validator.validate(PrivacySafeInfo(transactionId = "tx-1")))
    }
}
