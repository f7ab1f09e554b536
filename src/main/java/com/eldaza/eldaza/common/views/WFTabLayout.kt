package com.eldaza.eldaza.common.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.R
import com.google.android.material.tabs.TabLayout

/**
 * The app's tab strip, a Material [TabLayout] in the app's tab style.
 */
open class WFTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.tabStyle
) : TabLayout(context, attrs, defStyleAttr)
