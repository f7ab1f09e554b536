/*
 * Wires the options section into the host's section framework. Both createFlow and bindSection
 * rebuild the holder's component from the shim and bundle before anything reads it, so onStart and
 * onDestroyView only work after one of them has run.
 */
package app.provider

import app.section.SectionContract.SectionFlow
import app.section.SectionContract.SectionId
import app.section.SectionContract.SectionItem
import app.section.SectionContract.SectionOwner
import app.section.SectionContract.SectionParent
import app.section.SectionContract.SectionRepository.NoRepository
import app.ui.layout.OptionsSectionContract
import app.ui.layout.ShimComponent
import d.a.z.mb.pdpoptions.di.SectionComponentHolder

/**
 * Entry point of the options section: builds the section component from [ShimComponent]
 * and the bundle, and forwards lifecycle calls to the section view.
 */
class OptionsSection(
    override val id: SectionId,
    private val shim: ShimComponent
) : OptionsSectionContract {

    override fun onStart() {
        SectionComponentHolder.component.view9.refreshOptions()
    }

    override fun bindSection(child: SectionFlow, bundle: SectionItem) {
        // Rebuilding here replaces the component made in createFlow, so later reads see this
        // bundle.
        SectionComponentHolder.initialize(shim, bundle)
        // Attaching also loads options, and onStart loads them again through refreshOptions.
        SectionComponentHolder.component.view9.onViewAttached(child)
    }

    override fun createFlow(
        parent: SectionParent,
        owner: SectionOwner<OptionsSectionContract.Presenter, OptionsSectionContract.Interactor, OptionsSectionContract.View2, NoRepository, OptionsSectionContract.Router>,
        bundle: SectionItem
    ): SectionFlow {
        SectionComponentHolder.initialize(shim, bundle)
        return owner.view.createView(parent)
    }

    override fun onDestroyView() {
        SectionComponentHolder.component.view9.onViewDestroyed()
    }
}
