/*
 * Keeps only an image's id; the id stays null when built with no image or a null one.
 */
package app.cart.model;

import com.eldaza.models.responses.graphql.Image;

import app.databinding26.model.BaseDataModel;

public class ProductImageData extends BaseDataModel {
    private Integer id;

    public ProductImageData(Image image) {
        if (image != null) {
            this.id = image.id;
        }
    }

    public Integer getId() {
        return this.id;
    }

    public ProductImageData() {
    }
}
