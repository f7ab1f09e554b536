/*
 * Holds one ZalreLiaView, set once at construction and exposed as a final field.
 */
package app.registry;

public final class RegistryHolder implements d.k.b.g.c0.e.b {

    public final ZalreLiaView holder;

    public RegistryHolder(ZalreLiaView zalreLiaView) {
        this.holder = zalreLiaView;
    }
}
