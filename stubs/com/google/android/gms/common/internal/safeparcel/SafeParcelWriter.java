// Stand-in for Play services' SafeParcelWriter (not served by any registry), with the members called
// here (a null string is left out).
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

public final class SafeParcelWriter {
    /** Writes a header with a size to fill in later; returns where the field's data starts. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Fills in the size of the header that beginObjectHeader wrote. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            parcel.writeString(value);
            finishObjectHeader(parcel, start);
        }
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        parcel.writeInt(8 << 16 | id);
        parcel.writeLong(value);
    }

    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value ? 1 : 0);
    }
}
