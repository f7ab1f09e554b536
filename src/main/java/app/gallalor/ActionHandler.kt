package app.gallalor

/**
 * Handles the actions of a gallery screen. NoOpActionHandler is its only implementation, and no
 * caller reads a member of it yet, so it declares none.
 */
interface ActionHandler
