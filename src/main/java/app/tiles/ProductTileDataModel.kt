package app.tiles

/**
 * Marks the data model of a product tile, so browse lists can tell product rows from the other
 * rows they hold.
 */
interface ProductTileDataModel
