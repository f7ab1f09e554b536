/*
 * Empty class with no members, state or behavior.
 */
package app.pdp.sections

class PdpPackageMarker
