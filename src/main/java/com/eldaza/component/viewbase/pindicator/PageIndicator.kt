package com.eldaza.component.viewbase.pindicator

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The page indicator under a pager of images. Layouts inflate it and bindings hold it; the
 * members its pagers and scroll listeners call come with those callers.
 */
class PageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
