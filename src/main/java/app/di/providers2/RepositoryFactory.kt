/*
 * Provides a ContractSearch by fetching the section owner on each get call and casting its
 * repository.
 */
package app.di.providers2

import app.ui.layouts.PdpContract.ContractSearch
import app.section.SectionContract.SectionOwner
import javax.inject.Provider

class RepositoryFactory(
  private val module: WhatWeOfferModule,
  private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>,
) : Provider<ContractSearch> {
  override fun get() = ownerProvider.get().repository as ContractSearch
}
