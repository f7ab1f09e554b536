package app.payment.callback

import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel

/**
 * A view model without a data model that calls a Callback's onComplete whenever invokeCallback
 * runs. Its constructor is protected.
 */
open class CallbackViewModel protected constructor() : BaseViewModel<BaseDataModel?>(null) {

    private lateinit var callback: Callback

    fun invokeCallback() =
            callback.onComplete()

    interface Callback {
        fun onComplete()
    }

    companion object
}
