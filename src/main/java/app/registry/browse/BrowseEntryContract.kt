/*
 * View binder contract tied to BrowseLandingInteractor, able to refresh or clear the browse
 * landing.
 */
package app.registry.browse

import app.mvp.ViperViewBinder

interface BrowseEntryContract : ViperViewBinder<BrowseLandingInteractor> {

    fun refreshBrowseLanding()
    fun clearBrowseLanding()
}
