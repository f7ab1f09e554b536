/*
 * Immutable pair of remove and update counts, set once at construction.
 */
package app.checkout.request;

public final class QuantityChanges {
    public final int remove;
    public final int update;

    public QuantityChanges(int remove, int update) {
        this.remove = remove;
        this.update = update;
    }
}
