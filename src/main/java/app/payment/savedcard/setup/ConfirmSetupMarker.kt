/*
 * Declares no members, so implementing it only tags a type with this marker.
 */
package app.payment.savedcard.setup

interface ConfirmSetupMarker
