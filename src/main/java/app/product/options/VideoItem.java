/*
 * Video item that shows its video's preview image id as text and, on tap, gives its video data
 * model to the camera preview view.
 */
package app.product.options;

import android.view.View;

import app.databinding26.base.BaseViewModel;
import app.cart.model.VideoDataModel;
import app.pdp.camera.CameraPreviewView;

public class VideoItem extends BaseViewModel<VideoDataModel> {
    private final CameraPreviewView interactions;
    private String videoPreviewImageId;

    public VideoItem(VideoDataModel videoDataModel, CameraPreviewView cameraPreviewView) {
        super(videoDataModel);
        interactions = cameraPreviewView;
        // Converted once here, so later changes to the data model's preview id are not shown.
        videoPreviewImageId = String.valueOf(videoDataModel.getVideoPreviewImageId());
    }

    public String getVideoPreviewImageId() {
        return videoPreviewImageId;
    }

    public void onVideoClicked(View view) {
        interactions.setPhotoModel(getDataModel());
    }
}
