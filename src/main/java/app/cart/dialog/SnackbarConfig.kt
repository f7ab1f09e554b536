/*
 * Mutable snackbar settings with defaults for every field; @JvmOverloads lets Java callers pass
 * any leading subset of arguments.
 */
package app.cart.dialog

import com.google.android.material.snackbar.Snackbar

data class CreateSnackbarConfig @JvmOverloads constructor(
        var message: String = "",
        var duration: Int = Snackbar.LENGTH_LONG,
        var imageIre: String = "0",
        var ctaText: String = "",
        var action: () -> Unit = {},
        var showIcon: Boolean = false
)
