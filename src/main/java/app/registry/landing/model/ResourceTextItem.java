/*
 * Base for landing list items: an image resource plus text and sub-text, kept in public mutable
 * fields.
 */
package app.registry.landing.model;

import app.databinding26.model.BaseDataModel;

public abstract class ResourceTextItem extends BaseDataModel {

    public int resId;
    public String text;
    public String subText;

    public ResourceTextItem(int resId, String text, String subText) {
        this.resId = resId;
        this.text = text;
        this.subText = subText;
    }
}
