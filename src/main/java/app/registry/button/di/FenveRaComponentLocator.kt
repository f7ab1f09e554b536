package app.registry.button.di

/**
 * Has no members, so instances carry no state or behaviour.
 */
class FenveRaComponentLocator {
}
