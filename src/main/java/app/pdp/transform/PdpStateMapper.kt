package app.pdp.transform

import app.pdp.Converter2 as Converter
import app.pdp.sections.PdpOwnersHolder
import app.section.SectionContract.SectionInteractor
import app.section.SectionContract.SectionPresenter
import app.section.SectionContract.SectionRepository
import app.section.SectionContract.SectionRouter
import app.section.SectionContract.SectionView
import app.section.SectionOwnerImpl

internal class PdpStateMapper :
    Converter<PdpOwnersHolder, SectionOwnerImpl> {
    /**
     * Each owner's value is cast to its section contract type. A value of any other type throws
     * ClassCastException here.
     */
    override fun map(input: PdpOwnersHolder) = with(input) {
        SectionOwnerImpl(
            presenterOwner.value as SectionPresenter,
            interactorOwner.value as SectionInteractor,
            viewOwner.value as SectionView,
            repositoryOwner.value as SectionRepository,
            routerOwner.value as SectionRouter
        )
    }
}
