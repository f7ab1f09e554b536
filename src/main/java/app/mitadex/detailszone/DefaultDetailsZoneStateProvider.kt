/*
 * Creates a new MitaDexDetailsZone ViewModelState with default arguments on every call.
 */
package app.mitadex.detailszone

val DefaultDetailsZoneStateProvider: () -> Any = {
    MitaDexDetailsZone.DetailsZoneViewModel.ViewModelState()
}
