package app.core.pdp.common.util

import d.a.z.optional.Optional

/**
 * Hands a loaded data model to observe; an absent one is not handed on.
 */
fun <T> observeDataModel(dataModel: Optional<T>, observe: (T) -> Unit) {
    if (dataModel is Optional.Present) {
        observe(dataModel.value)
    }
}
