package app.savelist

/**
 * Hears how saving a product to a list, or removing it again, ended: a failed save arrives in
 * onError, a failed removal in onFailure.
 */
interface SaveToListListener {
    fun onError(throwable: Throwable)
    fun onFailure(throwable: Throwable)
}
