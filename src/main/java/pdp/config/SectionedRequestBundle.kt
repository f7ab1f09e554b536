/*
 * Adds a list of section contracts to the product request bundle, so that one object carries the
 * request, registry, actions, preload and sections.
 */
package pdp.config

import pdp.config.ProductRequestBundle.Actions
import pdp.config.ProductRequestBundle.Preload
import pdp.config.ProductRequestBundle.Registry
import pdp.config.ProductRequestBundle.Request
import app.section.SectionContract
import app.section.SectionContract.SectionInteractor
import app.section.SectionContract.SectionPresenter
import app.section.SectionContract.SectionRepository
import app.section.SectionContract.SectionRouter
import app.section.SectionContract.SectionView

/**
 * Only sections becomes a property here; the other four arguments pass unchanged to the parent
 * constructor.
 */
class SectionedRequestBundle(
        request: Request,
        registry: Registry,
        actions: Actions,
        preload: Preload,
        val sections: List<SectionContract<SectionPresenter, SectionInteractor, SectionView, SectionRepository, SectionRouter>>
) : ProductRequestBundle(request, registry, actions, preload)
