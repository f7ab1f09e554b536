/*
 * Marker type for routers; it declares no methods.
 */
package app.mvp;

public interface ViperRouter {
}
