/*
 * Holds a market, security type and symbol, and lets Android pass it between components as a
 * Parcelable by writing the three strings in a fixed order.
 */
package bean

import android.os.Parcel
import android.os.Parcelable
import meta.ParcelableBeanKeep

@ParcelableBeanKeep
data class Compare(
    val market: String,
    val securityType: String,
    val symbol: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, or the fields come back
     * swapped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(market)
        dest.writeString(securityType)
        dest.writeString(symbol)
    }

    companion object CREATOR : Parcelable.Creator<Compare> {
        override fun createFromParcel(parcel: Parcel): Compare {
            // Each non-null assertion throws if a null string was read back.
            return Compare(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Compare?> {
            return arrayOfNulls(size)
        }
    }
}
