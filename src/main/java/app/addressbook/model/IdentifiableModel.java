package app.addressbook.model;

/**
 * Exposes a model's numeric id as a boxed Integer.
 */
public interface IdentifiableModel {
    Integer getId();
}
