/*
 * Keeps mutable, parcelable product page state in ten private shadow fields, read through the
 * PdpServiceState getters and changed only by this class's methods. The secondary constructor
 * snapshots any PdpServiceState. Setters then replace whole fields, and the option selection and
 * zip code state are rebuilt through copy rather than edited in place. equals, hashCode and
 * toString cover all ten fields. writeToParcel and CREATOR must use one shared field order.
 */
package app.pdp.state.mutable

import android.os.Parcel
import android.os.Parcelable
import app.notifications.phone.editnumber.findOptionContaining
import app.permissions.Permissions
import app.pdp.selection.PdpKitSelection
import app.pdp.selection.PdpOptionsSelection
import app.pdp.selection.PdpSelectionItem
import app.pdp.selection.PdpZipCodeState2 as PdpZipCodeInfo
import app.pdp.selection.PdpZipCodeState2.ZipCodeValidity
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.pdp.servicestate.PdpServiceState
import com.eldaza.models.responses.WFProductInventory
import okhttp3.internal.Util

/**
 * Each shadow field backs one PdpServiceState getter below, matched by position: the first feeds
 * averageRating, the second ratingCount, and so on through isSponsored.
 */
class MutablePdpState(private var shadowSquareFeetNeeded: Float?,
                      private var shadowSelectedImage: Int?,
                      private var shadowOptionsSelection: PdpOptionsSelection?,
                      private var shadowPermissions: List<Permissions>,
                      private var shadowIsFavorited: Boolean?,
                      private var shadowIsAddToCartEnabled: Boolean?,
                      private var shadowQuantity: Int?,
                      private var shadowZipCodeState: PdpZipCodeInfo?,
                      private var shadowKitSelections: List<PdpKitSelection>?,
                      private var shadowIsOptionSelected: Boolean?
): PdpServiceState,
   Parcelable {

    /**
     * Copies the ten interface values by position, so MutablePdpState(state) reports the same
     * getter values as state. A null state gives all nulls and an empty relatedItems list, because
     * that field cannot be null.
     */
    constructor(state: PdpServiceState?) :
        this(
            state?.averageRating,
            state?.ratingCount,
            state?.shippingInfo,
            state?.relatedItems ?: emptyList(),
            state?.isInStock,
            state?.isAvailable,
            state?.inventoryCount,
            state?.priceInfo,
            state?.options,
            state?.isSponsored
        )

    override val averageRating get() = shadowSquareFeetNeeded
    override val ratingCount get() = shadowSelectedImage
    override val shippingInfo get() = shadowOptionsSelection
    override val relatedItems get() = shadowPermissions
    override val isInStock get() = shadowIsFavorited
    override val isAvailable get() = shadowIsAddToCartEnabled
    override val inventoryCount  get() = shadowQuantity
    override val priceInfo get() = shadowZipCodeState
    override val options get() = shadowKitSelections
    override val isSponsored get() = shadowIsOptionSelected

    /**
     * All callers here pass no arguments, so when no selection exists the fallback has cascade
     * off, no inventory and no selections. Each caller then copies in the one field it changes.
     */
    private fun optionsSelectionOrDefault(
            isCascadeDown: Boolean = false,
            optionMap: Map<String, List<WFProductInventory>> = emptyMap(),
            selections: List<PdpSelectionItem> = arrayListOf()
    ) = this.shadowOptionsSelection ?: PdpOptionsSelection(isCascadeDown, optionMap, selections)

    /**
     * Appends to a copy rather than in place, so a list handed out earlier through relatedItems is
     * left unchanged. Duplicates are not filtered.
     */
    fun addPermission(permission: Permissions) { this.shadowPermissions = Util.immutableList(this.shadowPermissions.toMutableList().apply { add(permission) }) }

    fun selectOption (product: ProductDataModel, option: PdpSelectionItem){

        val selectItemKitSelection = product.findOptionContaining(option.value)

        // A copy of the current selections, or an empty list if there are none; the stored list is
        // not changed until setOptions.
        var stackSelections = this.shadowOptionsSelection?.selections?.toMutableList() ?: arrayListOf()

        // an existing selection for the same product option is replaced rather than added again
        val existingItemIndex: Int = stackSelections.indexOfFirst{
            product.findOptionContaining(it.value) == selectItemKitSelection
        }

        // Example: with [A1, B1], where A1 and A2 fall in the same product option, selecting A2
        // finds index 0 and gives [A2, B1]. Selecting C1 from another option finds -1 and gives
        // [A1, B1, C1].
        when (existingItemIndex) {
            -1 -> {
                stackSelections.add(option)
            }
            else -> {
                stackSelections[existingItemIndex] = option
            }
        }

        // Stays true until clearOptionSelected.
        shadowIsOptionSelected = true
        setOptions(stackSelections)
    }

    /**
     * Resets only the flag; the stored selections are kept.
     */
    fun clearOptionSelected() { shadowIsOptionSelected = false }

    /**
     * A null or blank zip sets the state to null. Otherwise an existing ValidZipCode keeps its
     * other fields and only swaps the zip, and any other or missing validity becomes
     * ValidZipCode(zip, ""). With no zip state yet, the safe-call copy yields null, so the state
     * stays null.
     */
    fun setZipCode(zipCode: String?) {
        shadowZipCodeState = zipCode?.takeIf { it.isNotBlank() }?.let {
            shadowZipCodeState?.copy(
                    validity = shadowZipCodeState?.validity.let{ current ->
                        when (current){
                            is ZipCodeValidity.ValidZipCode -> {
                                current.copy(zipCode = it)
                            }
                            else -> ZipCodeValidity.ValidZipCode(it, "")
                        }
                    }
            )
        }
    }

    fun setIsAddToCartEnabled(isAddToCartEnabled: Boolean?) {
        this.shadowIsAddToCartEnabled = isAddToCartEnabled
    }

    /**
     * Stores isLeadingShip as isCascadeDown and keeps any inventory and selections already held.
     */
    fun setOptionsFlag(isLeadingShip: Boolean) { this.shadowOptionsSelection = optionsSelectionOrDefault().copy(isCascadeDown = isLeadingShip) }

    /**
     * Changes only isChangeZipCodeVisible on an existing zip state. With none, it builds one from
     * the flag first and a null validity, the reverse of setZipCodeDetails.
     */
    fun setZipCodeValid(isZipCodeValid: Boolean?) { this.shadowZipCodeState = shadowZipCodeState?.copy(isChangeZipCodeVisible = isZipCodeValid) ?: PdpZipCodeInfo(isZipCodeValid, null)  }

    fun setIsFavorited(isFavorited: Boolean) { this.shadowIsFavorited = isFavorited }

    fun setKitSelections(options: List<PdpKitSelection>?) { this.shadowKitSelections = options }

    fun setPermissions(permissions: List<Permissions>) { this.shadowPermissions = permissions }

    fun setInventory(map: Map<String, List<WFProductInventory>>) { this.shadowOptionsSelection = optionsSelectionOrDefault().copy(optionMap = map) }

    fun setQuantity(quantity: Int?) { this.shadowQuantity = quantity }

    fun setSelectedImage(selectedImage: Int?) { this.shadowSelectedImage = selectedImage }

    fun setOptions(options: List<PdpSelectionItem>) { this.shadowOptionsSelection = optionsSelectionOrDefault().copy(selections = options) }

    /**
     * Keeps the visibility flag when a zip state exists; otherwise it builds one with a null flag.
     */
    fun setZipCodeDetails(zipCodeValidity: ZipCodeValidity?){ this.shadowZipCodeState = shadowZipCodeState?.copy(validity = zipCodeValidity) ?: PdpZipCodeInfo(null, zipCodeValidity) }

    /**
     * Compares all ten shadow fields by value. Only another MutablePdpState can be equal, even if
     * some other PdpServiceState reports the same getter values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MutablePdpState) return false
        return other.shadowIsAddToCartEnabled == this.shadowIsAddToCartEnabled &&
                other.shadowIsFavorited == this.shadowIsFavorited &&
                other.shadowKitSelections == this.shadowKitSelections &&
                other.shadowPermissions == this.shadowPermissions &&
                other.shadowQuantity == this.shadowQuantity &&
                other.shadowSelectedImage == this.shadowSelectedImage &&
                other.shadowSquareFeetNeeded == this.shadowSquareFeetNeeded &&
                other.shadowOptionsSelection == this.shadowOptionsSelection &&
                other.shadowZipCodeState == this.shadowZipCodeState &&
                other.shadowIsOptionSelected == this.shadowIsOptionSelected
    }

    /**
     * Folds the same fields as equals with multiplier 31, counting null as 0. Example: with all
     * fields null and no permissions, the value is 0 up to the permissions step, the empty list
     * adds 1, and six more steps give 31^6 = 887503681.
     */
    override fun hashCode(): Int {
        var result = shadowSquareFeetNeeded?.hashCode() ?: 0
        result = result * 31 + (shadowSelectedImage?.hashCode() ?: 0)
        result = result * 31 + (shadowOptionsSelection?.hashCode() ?: 0)
        result = result * 31 + shadowPermissions.hashCode()
        result = result * 31 + (shadowIsFavorited?.hashCode() ?: 0)
        result = result * 31 + (shadowIsAddToCartEnabled?.hashCode() ?: 0)
        result = result * 31 + (shadowQuantity?.hashCode() ?: 0)
        result = result * 31 + (shadowZipCodeState?.hashCode() ?: 0)
        result = result * 31 + (shadowKitSelections?.hashCode() ?: 0)
        result = result * 31 + (shadowIsOptionSelected?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int = 0

    // nullable values are written as a presence flag (0 or 1) followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order of fields here must match createFromParcel; a field read out of step shifts
        // every later value.
        val squareFeetNeeded = shadowSquareFeetNeeded
        if (squareFeetNeeded == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(squareFeetNeeded)
        }
        val selectedImage = shadowSelectedImage
        if (selectedImage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(selectedImage)
        }
        // writeParcelable records null itself, so the option selection and the zip code state need
        // no presence flag.
        out.writeParcelable(shadowOptionsSelection, flags)
        // Permissions cannot be null, so only a count comes before the items.
        out.writeInt(shadowPermissions.size)
        for (permission in shadowPermissions) {
            out.writeParcelable(permission, flags)
        }
        val isFavorited = shadowIsFavorited
        if (isFavorited == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isFavorited) 1 else 0)
        }
        val isAddToCartEnabled = shadowIsAddToCartEnabled
        if (isAddToCartEnabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isAddToCartEnabled) 1 else 0)
        }
        // Example: a quantity of 3 is written as ints 1 then 3, and a null quantity as a single 0.
        val quantity = shadowQuantity
        if (quantity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(quantity)
        }
        out.writeParcelable(shadowZipCodeState, flags)
        // A presence flag, then a count, then the items, so null and an empty list stay distinct
        // after a round trip.
        val kitSelections = shadowKitSelections
        if (kitSelections == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(kitSelections.size)
            for (kitSelection in kitSelections) {
                out.writeParcelable(kitSelection, flags)
            }
        }
        val isOptionSelected = shadowIsOptionSelected
        if (isOptionSelected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isOptionSelected) 1 else 0)
        }
    }

    /**
     * Rebuilds a state from what writeToParcel wrote, reading the fields in the same order.
     */
    companion object CREATOR : Parcelable.Creator<MutablePdpState> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): MutablePdpState {
            // For each nullable field the presence flag is read first; 0 means null and no value
            // follows.
            val squareFeetNeeded = if (parcel.readInt() == 0) null else parcel.readFloat()
            val selectedImage = if (parcel.readInt() == 0) null else parcel.readInt()
            val optionsSelection = parcel.readParcelable<PdpOptionsSelection>(MutablePdpState::class.java.classLoader)
            val permissionCount = parcel.readInt()
            // readParcelable returns nullable values, so the list is built with a nullable element
            // type.
            val permissions = ArrayList<Permissions?>(permissionCount)
            for (index in 0 until permissionCount) {
                permissions.add(parcel.readParcelable(MutablePdpState::class.java.classLoader))
            }
            // Any nonzero int reads back as true.
            val isFavorited = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val isAddToCartEnabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val quantity = if (parcel.readInt() == 0) null else parcel.readInt()
            val zipCodeState = parcel.readParcelable<PdpZipCodeInfo>(MutablePdpState::class.java.classLoader)
            val kitSelections: ArrayList<PdpKitSelection?>?
            if (parcel.readInt() == 0) {
                kitSelections = null
            } else {
                val kitSelectionCount = parcel.readInt()
                kitSelections = ArrayList(kitSelectionCount)
                for (index in 0 until kitSelectionCount) {
                    kitSelections.add(parcel.readParcelable(MutablePdpState::class.java.classLoader))
                }
            }
            val isOptionSelected = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // The unchecked casts pass the nullable-element lists as the non-null element types
            // the constructor declares.
            return MutablePdpState(
                    squareFeetNeeded,
                    selectedImage,
                    optionsSelection,
                    permissions as List<Permissions>,
                    isFavorited,
                    isAddToCartEnabled,
                    quantity,
                    zipCodeState,
                    kitSelections as List<PdpKitSelection>?,
                    isOptionSelected)
        }

        override fun newArray(size: Int): Array<MutablePdpState?> = arrayOfNulls(size)
    }

    /**
     * Labels each value with its shadow field name, not with the interface getter names.
     */
    override fun toString(): String {
        return "MutablePDPState(shadowSquareFeetNeeded=$shadowSquareFeetNeeded, shadowSelectedImage=$shadowSelectedImage, shadowOptionsSelection=$shadowOptionsSelection, shadowPermissions=$shadowPermissions, shadowIsFavorited=$shadowIsFavorited, shadowIsAddToCartEnabled=$shadowIsAddToCartEnabled, shadowQuantity=$shadowQuantity, shadowZipCodeState=$shadowZipCodeState, shadowKitSelections=$shadowKitSelections, shadowIsOptionSelected=$shadowIsOptionSelected)"
    }
}
