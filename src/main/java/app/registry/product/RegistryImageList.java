/*
 * Bindable holder for a registry's image carousel. loadImages replaces the list with
 * ProductImageCard entries built from image ids, and the current position records which one is
 * shown. Reloading always notifies observers; a position change notifies only when the caller asks
 * and the value really changes.
 */
package app.registry.product;

import android.content.res.Resources;

import app.cart.model.ProductImageCard;
import app.databinding26.model.BaseDataModel;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import com.eldaza.models.responses.graphql.Image;

import java.util.LinkedList;
import java.util.List;

public class RegistryImageList extends BaseDataModel {
    private static final String PACKAGE_NAME;
    private static final String TAG;
    private final Resources resources;
    /**
     * Index into images. It is not checked against the list size and not reset when the images are
     * reloaded.
     */
    private int currentPosition = 0;
    private final List<ProductImageCard> images = new LinkedList<>();

    public RegistryImageList(Resources resources) {
        this.resources = resources;
    }

    static {
        // The tag and package name are used when logging a bad image id.
        String simpleName = RegistryImageList.class.getSimpleName();
        TAG = simpleName;
        PACKAGE_NAME = RegistryImageList.class.getPackage().getName();
    }

    public int getCurrentPosition() {
        return this.currentPosition;
    }

    public List<ProductImageCard> getImages() {
        return this.images;
    }

    /**
     * Setting the same position does nothing, and passing notify false updates the value without
     * notifying.
     */
    public void setCurrentPosition(int currentPosition, boolean notify) {
        if (currentPosition != this.currentPosition) {
            this.currentPosition = currentPosition;
            if (notify) {
                notifyChange();
            }
        }
    }

    public void loadImages(List<Image> list) {
        // Clears first, so each call replaces the whole list. An empty input leaves the list empty
        // but still notifies.
        this.images.clear();
        for (Image image : list) {
            Integer id = image.id;
            // Null and zero ids are skipped without logging.
            if (id != null && id.intValue() != 0) {
                try {
                    this.images.add(new ProductImageCard(Long.valueOf(image.id.intValue()), this.resources));
                } catch (NumberFormatException e) {
                    String tag = TAG;
                    LogFrameworkStarter.INSTANCE.logVerbose(tag, "Invalid image id", NetworkErrorMapper.wrapError(tag, PACKAGE_NAME, "Invalid image id", e), null);
                }
            }
        }
        notifyChange();
    }
}
