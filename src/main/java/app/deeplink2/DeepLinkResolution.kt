package app.deeplink2

/**
 * Defaults to NOT_HANDLED. errorMessage becomes the first line of the debug toast.
 */
public class DeepLinkResolution(
    public val deeplinkInput: DeeplinkInput,
    public val errorMessage: String,
    public val deepLinkResolutionResult: DeepLinkOutcome = DeepLinkOutcome.NOT_HANDLED,
)
