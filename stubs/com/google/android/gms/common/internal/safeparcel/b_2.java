// Stand-in for Play services' SafeParcelReader (not served by any registry): a(Parcel) =
// validateObjectHeader, b = skipUnknownField, c = readBoolean, f = readLong, g = createString,
// a_2 = ParseException.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

public final class b_2 {
    /** The size of a field: in the header's high 16 bits, or in the next int when those are all set. */
    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    private static void expectSize(Parcel parcel, int header, int expected) {
        int size = size(parcel, header);
        if (size != expected) {
            throw new a_2("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    /** Reads the object header; returns the position where the object ends. */
    public static int a(Parcel parcel) {
        int header = parcel.readInt();
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if ((header & 0xFFFF) != 20293) {
            throw new a_2("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new a_2("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    public static void b(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static boolean c(Parcel parcel, int header) {
        expectSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static long f(Parcel parcel, int header) {
        expectSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static String g(Parcel parcel, int header) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static class a_2 extends RuntimeException {
        public a_2(String message, Parcel parcel) {
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }
}
