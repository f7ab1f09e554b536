/*
 * Bridges an EntryCreator to InstanceFactory: each provider keeps its ProductRequestBuilder and,
 * on every newInstance call, builds a config and hands it to the creator.
 */
package pdp.config

import app.cart.dialog.BaseFragment

/** Defines a standard [InstanceFactory] whose providers create entries through an [EntryCreator]. */
class DefaultInstanceFactory(private val creator: EntryCreator) : InstanceFactory {

  override fun createProvider(builder: ProductRequestBuilder): InstanceFactory.Provider {
    return DefaultProvider(builder, creator)
  }

  class DefaultProvider(
    private val builder: ProductRequestBuilder,
    private val creator: EntryCreator
  ) : InstanceFactory.Provider {

    override fun newInstance(): BaseFragment {
      // Builds again on each call, so the result reflects the builder's state at that moment.
      return creator.createEntry(builder.build())
    }
  }
}
