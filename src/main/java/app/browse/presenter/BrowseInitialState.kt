/*
 * Holds the starting data for a browse screen, either a request with its response or a GraphQL
 * query with its response, and carries it through a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order.
 */
package app.browse.presenter

import android.os.Parcel
import android.os.Parcelable
import app.browse.model.BrowseRequest
import app.browse.selvenor.BaseQuery
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.responses.browse.BrowsePHPResponse

/**
 * With only initialGraphQLQuery given, fragmentTitle becomes "" because there is no response
 * title, and isGraphQLEnabled becomes true because initialRequest is null.
 */
data class BrowseInitialState(
    val initialRequest: BrowseRequest? = null,
    val initialResponse: BrowsePHPResponse? = null,
    val initialGraphQLQuery: BaseQuery? = null,
    val initialGraphQLResponse: BrowseGraphQLResponse? = null,
    val fragmentTitle: String? = initialResponse?.title?.toString() ?: "",
    val transactionIdFromBrowseLoading: String? = null,
    val speedIndexFromBrowseLoading: Long? = null,
    val isGraphQLEnabled: Boolean = initialRequest == null
) : Parcelable {
    init {
        // Throws IllegalArgumentException when both the query and the request are null; this check
        // also runs on every object rebuilt in createFromParcel.
        require(initialGraphQLQuery != null || initialRequest != null)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeParcelable(initialRequest, flags)
            writeSerializable(initialResponse)
            writeValue(initialGraphQLQuery)
            writeSerializable(initialGraphQLResponse)
            writeString(fragmentTitle)
            writeString(transactionIdFromBrowseLoading)
            // A leading 0 marks null and a 1 means a long follows, so createFromParcel reads the
            // flag before the value.
            if (speedIndexFromBrowseLoading == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(speedIndexFromBrowseLoading)
            }
            // Written as 1 or 0; any nonzero int reads back as true.
            writeInt(if (isGraphQLEnabled) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BrowseInitialState> {
        override fun createFromParcel(parcel: Parcel): BrowseInitialState {
            return BrowseInitialState(
                parcel.readParcelable(BrowseInitialState::class.java.classLoader),
                parcel.readSerializable() as BrowsePHPResponse?,
                parcel.readValue(BrowseInitialState::class.java.classLoader) as BaseQuery?,
                parcel.readSerializable() as BrowseGraphQLResponse?,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BrowseInitialState?> {
            return arrayOfNulls(size)
        }
    }
}
