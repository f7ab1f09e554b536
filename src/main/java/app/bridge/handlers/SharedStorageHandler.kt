/*
 * Serves key-value reads and writes that the web component sends as putData and getData messages,
 * backed by the SharedPreferences file named by the session controller's prefs. Every key is
 * stored under a prefix read from a string resource, so a web key k is kept as prefix followed by
 * k. Both paths end in sendDataResponse, which answers the original sender with the same message
 * ID. When AppContext.context is null the storage step is skipped, but a response is still sent.
 */
package app.bridge.handlers

import android.content.Context
import app.config.AppContext
import app.core.logError
import app.messaging.MessageHandler
import app.messaging.NativeMessageController
import app.util.WeakRefDelegate
import com.klarna.mobile.sdk.core.communication.WebViewMessage
import com.klarna.mobile.sdk.core.communication.h.value as valueParam
import com.klarna.mobile.sdk.core.communication.h.key as keyParam
import com.eldaza.jossandmain.R
import sdk.component.SdkComponent

/**
 * Handler for messages regarding native to component shared storage.
 */
internal class SharedStorageHandler : MessageHandler, SdkComponent {

    override var parentComponent: SdkComponent? by WeakRefDelegate<SdkComponent>()

    override fun canHandle(message: WebViewMessage): Boolean {
        val action = message.action
        return action == "putData" || action == "getData"
    }

    /**
     * Actions other than the two accepted by canHandle fall through the when and are ignored.
     */
    override fun handle(message: WebViewMessage, nativeFunctionsController: NativeMessageController) {
        val action = message.action
        when (action) {
            "putData" -> {
                // A missing key ends handling with a log and no reply, so the sender never gets a
                // response for that message.
                val key = message.params.keyParam()
                if (key == null) {
                    logError(this, "Missing key field in message.")
                    return
                }
                val value = message.params.valueParam()
                val sessionController = nativeFunctionsController.sessionController
                val sharedStorage = sessionController.prefs
                AppContext.context?.let {
                    val prefix = it.resources.getString(
                        R.string.shared_prefs_sdk_prefix_klarna_inapp_sdk
                    )
                    val storage = it.getSharedPreferences(sharedStorage.fileName, Context.MODE_PRIVATE)
                    storage.edit().apply {
                        // A null value deletes the entry instead of storing null. apply updates
                        // the in-memory copy at once and writes to disk later, so a getData right
                        // after still reads the new value.
                        if (value != null) {
                            putString(prefix + key, value)
                        } else {
                            remove(prefix + key)
                        }
                        apply()
                    }
                }
                // The reply echoes the value from the request, not a read-back, and is sent even
                // when no context was available to write it.
                sendDataResponse(key, value, "putDataResponse", message, nativeFunctionsController)
            }
            "getData" -> {
                val key = message.params.keyParam()
                if (key == null) {
                    logError(this, "Missing key field in message.")
                    return
                }
                val sessionController = nativeFunctionsController.sessionController
                val sharedStorage = sessionController.prefs
                // Stays null when there is no context or no stored entry, and the reply then
                // carries no value field.
                var value: String? = null
                AppContext.context?.let {
                    val prefix = it.resources.getString(
                        R.string.shared_prefs_sdk_prefix_klarna_inapp_sdk
                    )
                    val storage = it.getSharedPreferences(sharedStorage.fileName, Context.MODE_PRIVATE)
                    value = storage.getString(prefix + key, null)
                }
                sendDataResponse(key, value, "getDataResponse", message, nativeFunctionsController)
            }
        }
    }

    private fun sendDataResponse(key: String, value: String?, action: String, message: WebViewMessage, nativeFunctionsController: NativeMessageController) {
        val params: MutableMap<String, String> = mutableMapOf("key" to key)
        // The value param is left out, not sent empty, when there is nothing to return.
        if (value != null) params["value"] = value
        // The reply uses the native sender and the request's sender and reuses messageId, so the
        // caller can match it to its request.
        nativeFunctionsController.sendMessage(
            WebViewMessage(
                action,
                nativeFunctionsController.nativeSender,
                message.sender,
                message.messageId, params
            )
        )
    }
}
