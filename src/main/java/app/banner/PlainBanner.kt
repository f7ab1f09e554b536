package app.banner

/**
 * A plain banner, specialized from [BannerViewModel].
 */
open class PlainBanner : BannerViewModel()
