/*
 * Converts a GraphQL media union into plain fields: an id, a resource id, an optional poster image
 * and an optional list of video sources. The constructor wraps the nested poster image and each
 * source in their own model types, keeping the response's source order.
 */
package app.cart.model;

import com.eldaza.models.responses.graphql.RalleBexMediaUnionType;

import app.databinding26.model.BaseDataModel;

import java.util.ArrayList;
import java.util.List;

public class MediaContentDataModel extends BaseDataModel {
    private Integer id;
    private ProductImageData posterImageDataModel;
    private Integer resourceId;
    private List<VideoSourceDataModel> sourceDataModels;

    public MediaContentDataModel() {
    }

    public MediaContentDataModel(RalleBexMediaUnionType ralleBexMediaUnionType) {
        this.id = ralleBexMediaUnionType.getId();
        this.resourceId = ralleBexMediaUnionType.getResourceId();
        // Stays null when the response has no poster image, which the block model's hasVideoData
        // then reads as having no video.
        if(ralleBexMediaUnionType.getPosterImage() != null) {
            this.posterImageDataModel = new ProductImageData(ralleBexMediaUnionType.getPosterImage());
        }
        // A null sources list leaves sourceDataModels null rather than empty, so callers must tell
        // the two cases apart.
        if(ralleBexMediaUnionType.getSources() != null) {
            this.sourceDataModels = new ArrayList<>();
            for(int i=0; i<ralleBexMediaUnionType.getSources().size(); i++){
                this.sourceDataModels.add(new VideoSourceDataModel(ralleBexMediaUnionType.getSources().get(i)));
            }
        }
    }

    public Integer getId(){
        return id;
    }

    public ProductImageData getPosterImageDataModel(){
        return posterImageDataModel;
    }

    public Integer getResourceId(){
        return resourceId;
    }

    public List<VideoSourceDataModel> getSourceDataModels(){
        return sourceDataModels;
    }
}
