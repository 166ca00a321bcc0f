/*
 * Writes images into the shared photo collection through MediaStore. savePhotoToAlbum compresses a
 * bitmap to a JPEG file at the given path and hands that path to saveImgToAlbum, which creates a
 * media entry and copies the file's bytes into it. convertToBM makes a greyscale copy.
 */
package com.solrivan.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.provider.MediaStore
import java.io.File

object ImageUtil {

    /**
     * 把图片文件存入系统相册，成功返回 true
     */
    @JvmStatic
    fun saveImgToAlbum(context: Context, path: String): Boolean {
        val file = File(path)
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        // A null insert result returns false before any stream is opened.
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        // The result is also false when no output stream can be opened for the new entry.
        return context.contentResolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) }; true } ?: false
    }

    /** A black-and-white copy of the bitmap (the image viewer's grey filter). */
    @JvmStatic
    fun convertToBM(bitmap: Bitmap): Bitmap {
        val out = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        // Saturation 0 removes all colour, leaving each pixel's grey level.
        val paint = Paint().apply { colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }) }
        Canvas(out).drawBitmap(bitmap, 0f, 0f, paint)
        return out
    }

    /**
     * 把图片写成 JPEG 文件 path，再存入系统相册
     */
    @JvmStatic
    fun savePhotoToAlbum(context: Context, bitmap: Bitmap, path: String): Boolean {
        // Quality 100 is the highest JPEG setting; any existing file at path is overwritten.
        File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return saveImgToAlbum(context, path)
    }
}
