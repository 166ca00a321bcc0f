/*
 * Crops a selected LocalMedia item with UCrop. The item's path is turned into a URI, and a new
 * JPEG output file is created under the app's external crop folder. UCrop then starts with the
 * same square, 500 by 500, themed setup as AppCropEngine, with the other selected items passed in
 * as plain paths. Unlike AppCropEngine, its bitmap loader does not check the context first, and
 * its callback is not nullable.
 */
package com.solrivan.core.widget.pictureselector

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.base.ColorRes
import com.bumptech.glide.Glide
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CropEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DateUtils
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import com.bumptech.glide.request.transition.Transition as ImageTransition
import com.bumptech.glide.request.target.CustomTarget as ImageTarget
import java.io.File

class ImageCropEngine(@JvmField val context: Context) : CropEngine {

    /**
     * Creates the folder if it is missing, so it must run before the output URI is built. If
     * getExternalFilesDir returns null, File(null, "crop") resolves to the relative path crop.
     */
    fun getCropDirectory(): String {
        val external = context.getExternalFilesDir("")
        val dir = File(external?.absolutePath, "crop")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir.absolutePath + File.separator
    }

    override fun onStartCrop(fragment: Fragment, currentLocalMedia: LocalMedia, dataSource: ArrayList<LocalMedia>, requestCode: Int) {
        val currentCropPath = currentLocalMedia.availablePath
        val inputUri = if (PictureMimeType.isContent(currentCropPath).not() &&
            PictureMimeType.isHasHttp(currentCropPath).not()
        ) {
            Uri.fromFile(File(currentCropPath))
        } else {
            Uri.parse(currentCropPath)
        }
        // The output name is the result of getCreateFileName with the prefix CROP_ plus .jpg,
        // placed inside the crop folder.
        val outUri = Uri.fromFile(File(File(getCropDirectory()), DateUtils.getCreateFileName("CROP_") + ".jpg"))
        val urlList = ArrayList<String>()
        // Keeps the order of dataSource but passes only each item's availablePath, which is the
        // form UCrop.of accepts.
        dataSource.forEach {
            urlList.add(it.availablePath)
        }
        val options = UCrop.of(inputUri, outUri, urlList)
        options.withAspectRatio(1f, 1f)
        options.withMaxResultSize(500, 500)
        val basicOptions = UCrop.Options()
        basicOptions.setShowCropGrid(false)
        basicOptions.setFreeStyleCropEnabled(false)
        val theme = ColorRes.theme_color
        basicOptions.setStatusBarColor(ContextCompat.getColor(context, theme))
        basicOptions.setToolbarColor(ContextCompat.getColor(context, theme))
        // title color
        basicOptions.setToolbarWidgetColor(ContextCompat.getColor(context, ColorRes.title_color))
        options.withOptions(basicOptions)
        options.setImageEngine(object : UCropImageEngine {
            // Loads images that UCrop shows by URL, decoded at 180 by 180 pixels, with no check on
            // the context.
            override fun loadImage(context: Context, url: String, imageView: ImageView) {
                Glide.with(context)
                    .load(url)
                    .override(180, 180)
                    .into(imageView)
            }

            override fun loadImage(context: Context, url: Uri, maxWidth: Int, maxHeight: Int, call: UCropImageEngine.OnCallbackListener<Bitmap>) {
                Glide.with(context)
                    .asBitmap()
                    .override(maxWidth, maxHeight)
                    .load(url)
                    .into(object : ImageTarget<Bitmap>() {
                        public override fun onResourceReady(
                            resource: Bitmap, transition: ImageTransition<in Bitmap?>?
                        ) {
                            // On success the decoded bitmap goes straight to the callback, which
                            // here is never null.
                            call.onCall(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            // A failed load is reported as a null bitmap, so the listener must
                            // handle null.
                            call.onCall(null)
                        }
                    })
            }

        })
        // Starts the crop from the fragment's activity, and the result comes back to the fragment
        // under requestCode.
        options.start(fragment.requireActivity(), fragment, requestCode)
    }

}
