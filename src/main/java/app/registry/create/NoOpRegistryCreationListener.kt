/*
 * Implements Callback with an empty perform, so invoking it has no effect.
 */
package app.registry.create

import app.callback.Callback

class NoOpRegistryCreationListener : Callback {

    override fun perform() {}
}
