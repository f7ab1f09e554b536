/*
 * Builds a section owner from the five holders in a PdpOwnersHolder by reading each holder's value
 * and casting it to its section contract type. A value of the wrong type fails its cast when map
 * runs.
 */
package app.pdp.transform

import app.pdp.Converter2 as Converter
import app.pdp.sections.PdpOwnersHolder
import app.section.SectionContract.SectionInteractor
import app.section.SectionContract.SectionPresenter
import app.section.SectionContract.SectionRepository
import app.section.SectionContract.SectionRouter
import app.section.SectionContract.SectionView
import app.section.PDPSectionOwner as SectionOwnerImpl

internal class PdpStateMapper :
    Converter<PdpOwnersHolder, SectionOwnerImpl<SectionPresenter, SectionInteractor, SectionView, SectionRepository, SectionRouter>> {
    override fun map(input: PdpOwnersHolder) = with(input) {
        // The arguments are positional: presenter, interactor, view, repository, router.
        SectionOwnerImpl(
            presenterOwner.getValue() as SectionPresenter,
            interactorOwner.getValue() as SectionInteractor,
            viewOwner.getValue() as SectionView,
            repositoryOwner.getValue() as SectionRepository,
            routerOwner.getValue() as SectionRouter
        )
    }
}
