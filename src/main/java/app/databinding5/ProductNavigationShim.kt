package app.databinding5

/**
 * Hook through which [ProductRouter] opens the notify-me and video player screens.
 */
interface ProductNavigationShim {
}
