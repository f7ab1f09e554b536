/*
 * Empty marker type; BaseBrowseNavigator casts it to BrowseShimLegacy to build screens.
 */
package app.browse.presenter

interface BrowseShim
