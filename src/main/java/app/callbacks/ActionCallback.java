/*
 * Single-method callback: execute takes no arguments and returns nothing.
 */
package app.callbacks;

public interface ActionCallback {
    void execute();
}
