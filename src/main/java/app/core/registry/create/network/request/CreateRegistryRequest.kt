package app.core.registry.create.network.request

import java.io.Serializable

/**
 * The legacy create registry call's body: the registry is made for the signed-in customer, so the
 * body carries nothing of its own.
 */
class CreateRegistryRequest : Serializable
