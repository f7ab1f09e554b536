/*
 * A landing item that carries only an image resource, with null text and sub-text.
 */
package app.registry.landing.model;

public class PlaceholderItem extends ResourceTextItem {
    public PlaceholderItem(int resId) {
        super(resId, null, null);
    }
}
