package app.libra

/**
 * Marker interface with no members, implemented by LibraRepositoryImpl.
 */
interface TrackingConfig
