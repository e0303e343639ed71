/*
 * Writes AppMetadata into a Parcel in SafeParcel form and reads it back. writeToParcel puts twelve
 * fields under ids 2 to 13 inside an object header. createFromParcel reads headers until the
 * object's end and sorts each value by the id in its header. The ids and their types must match in
 * both methods, because the reader relies on the id alone. newArray fills out the
 * Parcelable.Creator contract.
 */
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AppMetadataCreator implements Parcelable.Creator {
  static void writeToParcel(AppMetadata value, Parcel parcel) {
    // The returned start position is kept so that finishObjectHeader can close the object.
    int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
    SafeParcelWriter.writeString(parcel, 2, value.a);
    SafeParcelWriter.writeString(parcel, 3, value.b);
    SafeParcelWriter.writeString(parcel, 4, value.c);
    SafeParcelWriter.writeString(parcel, 5, value.d);
    SafeParcelWriter.writeLong(parcel, 6, value.e);
    SafeParcelWriter.writeLong(parcel, 7, value.f);
    SafeParcelWriter.writeString(parcel, 8, value.g);
    SafeParcelWriter.writeBoolean(parcel, 9, value.h);
    SafeParcelWriter.writeBoolean(parcel, 10, value.i);
    SafeParcelWriter.writeLong(parcel, 11, value.j);
    SafeParcelWriter.writeString(parcel, 12, value.k);
    SafeParcelWriter.writeLong(parcel, 13, value.l);
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The returned end is the parcel position where this object's data stops.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String string2 = null;
    String string3 = null;
    String string4 = null;
    String string5 = null;
    long long6 = 0L;
    long long7 = 0L;
    String string8 = null;
    // If a field is missing from the parcel, its default stands: flag9 starts true rather than
    // false.
    boolean flag9 = true;
    boolean flag10 = false;
    // long11 defaults to Integer.MIN_VALUE rather than 0, widened to a long.
    long long11 = Integer.MIN_VALUE;
    String string12 = null;
    long long13 = 0L;
    // Fields may arrive in any order; each pass reads one header and then the value it describes.
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      switch (0xffff & header) {
        case 2:
          string2 = SafeParcelReader.createString(parcel, header);
          break;
        case 3:
          string3 = SafeParcelReader.createString(parcel, header);
          break;
        case 4:
          string4 = SafeParcelReader.createString(parcel, header);
          break;
        case 5:
          string5 = SafeParcelReader.createString(parcel, header);
          break;
        case 6:
          long6 = SafeParcelReader.readLong(parcel, header);
          break;
        case 7:
          long7 = SafeParcelReader.readLong(parcel, header);
          break;
        case 8:
          string8 = SafeParcelReader.createString(parcel, header);
          break;
        case 9:
          flag9 = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 10:
          flag10 = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 11:
          long11 = SafeParcelReader.readLong(parcel, header);
          break;
        case 12:
          string12 = SafeParcelReader.createString(parcel, header);
          break;
        case 13:
          long13 = SafeParcelReader.readLong(parcel, header);
          break;
        default:
          // Unknown ids are skipped by the size in their header, so a parcel with extra fields
          // still parses.
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Reading past end means a field's size ran beyond the object; only ending exactly at end is
    // accepted.
    if (parcel.dataPosition() == end) {
      // The arguments follow the field ids 2 to 13 in order, so the AppMetadata constructor must
      // take them in that order.
      return new AppMetadata(string2, string3, string4, string5, long6, long7, string8, flag9, flag10, long11, string12, long13);
    }
    throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new AppMetadata[size];
  }
}
