// Stand-in for the VGS Collect SDK's collector (a card vault: a billing service, not served here). It binds the secure
// fields, tells the app their states, and submits them as the vault would: the vault answers with an error unless a
// test's own call approves it (VGSCollect.vaultApproves), and then with aliases in place of the card's number and code.
package com.verygoodsecurity.vgscollect.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.verygoodsecurity.vgscollect.core.model.network.NetworkRequest
import com.verygoodsecurity.vgscollect.core.model.network.VGSRequest
import com.verygoodsecurity.vgscollect.core.model.network.VGSResponse
import com.verygoodsecurity.vgscollect.core.model.state.FieldState
import com.verygoodsecurity.vgscollect.core.model.state.OnFieldStateChangeListener
import com.verygoodsecurity.vgscollect.view.InputFieldView
import com.verygoodsecurity.vgscollect.view.card.FieldType
import java.io.File
import java.util.UUID

enum class HTTPMethod { GET, POST, PUT, DELETE, PATCH }

fun interface VgsCollectResponseListener {
    fun onResponse(response: VGSResponse?)
}

/** The bound fields, their last states and the files attached for upload. */
class InternalStorage {
    val fields = mutableListOf<InputFieldView>()
    val states = linkedMapOf<String, FieldState>()
    val attachedFiles = mutableListOf<File>()
}

class VGSCollect(val context: Context, val id: String, val environment: String) {
    val storage = InternalStorage()
    val responseListeners = mutableListOf<VgsCollectResponseListener>()
    var currentTask: RequestTask? = null
    private val stateListeners = mutableListOf<OnFieldStateChangeListener>()

    /** False while a field that is not empty holds content that is not valid. */
    val fieldsValid: Boolean
        get() = storage.states.values.none { !it.isEmpty && !it.isValid }

    fun bindView(view: InputFieldView) {
        storage.fields.add(view)
        view.observeState { state ->
            storage.states[view.fieldName] = state
            stateListeners.toList().forEach { it.onStateChange(state) }
        }
    }

    fun addOnFieldStateChangeListener(listener: OnFieldStateChangeListener) {
        stateListeners.add(listener)
    }

    /** Tells the response listeners why a submit stopped before it was sent. */
    fun reportError(code: Int, vararg names: String?) {
        val message = when (code) {
            1 -> "Input data is not valid"
            2 -> "Permission denied (missing INTERNET permission?)"
            5 -> "${names.joinToString()} is required"
            9 -> "File size is too large"
            else -> "Error $code"
        }
        val response = VGSResponse.ErrorResponse(message, 1000 + code)
        responseListeners.toList().forEach { it.onResponse(response) }
    }

    /** The vault's answer to a request, computed from the bound fields. */
    internal fun send(request: NetworkRequest): VGSResponse {
        if (!vaultApproves) {
            return VGSResponse.ErrorResponse("The vault declined the request (not set up for this merchant)", 402)
        }
        val byType = storage.fields.associateBy { it.fieldType }
        val response = mapOf(
            "holder_name" to byType[FieldType.CARD_HOLDER_NAME]?.content.orEmpty(),
            "expiration" to byType[FieldType.CARD_EXPIRATION_DATE]?.content.orEmpty(),
            "vault_pan_token" to "tok_" + UUID.nameUUIDFromBytes((id + byType[FieldType.CARD_NUMBER]?.content).toByteArray()),
            "vault_cvv_token" to "tok_" + UUID.nameUUIDFromBytes((id + byType[FieldType.CVC]?.content).toByteArray())
        )
        return VGSResponse.SuccessResponse(mapOf("response" to response, "path" to request.path) + request.customData)
    }

    companion object {
        /** Whether the vault takes this merchant's requests; only a test sets it. */
        @JvmStatic
        var vaultApproves = false
    }
}

/** Sends the request made from a submit, and hands the vault's answer to the response listeners on the main thread. */
class SubmitCall(private val collect: VGSCollect, private val request: VGSRequest) : (NetworkRequest) -> VGSResponse {
    override fun invoke(networkRequest: NetworkRequest): VGSResponse =
        if (networkRequest.path != request.path) VGSResponse.ErrorResponse("Wrong path", 400) else collect.send(networkRequest)
}

class RequestTask(
    private val listeners: List<VgsCollectResponseListener>,
    private val call: (NetworkRequest) -> VGSResponse
) {
    var isCancelled = false
        private set

    fun cancel(mayInterrupt: Boolean) {
        isCancelled = true
    }

    fun execute(request: NetworkRequest) {
        Handler(Looper.getMainLooper()).post {
            if (!isCancelled) {
                val response = call(request)
                listeners.toList().forEach { it.onResponse(response) }
            }
        }
    }
}
