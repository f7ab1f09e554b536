/*
 * Provides a ContractRouter by fetching the section owner on each get call and casting its
 * interactor.
 */
package app.di.providers2

import app.ui.layouts.PdpContract.ContractRouter
import app.section.SectionContract.SectionOwner
import javax.inject.Provider

class InteractorFactory2(
  private val module: WhatWeOfferModule,
  private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>,
) : Provider<ContractRouter> {
  override fun get() = ownerProvider.get().interactor as ContractRouter
}
