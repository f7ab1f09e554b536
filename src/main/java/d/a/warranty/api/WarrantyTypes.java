package d.a.warranty.api;

/**
 * Marker interface with no members; nested types exist only to be named elsewhere.
 */
public interface WarrantyTypes {

    interface Item {
    }

}
