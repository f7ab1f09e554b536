package app.category.data

/**
 * This is a single-action callback, visible only inside this module.
 */
internal interface CategoryCallback {
    fun onAction()
}
