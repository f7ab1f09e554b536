/*
 * Provides ContractEvents by fetching the section owner on each get call and casting its router.
 */
package app.di.providers2

import app.ui.layouts.PdpContract.ContractEvents
import app.section.SectionContract.SectionOwner
import javax.inject.Provider

class RouterFactory(
  private val module: WhatWeOfferModule,
  private val ownerProvider: Provider<SectionOwner<*, *, *, *, *>>,
) : Provider<ContractEvents> {
  override fun get() = ownerProvider.get().router as ContractEvents
}
