/*
 * A Glide target that, once the bitmap has loaded, saves it to the album under the given name and
 * shows a saved toast, scaling oversized bitmaps down first.
 */
package com.solrivan.home

import com.bumptech.glide.request.transition.Transition
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.home.StringRes2
import com.solrivan.utils.ImageUtil
import com.solrivan.utils.ToastUtil
import com.bumptech.glide.request.target.SimpleTarget

class SaveImageTarget(
    private val activity: ImagesDetailActivity,
    private val name: String
) : SimpleTarget<Bitmap?>() {
    override fun onResourceReady(resource: Bitmap?, transition: Transition<in Bitmap?>?) {
        saveBitmapToAlbum(resource as Bitmap, transition)
    }

    fun saveBitmapToAlbum(resource: Bitmap, transition: Transition<in Bitmap?>?) {
        var bitmap = resource
        if (resource.width > 5000 || resource.height > 5000) { //宽或高超过 5000 时缩小为一半
            val options = BitmapFactory.Options()
            options.inSampleSize = 2
            // Integer division halves each side, e.g. 6001x3000 becomes 3000x1500, and filtering
            // is off, so pixels are sampled rather than blended.
            bitmap = Bitmap.createScaledBitmap(
                bitmap,
                bitmap.width / 2,
                bitmap.height / 2,
                false
            )
        }
        ImageUtil.savePhotoToAlbum(activity, bitmap, name)
        ToastUtil.showText(activity, StringRes2.saved_to_album)
    }
}
