/*
 * Wraps one GraphQL module as a list of media content block models, one for each block in the
 * response and in the same order, along with the module's related-videos flag.
 */
package app.cart.model;

import com.eldaza.models.responses.graphql.RalleBexModule;

import app.databinding26.model.BaseDataModel;

import java.util.ArrayList;

public class RalleBexModuleDataModel extends BaseDataModel {
    private ArrayList<MediaContentBlockDataModel> mediaContentDataModel;
    private Boolean isRelatedVideosModule;

    public RalleBexModuleDataModel() {
    }

    public ArrayList<MediaContentBlockDataModel> getMediaContentDataModels() {
        return mediaContentDataModel;
    }

    public Boolean getIsRelatedVideosModule() {
        return isRelatedVideosModule;
    }

    public RalleBexModuleDataModel(RalleBexModule ralleBexModule) {
        // Stored as a Boolean object, so it stays null when the no-argument constructor is used.
        this.isRelatedVideosModule = ralleBexModule.isRelatedVideosModule();
        this.mediaContentDataModel = new ArrayList<>();
        for (int i = 0; i < ralleBexModule.getMediaContentBlocks().size(); i++) {
            this.mediaContentDataModel.add(new MediaContentBlockDataModel(ralleBexModule.getMediaContentBlocks().get(i)));
        }
    }
}
