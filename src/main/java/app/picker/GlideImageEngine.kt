package app.picker

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * 功能介绍：自定义图片加载引擎
 */
class GlideImageEngine : ImageEngine {
    
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // When the context fails this check, nothing is loaded and imageView keeps its current
        // content.
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context)
                .load(url)
                .into(imageView)
        }
    }

    /**
     * Unlike the other loaders, url may be null here; it is passed straight to load.
     */
    override fun loadImage(
        context: Context,
        imageView: ImageView,
        url: String?,
        maxWidth: Int,
        maxHeight: Int
    ) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context)
                .asBitmap()
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView)
        }
    }

    /**
     * Album covers are requested at a fixed 180x180, whatever the size of the view.
     */
    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(CenterCrop(), RoundedCorners(8))
                .into(imageView)
        }
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // Grid cells use a fixed 200x200 request size, so every cell decodes at the same size.
            Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .into(imageView)
        }
    }

    /**
     * Pause and resume skip the validity check that every load call makes.
     */
    override fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }

    companion object {
        private var instance: GlideImageEngine? = null

        fun getInstance(): GlideImageEngine? {
            if (instance == null) {
                synchronized(GlideImageEngine::class.java) {
                    // Checked again inside the lock so that two threads passing the first check
                    // together create only one engine.
                    if (instance == null) {
                        instance = GlideImageEngine()
                    }
                }
            }
            return instance
        }
    }
}
