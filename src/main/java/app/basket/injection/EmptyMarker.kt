package app.basket.injection

/**
 * Declares no members, so implementing it adds no obligations.
 */
internal interface EmptyMarker
