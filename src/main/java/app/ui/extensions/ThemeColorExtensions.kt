package app.ui.extensions

import android.content.Context
import androidx.annotation.AttrRes
import app.ui.components.extensions.ComponentExtensionsKt

/**
 * Resolves the colour that this context's theme gives [attr]; an attribute the theme does not
 * define gives magenta.
 */
fun Context.resolveThemeColor(@AttrRes attr: Int): Int = ComponentExtensionsKt.resolveThemeColor(this, attr)
