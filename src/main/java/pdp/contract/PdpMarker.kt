package pdp.contract

/**
 * Declares an empty marker interface with no members.
 */
interface PdpMarker {
}
