/*
 * Metadata about a response: cache settings, page type, request and transaction ids, a hash and
 * custom vars. Every field is a string, including cacheSeconds and the hash-match flag, so callers
 * must parse them before using them as numbers or booleans.
 */
package com.eldaza.models.responses;

import app.catalog.models.BrowseSimpleResponse;
import com.google.gson.annotations.SerializedName;

public class WFSummary implements BrowseSimpleResponse {

    @SerializedName(alternate = {"cacheAlwaysCheckServer"}, value = "cache_always_check_server")
    public String cacheAlwaysCheckServer;

    /**
     * A string, so it must be parsed before it can be used as a number.
     */
    @SerializedName(alternate = {"cacheSeconds"}, value = "cache_seconds")
    public String cacheSeconds;

    @SerializedName(alternate = {"pageType"}, value = "page_type")
    public String pageType;

    @SerializedName(alternate = {"requestID"}, value = "request_id")
    public String requestID;

    @SerializedName(alternate = {"transactionID"}, value = "transaction_id")
    public String transactionID;

    @SerializedName(alternate = {"responseHash"}, value = "response_hash")
    public String responseHash;

    /**
     * The primary key is response_matches_prior_hash, not a snake_case form of the alternate.
     */
    @SerializedName(alternate = {"responseMatches"}, value = "response_matches_prior_hash")
    public String responseMatches;

    @SerializedName(alternate = {"spvCustomVars"}, value = "spv_custom_vars")
    public String spvCustomVars;
}
