/*
 * Stores one loosely typed value in an Android Parcel as a one-byte tag followed by its payload,
 * and reads it back: tag 0 is an int, 1 a string, 2 a boolean held as an int, and 3 a list.
 * readAny has to be called at the parcel position where writeAny began, because it picks the
 * payload format from that tag.
 */
package com.teldaro.internal.network.responses;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ParcelAnyKt {
    public static final Object readAny(Parcel parcel) {
        Intrinsics.checkParameterIsNotNull(parcel, "$this$readAny");
        byte readByte = parcel.readByte();
        if (readByte != 0) {
            boolean z = true;
            if (readByte != 1) {
                if (readByte != 2) {
                    if (readByte != 3) {
                        // An unknown tag returns Integer 0 without reading any payload.
                        return 0;
                    }
                    ArrayList arrayList = new ArrayList();
                    parcel.readList(arrayList, null);
                    return arrayList;
                } else if (parcel.readInt() == 0) {
                    // Any nonzero stored int reads back as true, not only 1.
                    z = false;
                }
                return Boolean.valueOf(z);
            }
            String readString = parcel.readString();
            if (readString == null) {
                // A null string comes back as Integer 0, not as null.
                return 0;
            }
            return readString;
        }
        return Integer.valueOf(parcel.readInt());
    }

    public static final void writeAny(Parcel parcel, Object obj) {
        Intrinsics.checkParameterIsNotNull(parcel, "$this$writeAny");
        Intrinsics.checkParameterIsNotNull(obj, "value");
        if (obj instanceof Integer) {
            parcel.writeByte((byte) 0);
            parcel.writeInt(((Number) obj).intValue());
        } else if (obj instanceof String) {
            parcel.writeByte((byte) 1);
            parcel.writeString((String) obj);
        } else if (obj instanceof Boolean) {
            parcel.writeByte((byte) 2);
            parcel.writeInt(((Boolean) obj).booleanValue() ? 1 : 0);
        } else if (obj instanceof List) {
            parcel.writeByte((byte) 3);
            parcel.writeList((List) obj);
        } else {
            // Any other type is written as tag 0 with int 0, so readAny returns Integer 0 and the
            // original type is lost.
            parcel.writeByte((byte) 0);
            parcel.writeInt(0);
        }
    }
}
