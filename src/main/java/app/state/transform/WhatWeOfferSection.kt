/*
 * Section entry point that owns the lifecycle. bindSection builds the generated component from the
 * host shim and the bundle, stores it in the single ComponentHolder, then hands the child flow to
 * the presenter. Lifecycle calls all go through that stored component, so they need bindSection to
 * have run first. Binding again replaces the component that every class in this section reads.
 */
package app.state.transform

import app.ui.layouts.PdpComponent
import app.ui.layouts.PdpContract
import app.ui.layouts.PdpContract.ContractEvents
import app.ui.layouts.PdpContract.ContractPresenter
import app.ui.layouts.PdpContract.ContractRouter
import app.ui.layouts.PdpContract.ContractView
import app.di.providers2.ComponentHolder
import app.di.providers2.DaggerPdpWhatWeOfferSectionComponent
import app.di.providers2.WhatWeOfferModule
import app.section.SectionContract.SectionFlow
import app.section.SectionContract.SectionId
import app.section.SectionContract.SectionItem
import app.section.SectionContract.SectionOwner
import app.section.SectionContract.SectionParent
import app.section.SectionContract.SectionRepository

class WhatWeOfferSection(
  override val id: SectionId,
  private val shim: PdpComponent,
) : PdpContract {

  override fun onStart() {
    (ComponentHolder.component as DaggerPdpWhatWeOfferSectionComponent).getPresenter().onStart()
  }

  /**
   * Order matters: the holder must be set before handleAction, because the presenter reads its
   * collaborators from the holder.
   */
  override fun bindSection(child: SectionFlow, bundle: SectionItem) {
    ComponentHolder.component =
      DaggerPdpWhatWeOfferSectionComponent.builder()
        .pDPWhatWeOfferSectionModule(WhatWeOfferModule(shim, bundle))
        .build()

    (ComponentHolder.component as DaggerPdpWhatWeOfferSectionComponent).getPresenter().handleAction(child)
  }

  override fun createFlow(
    parent: SectionParent,
    owner: SectionOwner<ContractView, ContractRouter, ContractPresenter, SectionRepository.NoRepository,
      ContractEvents>,
    bundle: SectionItem,
  ): SectionFlow {
    // owner.view is typed ContractView; the cast requires it also to implement ContractPresenter,
    // otherwise it throws ClassCastException.
    return (owner.view as ContractPresenter).createAction(parent)
  }

  override fun onDestroyView() {
    (ComponentHolder.component as DaggerPdpWhatWeOfferSectionComponent).getPresenter().onStop()
  }
}
