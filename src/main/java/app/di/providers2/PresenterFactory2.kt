/*
 * Provides a ContractView by fetching the section owner on each get call and casting its
 * presenter.
 */
package app.di.providers2

import app.ui.layouts.PdpContract.ContractView
import app.section.SectionContract.SectionOwner
import javax.inject.Provider

class PresenterFactory2(
  private val module: WhatWeOfferModule,
  private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>,
) : Provider<ContractView> {
  override fun get() = ownerProvider.get().presenter as ContractView
}
