/*
 * Groups images by dated submission inside a nullable list, and lets each image cross Android
 * component boundaries through Parcel.
 */
package com.solrivan.common.bean

import android.os.Parcel
import android.os.Parcelable

data class ImageLibraryList(
    val dataList: List<ImageInfo>?
) {
    /**
     * pictureList is a var, so a submission's images can be replaced after construction.
     */
    data class ImageInfo(
        val date: String,
        var pictureList: List<Image>,
        val submitId: String
    ) {
        data class Image(
            val id: String?,
            val url: String?
        ) : Parcelable {
            /**
             * Reads id then url, the same order writeToParcel writes them; changing only one order
             * swaps the two values.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(url)
            }

            override fun describeContents(): Int {
                // Zero means no special contents such as file descriptors.
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Image> {
                override fun createFromParcel(parcel: Parcel): Image {
                    return Image(parcel)
                }

                /**
                 * Parcelable.Creator expects an all-null array of the requested size here.
                 */
                override fun newArray(size: Int): Array<Image?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
