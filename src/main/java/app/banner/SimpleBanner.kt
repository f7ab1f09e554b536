package app.banner

/**
 * A banner, specialized from [BannerViewModel].
 */
open class SimpleBanner : BannerViewModel()
