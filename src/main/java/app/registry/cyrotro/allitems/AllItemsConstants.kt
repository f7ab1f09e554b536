package app.registry.cyrotro.allitems

/**
 * Constants for the [AllItemsView] and [AllItemsPresenter]
 */
abstract class AllItemsConstants {
    /**
     * The companion has no members; constants shared by these screens belong here.
     */
    companion object
}
