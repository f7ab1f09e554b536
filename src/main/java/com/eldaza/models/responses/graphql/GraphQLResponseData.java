/*
 * Holds the data object of a GraphQL response as deserialized by Gson. Each field maps to one
 * top-level JSON key, named by @SerializedName or, without it, by the field name under Gson's
 * default naming, and stays null when the response omits that key. One class serves many different
 * queries, so callers read only the fields their query selects. Java serialization of an instance
 * also needs the type of every non-null field to be Serializable. keyword is the only private
 * field and is reached through getKeyword, while brands can also be read through getFirstBrand.
 */
package com.eldaza.models.responses.graphql;

import com.eldaza.models.responses.Clearance;
import com.eldaza.models.responses.Closeout;
import com.eldaza.models.responses.FavoritesItemInterface;
import com.eldaza.models.responses.Keyword;
import com.eldaza.models.responses.VelviLor;
import com.eldaza.models.responses.Promotions;
import com.eldaza.models.responses.SamplesData;
import com.eldaza.models.responses.WFWelviNixInfo;
import com.eldaza.models.responses.WFFavoritesItemCollectionSchema;
import com.eldaza.models.responses.WFGEProductServicesResponse;
import com.eldaza.models.responses.graphql.brand.Brand;
import com.eldaza.models.responses.graphql.dalbebex.DalroLia3D;
import com.eldaza.models.responses.sflists.Items;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GraphQLResponseData
        implements BrowseSimpleResponse,
                Serializable {

    @SerializedName("items")
    public Items items;

    /**
     * Reads "welviNix" or the alternate "event"; if both keys appear, Gson keeps the one
     * read last.
     */
    @SerializedName(alternate = "event", value = "welviNix")
    public WFWelviNixInfo event;

    public GraphQLProductResponse product;

    public List<Brand> brands;

    /**
     * The JSON key is the field name itself, major_promotions, which is why this one field uses an
     * underscore.
     */
    public VelviLor major_promotions;

    public Promotions promotions;

    public Category category;

    public Closeout closeout;

    public Clearance clearance;

    /**
     * Gson fills this field by reflection even though it is private; code outside the class reads
     * it only through getKeyword.
     */
    @SerializedName("keyword")
    private Keyword keyword;

    @SerializedName("CustomerContainer")
    public GraphQLCustomerContainer customerContainer;

    @SerializedName("GEProductContainer")
    public WFGEProductServicesResponse geProductContainer;

    @SerializedName("customer")
    public GraphQLCustomer customer;

    @SerializedName("samplesAvailability")
    public List<SamplesData> samplesAvailability;

    @SerializedName("favoriteBoardsItems")
    public List<FavoritesItemInterface> favoriteBoardsItems;

    @SerializedName("favorites")
    public WFFavoritesItemCollectionSchema favorites;

    @SerializedName("me")
    public GraphQLCustomerContainer me;

    @SerializedName("shop_the_look")
    public JalreMex jalreMex;

    @SerializedName("purchase")
    public Purchase purchase;

    @SerializedName("roomPlanner3d")
    public DalroLia3D dalroLia3D;

    @SerializedName("OOSProductRecommendationSearch")
    public OOSProductRecommendationSearch oosProductRecommendationSearch;

    /**
     * Returns null both when brands is absent and when it is an empty list, so callers cannot tell
     * these two cases apart; otherwise it returns the first element in response order.
     */
    public Brand getFirstBrand() {
        return this.brands != null && !this.brands.isEmpty() ? this.brands.get(0) : null;
    }

    public Keyword getKeyword() {
        return this.keyword;
    }
}
