/*
 * An empty interface; BrowseLoadingEventForwarder casts its instances to BrowseLoadingNavigator.
 */
package app.browse.loading

interface BrowseLoadingShim
