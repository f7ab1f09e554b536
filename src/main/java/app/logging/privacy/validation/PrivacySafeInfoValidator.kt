package app.logging.privacy.validation

import app.logging.privacy.PrivacySafeInfo

/**
 * Decides whether privacy-safe info is worth publishing to the logging framework: it must carry at
 * least one identifier (CSN id, device id or transaction id) that is not blank.
 */
class PrivacySafeInfoValidator {

    fun validate(info: PrivacySafeInfo): Boolean =
        listOf(info.csnId, info.deviceId, info.transactionId).any { !it.isNullOrBlank() }
}
