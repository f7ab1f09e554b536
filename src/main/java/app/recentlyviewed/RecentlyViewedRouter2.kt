package app.recentlyviewed

/**
 * Navigation shim used by the recently viewed presenter.
 */
interface RecentlyViewedRouter2
