package app.registry.model

/**
 * Registry endpoint object
 */
class RegistryEndpoint(@JvmField val registryId:Int=0, @JvmField val registryUrl:String="")
