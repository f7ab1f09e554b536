package app.registry.manage

/**
 * Empty marker interface, visible only inside this module.
 */
internal interface RegistryManageTarget
