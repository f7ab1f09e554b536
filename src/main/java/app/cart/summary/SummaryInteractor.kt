/*
 * A marker type with no members, held by the summary presenter.
 */
package app.cart.summary

interface SummaryInteractor
