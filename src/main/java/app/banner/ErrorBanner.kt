package app.banner

import androidx.annotation.DrawableRes
import app.productcard.DrawableIds

/**
 * An error banner, specialized from [BannerViewModel].
 * It can be configured to have a retry icon, a push icon or a scroll icon.
 *
 */
open class ErrorBanner(type: ErrorBannerType) : BannerViewModel() {

    /**
     * Each error type fixes the drawable used as the banner's button icon.
     */
    enum class ErrorBannerType(
        @DrawableRes
        val drawableRes: Int // for the button icon
    ) {
        RETRY(DrawableIds.components_common_ic_error_banner_retry),
        PUSH(DrawableIds.components_common_ic_error_banner_push),
        SCROLL(DrawableIds.components_common_ic_error_banner_scroll)
    }

    init {
        // Runs after the base init, so the button already exists when the icon is set.
        setButtonIcon(type.drawableRes)
    }
}
