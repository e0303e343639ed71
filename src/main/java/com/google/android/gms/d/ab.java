package com.google.android.gms.d;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.b_2;
import com.google.android.gms.common.internal.safeparcel.c_2;

public final class ab implements Parcelable.Creator {
  static void a(aa value, Parcel parcel) {
    // Opens a length-prefixed object header; the matching call at the end back-fills its size from
    // the start position.
    int start = c_2.a(parcel, 20293);
    // Field ids 2 to 13 are written in order and must match the cases in createFromParcel.
    c_2.a(parcel, 2, value.a);
    c_2.a(parcel, 3, value.b);
    c_2.a(parcel, 4, value.c);
    c_2.a(parcel, 5, value.d);
    c_2.a(parcel, 6, value.e);
    c_2.a(parcel, 7, value.f);
    c_2.a(parcel, 8, value.g);
    c_2.a(parcel, 9, value.h);
    c_2.a(parcel, 10, value.i);
    c_2.a(parcel, 11, value.j);
    c_2.a(parcel, 12, value.k);
    c_2.a(parcel, 13, value.l);
    c_2.b(parcel, start);
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = b_2.a(parcel);
    String string2 = null;
    String string3 = null;
    String string4 = null;
    String string5 = null;
    // Defaults for fields absent from the parcel: the flag with id 9 is true and id 11 is
    // Integer.MIN_VALUE as a long (-2147483648); other longs are 0 and strings are null.
    long long6 = 0L;
    long long7 = 0L;
    String string8 = null;
    boolean flag9 = true;
    boolean flag10 = false;
    long long11 = -2147483648L;
    String string12 = null;
    long long13 = 0L;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // the low 16 bits of the header hold the field id
      switch (0xffff & header) {
        case 2:
          string2 = b_2.g(parcel, header);
          break;
        case 3:
          string3 = b_2.g(parcel, header);
          break;
        case 4:
          string4 = b_2.g(parcel, header);
          break;
        case 5:
          string5 = b_2.g(parcel, header);
          break;
        case 6:
          long6 = b_2.f(parcel, header);
          break;
        case 7:
          long7 = b_2.f(parcel, header);
          break;
        case 8:
          string8 = b_2.g(parcel, header);
          break;
        case 9:
          flag9 = b_2.c(parcel, header);
          break;
        case 10:
          flag10 = b_2.c(parcel, header);
          break;
        case 11:
          long11 = b_2.f(parcel, header);
          break;
        case 12:
          string12 = b_2.g(parcel, header);
          break;
        case 13:
          long13 = b_2.f(parcel, header);
          break;
        // Unknown field ids are skipped by their header length, so newer writers with extra fields
        // still parse.
        default:
          b_2.b(parcel, header);
          break;
      }
    }
    // Reading must stop exactly at the declared end; passing it means a field length overran the
    // object, which is rejected.
    if (parcel.dataPosition() == end) {
      return new aa(string2, string3, string4, string5, long6, long7, string8, flag9, flag10, long11, string12, long13);
    }
    throw new b_2.a_2(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
  }

  @Override
  public final Object[] newArray(int i) {
    return new aa[i];
  }
}
