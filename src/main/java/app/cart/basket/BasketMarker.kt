package app.cart.basket

/**
 * It declares no members, so implementing it adds no behaviour.
 */
interface BasketMarker
