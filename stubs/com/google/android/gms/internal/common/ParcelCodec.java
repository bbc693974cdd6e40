// Stand-in for the parcel helper that play-services-basement keeps internal (obfuscated there, so no
// public name to call). The copied gms binder interfaces read and write their values with it.
package com.google.android.gms.internal.common;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads and writes nullable values in the layout that the copied binder stubs and proxies share. */
public final class ParcelCodec {
    private ParcelCodec() {
    }

    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    /** Reads what {@link #writeTypedObject} wrote: a presence flag, then the object; null when absent. */
    public static <T extends Parcelable> T createTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void writeTypedObject(Parcel parcel, Parcelable value) {
        writeTypedObject(parcel, value, 0);
    }

    /** Like {@link #writeTypedObject}, for a value written into a reply. */
    public static void writeTypedReturnValue(Parcel parcel, Parcelable value) {
        writeTypedObject(parcel, value, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    }

    /** Writes the binder of a possibly null interface. */
    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    private static void writeTypedObject(Parcel parcel, Parcelable value, int flags) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, flags);
        }
    }
}
