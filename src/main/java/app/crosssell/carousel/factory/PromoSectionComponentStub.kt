/*
 * Declares an empty class with no members, constructor parameters or supertypes.
 */
package app.crosssell.carousel.factory

class PromoSectionComponentStub
