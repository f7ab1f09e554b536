package app.analytics.model

import android.os.Build
import app.bridge.payload.AppPayload
import app.bridge.payload.BridgeMessagePayload
import app.bridge.payload.CommonSdkControllerPayload
import app.bridge.payload.DeviceInfoPayload
import app.bridge.payload.ErrorPayload
import app.bridge.payload.Payload
import app.bridge.payload.SdkConfigPayload
import app.bridge.payload.SdkInfoPayload
import app.bridge.payload.WebViewMessagePayload
import app.bridge.payload.WebViewPayload
import app.bridge.payload.WebViewWrapperPayload
import app.config.AppContext
import app.core.analytics.EventLevel
import app.core.analytics.model.payload.MessageBridgePayload
import app.core.analytics.model.payload.MessageQueuePayload
import app.core.analytics.model.payload.PaymentViewPayload
import app.util.LocaleHelper
import sdk.component.SdkComponent

/**
 * The payloads of one analytics event. The app, device, component and SDK payloads are filled in
 * when the event is created; the others are set by the event builder's actions and stay null when
 * no action sets them.
 */
data class EventPayloads(
    private val parentComponent: SdkComponent?,
    private val name: String,
    private val level: EventLevel
) {
    val app: Payload = AppContext.application.let { application ->
        AppPayload(
            packageName = application?.packageName,
            versionName = application?.let {
                runCatching { it.packageManager.getPackageInfo(it.packageName, 0).versionName }.getOrNull()
            }
        )
    }

    val deviceInfo: Payload = DeviceInfoPayload(
        system = "Android",
        model = Build.MODEL,
        osVersion = Build.VERSION.RELEASE
    )

    val component: Payload = CommonSdkControllerPayload(
        instanceId = parentComponent?.hashCode()?.toString(),
        integration = LocaleHelper.sdkFeature
    )

    val sdkInfo: Payload = SdkInfoPayload(
        packageName = AppContext.application?.packageName,
        version = null,
        variant = null,
        buildNumber = null,
        integration = LocaleHelper.sdkFeature?.name,
        deprecated = null,
        featureSet = null
    )

    val sdkConfig: Payload = SdkConfigPayload(version = null)

    var telvoNo: MessageBridgePayload? = null
    var webView: WebViewPayload? = null
    var webViewWrapper: WebViewWrapperPayload? = null
    var webViewMessage: WebViewMessagePayload? = null
    var bridgeMessage: BridgeMessagePayload? = null
    var paymentView: PaymentViewPayload? = null
    var messageQueue: MessageQueuePayload? = null
    var error: ErrorPayload? = null
    var paymentsError: Payload? = null
}
