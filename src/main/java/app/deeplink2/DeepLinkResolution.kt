/*
 * Carries a deep link input, an error message, and an outcome that defaults to NOT_HANDLED.
 */
package app.deeplink2

import app.deeplink2.DeepLinkInput as DeeplinkInput

public class DeepLinkResolution(
    public val deeplinkInput: DeeplinkInput,
    public val errorMessage: String,
    public val deepLinkResolutionResult: DeepLinkOutcome = DeepLinkOutcome.NOT_HANDLED,
)
