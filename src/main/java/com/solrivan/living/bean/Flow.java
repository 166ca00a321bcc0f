/*
 * Declares a closed family of parcelable response types, here one data-dictionary entry, that
 * Android can pass between components. Each entry is immutable: its constructor fills final fields
 * that the getters return, writeToParcel flattens them, and the CREATOR rebuilds an entry by
 * reading the same values back in the same order. A nullable Integer field travels as a flag int
 * followed by the value only when it is present, so the reader and writer must stay in step field
 * by field.
 */
package com.solrivan.living.bean;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class Flow implements Parcelable {

    /**
     * Private, so only the classes nested inside Flow can extend it.
     */
    private Flow() {
    }

    /**
     * 数据字典　by type
     */
    public static final class DictionariesByTypeResponse extends Flow {
        /**
         * Android finds this static field by name to rebuild entries from a Parcel; its reads
         * mirror writeToParcel exactly, and Java evaluates the arguments left to right, so
         * reordering them would shift every later field.
         */
        public static final Parcelable.Creator<DictionariesByTypeResponse> CREATOR = new Parcelable.Creator<DictionariesByTypeResponse>() {
            @Override
            public final DictionariesByTypeResponse createFromParcel(Parcel parcel) {
                // nullable integers are written as a presence flag followed by the value
                return new DictionariesByTypeResponse(
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                        parcel.readString(),
                        parcel.readString());
            }

            @Override
            public final DictionariesByTypeResponse[] newArray(int size) {
                return new DictionariesByTypeResponse[size];
            }
        };

        private final Integer id;
        private final String code;
        private final String value;
        private final String describe;
        private final String parent;
        private final Integer weight;
        private final String directionType;
        private final String typeDescribe;

        /**
         * Any field may be null; nothing is checked or copied here.
         */
        public DictionariesByTypeResponse(Integer id, String code, String value, String describe, String parent,
                Integer weight, String directionType, String typeDescribe) {
            super();
            this.id = id;
            this.code = code;
            this.value = value;
            this.describe = describe;
            this.parent = parent;
            this.weight = weight;
            this.directionType = directionType;
            this.typeDescribe = typeDescribe;
        }

        /**
         * Builds an entry with all eight fields null, which writeToParcel encodes as two 0 flags
         * and six null strings.
         */
        public DictionariesByTypeResponse() {
            this(null, null, null, null, null, null, null, null);
        }

        public final Integer getId() {
            return id;
        }

        public final String getCode() {
            return code;
        }

        public final String getValue() {
            return value;
        }

        public final String getDescribe() {
            return describe;
        }

        public final String getParent() {
            return parent;
        }

        public final Integer getWeight() {
            return weight;
        }

        public final String getDirectionType() {
            return directionType;
        }

        public final String getTypeDescribe() {
            return typeDescribe;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no special content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Example: an id of 7 writes 1 then 7; a null id writes only 0, and createFromParcel
            // then skips the second read.
            Integer id = this.id;
            if (id == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeInt(id);
            }
            out.writeString(code);
            out.writeString(value);
            out.writeString(describe);
            out.writeString(parent);
            Integer weight = this.weight;
            if (weight == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeInt(weight);
            }
            out.writeString(directionType);
            out.writeString(typeDescribe);
        }
    }
}
