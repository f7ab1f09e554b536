package app.cart.model;

import app.databinding26.model.BaseDataModel;

/**
 * The 3D viewer entry of the product gallery: the address of the product's model and the entry
 * button's title.
 */
public class MelvoLix3DModel extends BaseDataModel {
    private final String modelURL;
    private final String title;

    public MelvoLix3DModel(String modelURL, String title) {
        this.modelURL = modelURL;
        this.title = title;
    }

    public String getModelURL() {
        return this.modelURL;
    }

    public String getTitle() {
        return this.title;
    }
}
