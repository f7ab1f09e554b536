/*
 * Static binding adapters that set a TextView's compound drawables, text colour and font styling
 * from design tokens or resource ids. A zero id or a null token leaves the view unchanged. The
 * drawable setters load through AppCompatResources, tint when asked, and place the result with
 * setCompoundDrawablesWithIntrinsicBounds, which replaces all four drawable slots at once. Only
 * Resources.NotFoundException is caught; it is logged under the class's simple name and swallowed.
 */
package app.component.foundational.text

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Build
import android.util.TypedValue
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import app.design.token.FontAttributes
import app.design.token.FontResource
import app.design.token.TextColor
import app.lists.rename.logError
import app.ui.components.extensions.resolveColor
import app.ui.components.extensions.tintDrawable
import app.ui.drawable.IntegerIds
import logging.frontend.LogFrameworkStarter

object TextViewBindingAdapters {
    private val TAG = TextViewBindingAdapters::class.java.simpleName
    private const val prefix = "componentTextBinding"

    @JvmStatic
    fun setDrawableEnd(textView: TextView, textColor: TextColor?, @DrawableRes drawableResId: Int) {
        // A zero id means no drawable, and the view's current drawables stay as they are.
        if (drawableResId != 0) {
            try {
                var drawable = AppCompatResources.getDrawable(textView.context, drawableResId)!!
                textColor?.let {
                    drawable = drawable.tintDrawable(
                        textView.context,
                        textColor
                    )
                }
                // Arguments go left, top, right, bottom, so the drawable lands on the right and
                // anything set earlier in the other three slots is cleared.
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    drawable,
                    null
                )
            } catch (e: Resources.NotFoundException) {
                logError(
                    LogFrameworkStarter,
                    TAG,
                    "setDrawableStart failed: Resource not found",
                    e
                )
            }
        }
    }

    @JvmStatic
    fun setDrawableStart(textView: TextView, drawableColor: TextColor?, @DrawableRes drawableResId: Int) {
        if (drawableResId != 0) {
            try {
                var drawable = AppCompatResources.getDrawable(textView.context, drawableResId)!!
                // No tint, or one that resolves to colour int 0, is skipped, and the drawable keeps
                // its own colours.
                if (drawableColor != null && drawableColor.resolveColor(textView.context).colorInt != 0) {
                    drawable = drawable.tintDrawable(textView.context, drawableColor)
                }
                // Left slot; the other three slots are cleared.
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    drawable,
                    null,
                    null,
                    null
                )
            } catch (e: Resources.NotFoundException) {
                logError(
                    LogFrameworkStarter,
                    TAG,
                    "setDrawableStart failed: Resource not found",
                    e
                )
            }
        }
    }

    @JvmStatic
    fun setDrawableStartIfPresent(textView: TextView, drawableColor: TextColor, @DrawableRes drawableResId: Int) {
        try {
            drawableResId.takeIf { it != 0 }?.let {
                // If the loader returns null, this step is skipped and nothing is set, instead of
                // failing.
                AppCompatResources.getDrawable(textView.context, it)?.let { loaded ->
                    var drawable = loaded
                    // Tints only when the token's colour value resolves in this context; otherwise
                    // the drawable keeps its own colours.
                    if (drawableColor.colorValue.isResolvableIn(textView.context)) {
                        drawable = drawable.tintDrawable(textView.context, drawableColor)
                    }
                    textView.setCompoundDrawablesWithIntrinsicBounds(
                        drawable,
                        null,
                        null,
                        null
                    )
                }
            }
        } catch (e: Resources.NotFoundException) {
            logError(LogFrameworkStarter, TAG, "setDrawableStart failed: Resource not found", e)
        }
    }

    @JvmStatic
    fun setTextStyle(textView: TextView, fontAttributes: FontAttributes<*, *, *>?) {
        fontAttributes?.let {
            textView.setTextColor(it.fontColor.resolveColor(textView.context).colorInt)
            // getDimension already returns pixels for the current density, so the size is set in
            // PX units to avoid scaling it a second time.
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                textView.context.resources.getDimension(it.fontSize.textSize.resId)
            )
            textView.typeface = FontResource(it.fontStyle.font).resolveTypeface(textView.context)

            // TextView's setLineHeight exists from API 28. Older versions reach the same line
            // height by adding extra spacing to the text size.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                textView.lineHeight = it.fontSize.lineHeight.resolvePixelSize(textView.context)
            } else {
                // The extra spacing is the gap between line height and text size. For example, a
                // 24px line height with 16px text gives 8f.
                val lineSpacing = it.fontSize.lineHeight.resolvePixelSize(textView.context) -
                    it.fontSize.textSize.resolvePixelSize(textView.context)
                // The multiplier comes from an integer resource converted to float, so it can only
                // be a whole number.
                textView.setLineSpacing(
                    lineSpacing.toFloat(),
                    textView.context.resources.getInteger(
                        IntegerIds.components_foundational_line_spacing_multiplier
                    ).toFloat()
                )
            }
        }
    }

    /**
     * Shows [drawableResId] as the start drawable, tinted with [drawableColor]; with no colour the
     * drawable keeps its own colours. A zero id leaves the current drawables as they are.
     */
    @JvmStatic
    fun setTextColorRes(textView: TextView, drawableColor: TextColor?, @DrawableRes drawableResId: Int) {
        // A colour goes through setDrawableStart with its own tint checks. With no colour, the
        // resource id goes straight to the view untinted, and the zeros leave the other slots
        // empty.
        if (drawableColor != null) {
            setDrawableStart(textView, drawableColor, drawableResId)
        } else if (drawableResId != 0) {
            textView.setCompoundDrawablesWithIntrinsicBounds(drawableResId, 0, 0, 0)
        }
    }

    @SuppressLint("ResourceType")
    @JvmStatic
    fun setTextColorRes(textView: TextView, @ColorRes colorResId: Int) {
        // Zero means no colour, so the text keeps its current colour.
        if (colorResId == 0) return
        try {
            textView.setTextColor(ContextCompat.getColor(textView.context, colorResId))
        } catch (e: Resources.NotFoundException) {
            // A missing colour resource is logged, and the text colour stays unchanged.
            logError(
                LogFrameworkStarter,
                TAG,
                "setTextColor failed: Resource not found",
                e
            )
        }
    }

    @JvmStatic
    fun setTextColor(textView: TextView, textColor: TextColor?) {
        textColor ?: return
        try {
            // valueOf gives one colour for every state, so pressed, disabled or other states do
            // not change the text colour.
            textView.setTextColor(
                ColorStateList.valueOf(textColor.resolveColor(textView.context).colorInt)
            )
        } catch (e: Resources.NotFoundException) {
            logError(LogFrameworkStarter, TAG, "setTextColor failed: Resource not found", e)
        }
    }
}
