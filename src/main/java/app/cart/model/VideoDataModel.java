/*
 * Holds the resource id, preview image id and url for one video, plus a mute icon value, which is
 * the only field with a setter.
 */
package app.cart.model;

import app.databinding26.model.BaseDataModel;

public class VideoDataModel extends BaseDataModel {

    private int videoResourceID;
    private int videoPreviewImageID;
    private int muteIcon;
    private final String videoUrl;

    public VideoDataModel(int videoResourceID, int videoPreviewImageID, String videoUrl) {
        this.videoResourceID = videoResourceID;
        this.videoPreviewImageID = videoPreviewImageID;
        this.videoUrl = videoUrl;

    }

    public int getMuteIcon() {
        return muteIcon;
    }

    public int getVideoPreviewImageId() {
        return videoPreviewImageID;
    }

    public int getVideoResourceId() {
        return videoResourceID;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Notifies after each change, so the mute icon is the one value here whose updates observers
     * see.
     */
    public void setMuteIcon(int muteIcon) {
        this.muteIcon = muteIcon;
        notifyChange();
    }


}
