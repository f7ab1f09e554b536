package app.pdp.variants

/**
 * The store of a product's variants that the product info section's shim hands to its component.
 * Nothing in the section reads from it, so it declares no members.
 */
interface VariantsStore
