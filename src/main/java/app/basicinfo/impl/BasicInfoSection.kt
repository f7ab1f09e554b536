/*
 * Connects the section framework to the shared component. Both createFlow and bindSection rebuild
 * the component from the shim and the given item before using it, so the item bound last is the
 * one the interactor reads. onStart and onDestroyView only reach the existing component's view, so
 * one of those two calls must have run first.
 */
package app.basicinfo.impl

import app.basicinfo.BasicInfoContract
import app.basicinfo.ShimComponent
import app.basicinfo.di.BasicInfoComponentHolder
import app.basicinfo.di.BasicInfoSectionComponentImpl as DaggerBasicInfoComponent
import app.section.SectionContract

class BasicInfoSection(
    override val id: SectionContract.SectionId,
    private val shim: ShimComponent
) : BasicInfoContract {

    override fun bindSection(childSection: SectionContract.SectionFlow, bundle: SectionContract.SectionItem) {
        BasicInfoComponentHolder.initComponent(shim, bundle)
        val basicInfoComponent =
            BasicInfoComponentHolder.component as DaggerBasicInfoComponent
        basicInfoComponent.view.attachChildSection(childSection)
    }

    override fun onDestroyView() {
        val basicInfoComponent =
            BasicInfoComponentHolder.component as DaggerBasicInfoComponent
        basicInfoComponent.view.clearViews()
    }
    override fun createFlow(parent: SectionContract.SectionParent, owner: SectionContract.SectionOwner<BasicInfoContract.BasicInfoPresenter, BasicInfoContract.BasicInfoInteractor, BasicInfoContract.BasicInfoView,
            SectionContract.SectionRepository.NoRepository, BasicInfoContract.BasicInfoRouter>, bundle: SectionContract.SectionItem
    ): SectionContract.SectionFlow {
        BasicInfoComponentHolder.initComponent(shim, bundle)
        // The child section is created by the owner's view, which must be a BasicInfoView or the
        // cast throws.
        return (owner.view as BasicInfoContract.BasicInfoView).createChildSection(parent)
    }

    override fun onStart() {
        val basicInfoComponent =
            BasicInfoComponentHolder.component as DaggerBasicInfoComponent
        basicInfoComponent.view.resetState()
    }

}
