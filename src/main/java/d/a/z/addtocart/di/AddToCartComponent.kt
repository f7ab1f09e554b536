package d.a.z.addtocart.di

import d.a.z.addtocart.ShimComponent

/**
 * Has the same getters as ShimComponent; this is the type ComponentHolder keeps.
 */
interface AddToCartComponent : ShimComponent
