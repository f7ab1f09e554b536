package network.error.internal

/**
 * Declares an empty internal class with no members, visible only within its module.
 */
internal class EmptyHolder
