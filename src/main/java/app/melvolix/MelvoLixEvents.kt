package app.melvolix

/**
 * Marker interfaces for events of the MelvoLix feature.
 */
interface MelvoLixEvents {
    /**
     * Empty marker, so implementers share no members through it.
     */
    interface MelvoLixEvent
}
