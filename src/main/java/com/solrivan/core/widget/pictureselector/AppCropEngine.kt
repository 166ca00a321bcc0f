/*
 * Launches UCrop to crop a photo chosen in the picture selector, using the source and destination
 * URIs the selector supplies. The crop frame is a fixed square, the output is at most 500 by 500,
 * the crop grid is hidden, and the bars use the theme colours. UCrop loads its own images through
 * a Glide-backed engine. The crop starts from the fragment, so its result returns there under
 * requestCode.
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
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class AppCropEngine(@JvmField val context: Context) : CropFileEngine {

    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>, requestCode: Int) {
        val options = UCrop.of(srcUri, destinationUri, dataSource)
        // A 1:1 ratio, together with free-style cropping turned off below, fixes the crop frame as
        // a square.
        options.withAspectRatio(1f, 1f)
        // Caps the cropped output at 500 by 500 pixels.
        options.withMaxResultSize(500, 500)
        val basicOptions = UCrop.Options()
        basicOptions.setShowCropGrid(false)
        basicOptions.setFreeStyleCropEnabled(false)
        val theme = ColorRes.theme_color
        // The status bar and the toolbar share one theme colour, while the toolbar icons and title
        // use title_color.
        basicOptions.setStatusBarColor(ContextCompat.getColor(context, theme))
        basicOptions.setToolbarColor(ContextCompat.getColor(context, theme))
        // title color
        basicOptions.setToolbarWidgetColor(ContextCompat.getColor(context, ColorRes.title_color))
        options.withOptions(basicOptions)
        options.setImageEngine(object : UCropImageEngine {
            // Loads images that UCrop shows by URL, decoded at 180 by 180 pixels.
            override fun loadImage(context: Context, url: String?, imageView: ImageView) {
                Glide.with(context)
                    .load(url)
                    .override(180, 180)
                    .into(imageView)
            }

            override fun loadImage(context: Context, uri: Uri?, maxWidth: Int, maxHeight: Int, call: UCropImageEngine.OnCallbackListener<Bitmap>?) {
                // When ActivityCompatHelper rejects the context, the callback gets null straight
                // away and Glide is never started.
                if (!ActivityCompatHelper.assertValidRequest(context)) {
                    call?.onCall(null)
                    return
                }
                Glide.with(context)
                    .asBitmap()
                    .override(maxWidth, maxHeight)
                    .load(uri)
                    .into(object : CustomTarget<Bitmap>() {
                        public override fun onResourceReady(
                            resource: Bitmap, transition: Transition<in Bitmap>?
                        ) {
                            call?.onCall(resource)
                        }

                        // Nothing needs releasing here, because the bitmap has already been passed
                        // on to the callback.
                        override fun onLoadCleared(placeholder: Drawable?)
                            {
                            }

                        // A failed load is reported as a null bitmap, the same result as a
                        // rejected context, so the listener must handle null.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            call?.onCall(null)
                        }
                    })
            }
        })
        // requireActivity throws if the fragment is no longer attached when the crop starts.
        options.start(fragment.requireActivity(), fragment, requestCode)
    }


}
