/*
 * Empty marker interface with no members; DetailsZoneViewModel implements it.
 */
package app.mitadex.detailszone

interface DetailsZoneMarker
