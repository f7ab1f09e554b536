package app.fenbenor.beacon

/**
 * Declares nothing. FenbenorTrackingManager casts it to FenbenorBeaconFactory to build a beacon.
 */
interface BeaconFactory
