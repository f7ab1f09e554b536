package app.recentlyviewed

/**
 * Navigation shim used by the recently viewed presenter.
 */
internal interface RecentlyViewedRouter2
