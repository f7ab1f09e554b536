/*
 * Wraps one GraphQL video source and keeps only its url; the no-argument constructor leaves the
 * url null.
 */
package app.cart.model;

import com.eldaza.models.responses.graphql.VideoSourceType;

import app.databinding26.model.BaseDataModel;

public class VideoSourceDataModel extends BaseDataModel {
    private String url;

    public VideoSourceDataModel(){
    }

    public VideoSourceDataModel(VideoSourceType videoSourceType){
        this.url = videoSourceType.url;
    }

    public String getUrl(){
        return url;
    }

}
