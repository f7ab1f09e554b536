package pdp.config

import app.cart.dialog.BaseFragment

/** Defines a factory through which PDP entries can be created. */
interface EntryCreator {

  /**
   * Returns a new entry for the given [config].
   */
  fun createEntry(config: EntryConfig): BaseFragment
}
