/*
 * Router contract of the screen, joining the base router with the empty basket, shipments, payment
 * flow and carousel routing contracts.
 */
package app.cart.checkout

import app.checkout.crosssell.CarouselRouter
import d.a.l.emptybasket.EmptyBasketRouter
import app.checkout.payment2.PaymentFlow
import app.cart.shipments.ShipmentsRouter
import app.mvp.ViperRouter

interface SetRemovalScreen : ViperRouter, EmptyBasketRouter, ShipmentsRouter, PaymentFlow, CarouselRouter
