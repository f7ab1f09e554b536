package app.productoptions

/**
 * Callback interface that declares no members.
 */
interface ProductOptionCallbacks {

}
