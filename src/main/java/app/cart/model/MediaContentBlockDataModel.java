/*
 * Wraps one media content block from a GraphQL response as a model holding the block's title and
 * description, plus a nested MediaContentDataModel built from the block's media content. The two
 * checks look only at that nested model: content counts as present when it has an id, and video
 * data only when it has both a resource id and a poster image.
 */
package app.cart.model;

import com.eldaza.models.responses.graphql.RalleBexMediaContentBlockType;

import app.databinding26.model.BaseDataModel;

public class MediaContentBlockDataModel extends BaseDataModel {
    private MediaContentDataModel mediaContentDataModel;
    private String title;
    private String description;

    public MediaContentBlockDataModel(){
    }

    public MediaContentBlockDataModel(RalleBexMediaContentBlockType ralleBexMediaContentBlockType){
        this.title = ralleBexMediaContentBlockType.title;
        this.description = ralleBexMediaContentBlockType.description;
        this.mediaContentDataModel = new MediaContentDataModel(ralleBexMediaContentBlockType.mediaContent);
    }

    public MediaContentDataModel getMediaContentDataModel(){return this.mediaContentDataModel;}

    public boolean hasMediaContent(){return mediaContentDataModel.getId() != null;}

    /**
     * Both parts are required, so a resource id without a poster image still gives false.
     */
    public boolean hasVideoData(){return mediaContentDataModel.getResourceId() != null && mediaContentDataModel.getPosterImageDataModel() != null;}

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }
}
