package app.stl.config

/**
 * The items-in-cart module whose providers (the basket summary getter and its cached data source)
 * are its members' static forms.
 */
object HomepageItemsInCartModule
