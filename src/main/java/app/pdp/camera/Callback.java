/*
 * Declares one no-argument, no-result notification method that implementers supply.
 */
package app.pdp.camera;

public interface Callback {

    void onUpdate();
}
