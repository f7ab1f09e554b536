/*
 * Banner view that keeps the behaviour of BannerViewBase and only supplies the common error banner
 * layout.
 */
package com.eldaza.component.common.banner

import android.content.Context
import android.util.AttributeSet
import app.productcard.LayoutResources
import app.banner.BannerViewBase

open class ErrorBannerComponent(context: Context, attrs: AttributeSet?) : BannerViewBase(context, attrs, 0) {

    override val layoutId: Int get() = LayoutResources.components_common_banner_error
}
