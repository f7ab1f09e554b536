/*
 * Marker interface with no members; RelatedItemsActions casts it to a concrete navigator.
 */
package app.relateditems

interface RelatedItemsShim
