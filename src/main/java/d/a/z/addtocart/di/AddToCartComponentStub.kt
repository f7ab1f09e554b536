/*
 * Declares an empty class with no members or constructor parameters.
 */
package d.a.z.addtocart.di

class AddToCartComponentStub
