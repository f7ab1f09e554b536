package app.network

/**
 * Marker interface
 */
interface ClientMarker
