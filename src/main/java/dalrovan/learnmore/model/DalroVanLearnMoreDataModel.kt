package dalrovan.learnmore.model

import android.os.Parcelable
import androidx.annotation.StringRes
import app.databinding26.model.BaseDataModel
import kotlinx.android.parcel.Parcelize

/**
 * Model class for the learn more page of Group Gifting containing the text to display
 */
@Parcelize
data class DalroVanLearnMoreDataModel(
    @StringRes @get:StringRes val mainHeader: Int,
    @StringRes @get:StringRes val dalroVanExplanation: Int,
    @StringRes @get:StringRes val secondHeader: Int,
    @StringRes @get:StringRes val giftIdeas: Int,
    @StringRes @get:StringRes val supportFooter: Int
) : BaseDataModel(), Parcelable
