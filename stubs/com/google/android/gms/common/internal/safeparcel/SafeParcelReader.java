// Stand-in for Play services' SafeParcelReader (not served by any registry), with the members called
// here.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

public final class SafeParcelReader {
    /** The size of a field: in the header's high 16 bits, or in the next int when those are all set. */
    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    private static void expectSize(Parcel parcel, int header, int expected) {
        int size = size(parcel, header);
        if (size != expected) {
            throw new ParseException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    /** Reads the object header; returns the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if ((header & 0xFFFF) != 20293) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        expectSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static long readLong(Parcel parcel, int header) {
        expectSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static String createString(Parcel parcel, int header) {
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }
}
