/*
 * Declares an empty class with no members or behaviour.
 */
package app.pdp.quantity.di

class QuantitySectionUtils
