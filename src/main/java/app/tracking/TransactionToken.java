/*
 * Wraps one transaction id string so it can be passed in an Android Parcel: writeToParcel writes
 * only that string, and the Parcel constructor used by CREATOR reads it back.
 */
package app.tracking;

import android.os.Parcel;
import android.os.Parcelable;

public class TransactionToken implements Parcelable {
    private String transactionId;

    public TransactionToken(String str) {
        this.transactionId = str;
    }

    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public String getTransactionId() {
        return this.transactionId;
    }

    public void setTransactionId(String str) {
        this.transactionId = str;
    }

    public String toString() {
        String str = this.transactionId;
        // A null id falls back to the default Object string rather than returning null.
        return str == null ? super.toString() : str;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.transactionId);
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<TransactionToken> CREATOR = new Creator<TransactionToken>() {
        public TransactionToken createFromParcel(Parcel parcel) {
            return new TransactionToken(parcel);
        }

        public TransactionToken[] newArray(int i) {
            return new TransactionToken[i];
        }
    };

    public TransactionToken(Parcel parcel) {
        this.transactionId = parcel.readString();
    }
}
