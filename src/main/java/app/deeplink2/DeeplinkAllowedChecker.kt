/*
 * Lets a resolution strategy report whether it accepts a given deep link input.
 */
package app.deeplink2

import app.deeplink2.DeepLinkInput as DeeplinkInput

interface DeeplinkAllowedChecker {
    fun canHandle(deeplinkInput: DeeplinkInput): Boolean
}
