package app.catalog.models;

/**
 * The kind of price a product is offered at, as the price responses name it.
 */
public enum ProductSaleType {
    SALE,
    CLOSEOUT
}
