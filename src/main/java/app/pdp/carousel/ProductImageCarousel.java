/*
 * Keeps the ordered list of bricks for a product's image carousel in step with its
 * PdpProductModel. buildProductImageBricks turns each image into an image brick. Right after the
 * first image it may insert a MelvoLix or MelvoLix3D brick and up to two video bricks, counting
 * those insertions in extraBricksOffset. onModelChanged compares the current bricks, the
 * out-of-stock flag and the selected options against the model, and rebuilds only when they
 * disagree. context and backgroundHandler are set only by attachContext, and the lazily created
 * CameraPreview takes whatever values they hold when the first MelvoLixBrick is built.
 */
package app.pdp.carousel;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;

import app.cart.model.PdpProductModel;
import app.cart.model.ProductImageCard;
import app.cart.model.MelvoLix3DModel;
import app.cart.model.MelvoLixModel;
import app.mvp.BaseViewModelItem;
import com.eldaza.jossandmain.R;
import com.eldaza.jossandmain.R;
import app.pdp.brick.CustomerImageBrick;
import app.pdp.brick.UpholsteryImageBrick;
import app.pdp.brick.VideoOverlayBrick;
import app.pdp.brick.MelvoLix3DBrick;
import app.pdp.brick.MelvoLixBrick;
import app.pdp.camera.CameraPreview;
import app.pdp.camera.CameraPreviewView;
import app.pdp.camera.ModelViewHolder;
import app.product.options.ArViewModel;
import app.product.options.CouplePhotoItem;
import app.product.options.ProductImageViewModel;
import app.product.options.VideoItem;
import app.product.options.MelvoLixEntryViewModel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ProductImageCarousel extends ModelViewHolder<PdpProductModel> {
    private static final int MAXIMUM_PHOTOS = 15;
    private static final long serialVersionUID = -486842154920938615L;
    private Handler backgroundHandler;
    private CameraPreview cameraPreview;
    private Context context;
    /**
     * Counts the bricks inserted after the first image. onModelChanged uses it to map brick
     * indexes back to image indexes.
     */
    private int extraBricksOffset;
    private final transient CameraPreviewView interactions;
    private boolean pdpVideoEnabled;
    private boolean pdpMelvoLixEnabled;
    private boolean pdp3DViewerEnabled;
    private final float aspectRatio;
    public transient List<BaseViewModelItem> productImageBricks;
    private io.reactivex.Scheduler uiThread;
    private final Resources resources;
    /**
     * Together with wasOutOfStock, this is a snapshot of the model as of the last rebuild. A
     * change in either forces a rebuild even when the bricks still line up with the images.
     */
    private List<String> previousSelectedOptions;
    private boolean wasOutOfStock;

    public ProductImageCarousel(PdpProductModel pdpProductModel, float aspectRatio, CameraPreviewView interactions,
                                boolean pdpVideoEnabled, boolean pdpMelvoLixEnabled, boolean pdp3DViewerEnabled,
                                io.reactivex.Scheduler uiThread, Resources resources) {
        super(pdpProductModel);
        this.previousSelectedOptions = new ArrayList();
        this.wasOutOfStock = false;
        this.interactions = interactions;
        this.pdpVideoEnabled = pdpVideoEnabled;
        this.pdpMelvoLixEnabled = pdpMelvoLixEnabled;
        this.pdp3DViewerEnabled = pdp3DViewerEnabled;
        this.aspectRatio = aspectRatio;
        this.productImageBricks = new LinkedList();
        this.uiThread = uiThread;
        this.resources = resources;
        // The first build happens here, so any CameraPreview it creates uses the context and
        // handler fields as they stand before attachContext is called.
        buildProductImageBricks();
    }

    public int getAvailablePhotoCount() {
        // Reads back the zoom level held by interactions. buildProductImageBricks sets it to
        // extraBricksOffset whenever it adds video bricks.
        return this.interactions.getZoomLevel();
    }

    public List<BaseViewModelItem> getVisibleProductImageBricks() {
        // Caps the result at 15 bricks, so with 20 bricks only indexes 0 to 14 come back. The
        // result is a subList view of the live list.
        return this.productImageBricks.subList(0, Math.min(this.productImageBricks.size(), 15));
    }

    public int getProductBricksVisibility() {
        // Returns View.VISIBLE (0) only when there are two or more bricks, and View.GONE (8)
        // otherwise.
        return this.productImageBricks.size() > 1 ? 0 : 8;
    }

    public int getLegacyWhiteColor() {
        return this.resources.getColor(R.color.legacy_color_white);
    }

    public String getResourceString(int res) {
        return this.resources.getString(res);
    }

    public void onInRoomClick(View view) {
        this.interactions.capturePhoto();
    }

    public void onImagePositionSelected(int position) {
        this.interactions.setCameraRotation(position);
    }

    public void attachContext(Context context, Handler backgroundHandler) {
        this.context = context;
        this.backgroundHandler = backgroundHandler;
    }

    @Override
    public void onModelChanged() {
        boolean regenerateBricks;
        boolean isOosStateChanged = false;
        if (((PdpProductModel) getModel()).isOosCarouselVisible() != this.wasOutOfStock) {
            isOosStateChanged = true;
        }
        boolean upholsterySwatchsUnchanged = this.previousSelectedOptions.equals(((PdpProductModel) getModel()).getSelectedOptionsList());
        // Rebuilds outright when there are no bricks or when the first product option is visual.
        // Only otherwise is the existing list checked against the images.
        if (this.productImageBricks == null || this.productImageBricks.isEmpty() || !(((PdpProductModel) getModel()).getProductOptions().isEmpty() || !getModel().getFirstProductOption().isVisualOption())) {
            regenerateBricks = true;
        } else {
            boolean hasVideoBrick = false;
            regenerateBricks = false;
            // Take bricks image0, video, video, image1, image2 with offset 2 and 3 images. Each
            // video check sees 5 - 2 = 3 and passes, and image2 at index 4 maps to image 4 - 2 =
            // 2, which exists. If the model drops to 2 images, the first video check fails and
            // forces a rebuild.
            for (int i = 0; i < this.productImageBricks.size(); i++) {
                if (((BaseViewModelItem) this.productImageBricks.get(i)).getViewModel() instanceof VideoItem) {
                    if (this.productImageBricks.size() - this.extraBricksOffset != ((PdpProductModel) getModel()).getImageDataModels().size()) {
                        regenerateBricks = true;
                        break;
                    }
                    hasVideoBrick = true;
                } else if (((PdpProductModel) getModel()).getImageDataModels().size() <= i - (hasVideoBrick ? this.extraBricksOffset : 0)) {
                    regenerateBricks = true;
                    break;
                }
            }
            // The bricks are kept only when they line up with the images and include a video brick
            if (!hasVideoBrick) {
                regenerateBricks = true;
            }
        }
        if (regenerateBricks || isOosStateChanged || !upholsterySwatchsUnchanged) {
            if (this.productImageBricks == null) {
                this.productImageBricks = new LinkedList();
            }
            this.productImageBricks.clear();
            // The offset is reset because buildProductImageBricks only ever increments it.
            this.extraBricksOffset = 0;
            buildProductImageBricks();
            // The base class's change handling runs only on this path. A model change that leaves
            // the bricks intact is not passed on to it.
            super.onModelChanged();
            // The snapshots are taken after the rebuild, so the next call compares against the
            // state these bricks were built from.
            this.wasOutOfStock = ((PdpProductModel) getModel()).isOosCarouselVisible();
            this.previousSelectedOptions = ((PdpProductModel) getModel()).getSelectedOptionsList();
        }
    }

    public final void buildProductImageBricks() {
        BaseViewModelItem viewModel;
        // With no images there are no bricks at all, because the MelvoLix and video bricks are
        // added only alongside the first image.
        if (((PdpProductModel) getModel()).getImageDataModels() != null && !((PdpProductModel) getModel()).getImageDataModels().isEmpty()) {
            for (int i = 0; i < ((PdpProductModel) getModel()).getImageDataModels().size(); i++) {
                boolean isFirstImage;
                if (i == 0) {
                    isFirstImage = true;
                } else {
                    isFirstImage = false;
                }
                // The first image becomes an upholstery brick when the first product option is
                // visual. Every other image, and the first one otherwise, becomes a customer image
                // brick that also receives this carousel.
                if (isFirstImage && !((PdpProductModel) getModel()).getProductOptions().isEmpty() && getModel().getFirstProductOption().isVisualOption()) {
                    viewModel = new UpholsteryImageBrick(new ProductImageViewModel((ProductImageCard) ((PdpProductModel) getModel()).getImageDataModels().get(i), this.interactions));
                } else {
                    viewModel = new CustomerImageBrick(new CouplePhotoItem((ProductImageCard) ((PdpProductModel) getModel()).getImageDataModels().get(i), this.interactions), this);
                }
                this.productImageBricks.add(viewModel);
                // Needs both the flag and hasUnityModel(). pdp3DViewerEnabled then picks
                // MelvoLix3DBrick over MelvoLixBrick.
                if (isFirstImage && this.pdpMelvoLixEnabled && getModel().hasUnityModel()) {
                    if (this.pdp3DViewerEnabled) {
                        viewModel = new MelvoLix3DBrick(new MelvoLixEntryViewModel(new MelvoLix3DModel(getModel().getModelUrl(), this.resources.getString(R.string.pdp_view_in_room_3dviewer_entry_cta)), this.interactions), this.uiThread);
                    } else {
                        // The CameraPreview is created once and then reused by every later
                        // rebuild.
                        viewModel = new MelvoLixBrick(new ArViewModel(new MelvoLixModel(getModel().getIreIdValue(), this.resources.getString(R.string.pdp_view_in_room_entry_cta)), this.interactions, this.cameraPreview == null ? this.cameraPreview = new CameraPreview(this.context, this.backgroundHandler) : this.cameraPreview));
                    }
                    this.productImageBricks.add(viewModel);
                    this.extraBricksOffset++;
                }
                if (isFirstImage && this.pdpVideoEnabled && getModel().getProductVideoCount() > 0) {
                    // Checks only video slots 0 and 1, whatever getProductVideoCount reports, and
                    // skips null ones. With a MelvoLix brick and both videos, the offset ends at
                    // 3.
                    for (int videoCount = 0; videoCount < 2; videoCount++) {
                        if (getModel().getProductVideoDataModel(videoCount) != null) {
                            this.productImageBricks.add(new VideoOverlayBrick(new VideoItem(getModel().getProductVideoDataModel(videoCount), this.interactions)));
                            this.extraBricksOffset++;
                        }
                    }
                    // Receives the whole offset, which also counts a MelvoLix brick added just
                    // before.
                    this.interactions.setZoomLevel(this.extraBricksOffset);
                }
            }
        }
    }
}
