/*
 * Flattens a strategy record into an Android Parcel and rebuilds it from one, so it can travel
 * between components. writeToParcel sets the byte order of the fields. Creator reads them back in
 * that same order. The nullable Compare is preceded by a presence flag. Any change to field order
 * or types must be made in both methods together.
 */
package bean

import android.os.Parcel
import android.os.Parcelable
import meta.ParcelableBeanKeep

@ParcelableBeanKeep
data class StrategyBean(
    val id: Int,
    var code: String?,
    var compare: Compare?,
    var createTime: Long,
    var updateTime: Long,
    var info: String?,
    var market: String?,
    var name: String?,
    var netWorthChange: String?,
    var openTime: Long,
    var risk: String?,
    var status: Int,
    var tag: List<String>?,
    var profitDay: Int,
    var profitRate: Double,
    var maxCallback: String?,
    var type: Int

) : Parcelable  {
    override fun describeContents(): Int {

        // Zero means no special contents, such as file descriptors, are declared for this object.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(code)
        // A leading 0/1 marks whether a Compare follows
        val compare = compare
        if (compare == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            compare.writeToParcel(dest, flags)
        }
        dest.writeLong(createTime)
        dest.writeLong(updateTime)
        dest.writeString(info)
        dest.writeString(market)
        dest.writeString(name)
        dest.writeString(netWorthChange)
        dest.writeLong(openTime)
        dest.writeString(risk)
        dest.writeInt(status)
        // A null list is written as a length of -1, and createStringArrayList reads that back as
        // null.
        dest.writeStringList(tag)
        dest.writeInt(profitDay)
        dest.writeDouble(profitRate)
        dest.writeString(maxCallback)
        dest.writeInt(type)
    }

    class Creator : Parcelable.Creator<StrategyBean> {
        override fun createFromParcel(parcel: Parcel): StrategyBean {
            // Constructor arguments are read strictly in write order, because a Parcel has no
            // field names, only a sequential cursor.
            return StrategyBean(
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Compare.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                parcel.createStringArrayList(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readInt()

            )
        }

        override fun newArray(size: Int): Array<StrategyBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StrategyBean> = Creator()
    }
}
