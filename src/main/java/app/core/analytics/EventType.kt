package app.core.analytics

/**
 * The SDK's named analytics events. Each is sent under [eventName] at [level].
 */
enum class EventType(val eventName: String, val level: EventLevel = EventLevel.Info) {
    ASSET_VALIDATION_SUCCESS("assetValidationSuccess"),
    ASSET_VALIDATION_UNCERTAIN("assetValidationUncertain"),
    ATTACH_WEB_VIEW("attachWebView"),
    CARD_SCANNING_CLOSED_BY_USER("cardScanningClosedByUser"),
    CARD_SCANNING_EXPIRATION_DETECTED("cardScanningExpirationDetected"),
    CARD_SCANNING_PERMISSION_REJECTED("cardScanningPermissionRejected"),
    CARD_SCANNING_REQUESTED("cardScanningRequested"),
    CARD_SCANNING_SUCCESS("cardScanningSuccess"),
    CLOSE_INTERNAL_BROWSER("closeInternalBrowser"),
    CONTROLLER_INITIALIZED("controllerInitialized"),
    FETCH_CONFIG_SUCCESS("fetchConfigSuccess"),
    FETCH_INIT_SCRIPT_SUCCESS("fetchInitScriptSuccess"),
    FETCH_KP_WRAPPER_SUCCESS("fetchKpWrapperSuccess"),
    FETCH_MESSAGE_BRIDGE_SUCCESS("fetchMessageBridgeSuccess"),
    LOADED_PERSISTED_CONFIG_PRECONDITION_SUCCESS("loadedPersistedConfigPreconditionSuccess"),
    LOADED_PERSISTED_CONFIG_SUCCESS("loadedPersistedConfigSuccess"),
    LOADED_PERSISTED_INIT_SCRIPT_PRECONDITION_SUCCESS("loadedPersistedInitScriptPreconditionSuccess"),
    LOADED_PERSISTED_INIT_SCRIPT_SUCCESS("loadedPersistedInitScriptSuccess"),
    LOADED_PERSISTED_KP_WRAPPER_PRECONDITION_SUCCESS("loadedPersistedKpWrapperPreconditionSuccess"),
    LOADED_PERSISTED_KP_WRAPPER_SUCCESS("loadedPersistedKpWrapperSuccess"),
    LOADED_PERSISTED_MESSAGE_BRIDGE_PRECONDITION_SUCCESS("loadedPersistedMessageBridgePreconditionSuccess"),
    LOADED_PERSISTED_MESSAGE_BRIDGE_SUCCESS("loadedPersistedMessageBridgeSuccess"),
    MOVING_FULLSCREEN("movingFullscreen"),
    MOVING_FULLSCREEN_DIALOG_SHOWN("movingFullscreenDialogShown"),
    NEW_PAGE_WILL_LOAD("newPageWillLoad"),
    OPEN_EXTERNAL_APP("openExternalApp"),
    OPEN_EXTERNAL_APP_FALLBACK_URL("openExternalAppFallbackUrl"),
    OPEN_EXTERNAL_APP_MARKET_PAGE("openExternalAppMarketPage"),
    PAYMENTS_CONTROLLER_INIT("paymentsControllerInit"),
    PAYMENT_ACTION_REQUEST_PENDING("paymentActionRequestPending"),
    PAYMENT_ACTION_RESPONSE("paymentActionResponse"),
    PAYMENT_VIEW_AVAILABILITY_CHANGED("paymentViewAvailabilityChanged"),
    SET_EXPERIMENT("setExperiment"),
    UPDATE_CONFIG_SUCCESS("updateConfigSuccess"),
    UPDATE_INIT_SCRIPT_SUCCESS("updateInitScriptSuccess"),
    UPDATE_KP_WRAPPER_SUCCESS("updateKpWrapperSuccess"),
    UPDATE_MESSAGE_BRIDGE_SUCCESS("updateMessageBridgeSuccess")
}
