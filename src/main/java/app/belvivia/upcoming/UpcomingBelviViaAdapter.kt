/*
 * A presenter view model bound to the upcoming-deals presenter contract, with no members of its
 * own.
 */
package app.belvivia.upcoming

import app.mvp.PresenterViewModel

class UpcomingBelviViaAdapter(
) : PresenterViewModel<UpcomingBelviViaPresenterContract>()
