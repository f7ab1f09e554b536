/*
 * Applicator that accepts any component view model and leaves it unchanged.
 */
package app.mitadex.detailszone

import app.productcard.adapters.ComponentViewModel

val ViewModelNoOpApplicator: (ComponentViewModel) -> Unit = {}
