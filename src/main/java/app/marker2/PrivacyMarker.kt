/*
 * Declares PrivacyMarker, a memberless interface usable only as a type tag.
 */
package app.marker2

interface PrivacyMarker
