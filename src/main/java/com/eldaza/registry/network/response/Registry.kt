package com.eldaza.registry.network.response

import com.eldaza.models.responses.graphql.Address
import com.eldaza.models.responses.graphql.Image
import d.a.registry.items.model.RegistryAddressEntry
import d.a.registry.items.model.RegistryError
import d.a.registry.items.model.RegistryPerson
import com.google.gson.annotations.SerializedName

/**
 * One registry of a registryConnection response. Gson fills it; fields the query did not ask for
 * keep their defaults.
 */
class Registry {

    @SerializedName("name")
    var name: String = ""
        private set

    @SerializedName("itemCount")
    var itemCount: Int = 0
        private set

    /**
     * The query asks for couplePhoto { id }.
     */
    @SerializedName("couplePhoto")
    var coupleImage: Image? = null
        private set

    /**
     * The registry's item list: its list id and, when the query asks for it, the items.
     */
    @SerializedName("items")
    var itemList: ItemList? = null
        private set

    @SerializedName(value = "registryId", alternate = ["id"])
    var registryId: Int = 0
        private set

    @SerializedName("coverPhoto")
    var coverPhoto: Image? = null
        private set

    @SerializedName("guestMessage")
    var guestMessage: String? = null
        private set

    /** The event date as the service sends it; RegistryModel parses it. */
    @SerializedName("eventDate")
    var eventDate: String? = null
        private set

    @SerializedName("unassignedItemList")
    var unassignedItemList: ItemList? = null
        private set

    /** A registry mutation's user errors (the field each names and its message); empty when it saved. */
    @SerializedName("errors")
    var errors: List<RegistryError>? = null
        private set

    /** The couple, in order: the first is the registrant, the second the partner. */
    @SerializedName("recipients")
    var recipients: List<RegistryPerson>? = null
        private set

    @SerializedName("hashtag")
    var hashtag: String? = null
        private set

    /** The registry's url, as the registry queries give it: its url slug (they ask for no other). */
    val registryUrl: String?
        get() = urlSlug

    @SerializedName("guestCount")
    var guestCount: Int = 0
        private set

    @SerializedName("isPublic")
    var isPublic: Boolean = false
        private set

    @SerializedName("isPublishable")
    var isPublishable: Boolean = false
        private set

    @SerializedName("isSearchable")
    var isSearchable: Boolean = false
        private set

    /** Whether guests may give gift cards: the settings query asks for it as showGiftCard, the update answers giftCardEnabled. */
    @SerializedName(value = "giftCardEnabled", alternate = ["showGiftCard"])
    var giftCardEnabled: Boolean = false
        private set

    @SerializedName("isControlledShippingEnabled")
    var isControlledShippingEnabled: Boolean = false
        private set

    @SerializedName("currentAddress")
    var currentAddress: Address? = null
        private set

    @SerializedName("futureAddress")
    var futureAddress: RegistryAddressEntry? = null
        private set

    /**
     * Whether guests can see the registry; the manage page shows its missing-info prompt until it
     * is. The gift tracker query asks for isPublic (and the event date) for this check.
     */
    val isComplete: Boolean
        get() = isPublic

    /** The registry's address in the shop, as the guest view's link takes it. */
    @SerializedName("urlSlug")
    var urlSlug: String = ""
        private set

    /** The couple photo, as the registry search shows it. */
    val image: Image?
        get() = coupleImage

    /** The couple photo, read under the name the registry models use. */
    fun getCouplePhoto(): Image? = coupleImage

    /** The registry's checklist of categories, as the checklist query asks for it. */
    @SerializedName("checklist")
    var checklist: RegistryChecklist? = null
        private set
}
