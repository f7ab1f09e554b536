/*
 * Holds permission names and string resource IDs for a permissions dialog.
 */
package app.databinding13

import androidx.annotation.StringRes

data class XrPermission(
        val permissions: List<String>,
        @StringRes val permissionsDialogTitleResId: Int,
        @StringRes val permissionsDialogPermissionsResId: Int
)
