/*
 * File helpers for measuring and clearing caches, copying and deleting files, hashing, guessing
 * MIME types and checking URL suffixes. getTotalCacheSize walks the internal cache dir, and the
 * external one when it is mounted, through getFolderSize, then formats the byte total with
 * getFormatSize. getFileMd5 hashes a file and turns the digest into hex with toHexStr.
 * setIntentDataAndType builds a content Uri via FileProvider before it starts the activity.
 * deleteFile and deleteDirectory resolve names against the app's external files dir, while
 * deleteDir works on any File it is given.
 */
package com.solrivan.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.nio.channels.FileChannel
import java.security.MessageDigest

object FileUtil {

    /**
     * 取得文件夹大小
     *
     * @param f File
     * @return Long
     */
    private fun getFolderSize(f: File?): Long {
        // Recurses into subdirectories and adds up file lengths. A null file, an unlistable
        // directory or a plain file passed in directly all give 0, because only listFiles entries
        // are measured.
        var size: Long = 0
        if (f != null && f.listFiles() != null) {
            f.listFiles()?.let {
                val mSize = it.size
                if (mSize != 0) {
                    for (i in it.indices) {
                        size += if (it[i].isDirectory) {
                            getFolderSize(it[i])
                        } else {
                            it[i].length()
                        }
                    }
                }
            }
        }
        return size
    }

    /**
     * 格式化缓存大小
     *
     * @param size Long
     * @return String
     */
    private fun getFormatSize(size: Long): String {
        // Every step is integer division, so the decimal place is always .0. For example,
        // 5,000,000 bytes gives 4882 KB, then 4 MB and 0 GB, and returns "4.0M"; anything below 1
        // MiB shows "0.0M".
        val kiloByte = size / 1024
        val megaByte = kiloByte / 1024
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            return BigDecimal(megaByte.toString()).setScale(1, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "M"
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            return BigDecimal(gigaByte.toString()).setScale(1, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "G"
        }
        val result = BigDecimal.valueOf(teraBytes)
        return result.setScale(1, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "T"
    }

    @JvmStatic
    fun getImgMimeType(imgFile: File): String = try {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imgFile.path, options)
        options.outMimeType
    } catch (e: Exception) {
        "image/*"
    }

    private fun getUriForFile(context: Context, file: File): Uri =
        getUriForFile24(context, file)

    /**
     * The authority must match a FileProvider declared in the manifest, or getUriForFile throws
     * IllegalArgumentException.
     */
    private fun getUriForFile24(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, "ai.zerosports.football.fileprovider", file)

    private fun setIntentDataAndType(
        context: Context,
        intent: Intent,
        file: File,
        mimeType: String,
        isCut: Boolean
    ) {
        intent.setDataAndType(getUriForFile(context, file), mimeType)
        // Read access is always granted to the receiving app; write access is added only when
        // isCut is true.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (isCut) {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        context.startActivity(intent)
    }

    /**
     * 字节数组转字符串
     *
     * @param buffer byteArray
     * @return 字符串
     */
    private fun toHexStr(buffer: ByteArray): String {
        val stringBuffer = StringBuilder()
        var bit: String
        for (i in buffer.indices) {
            // Masks off the sign so each byte is 0..255, then pads single digits: byte 10 gives
            // "0a" and byte -1 gives "ff", so a 16-byte digest yields 32 characters.
            bit = buffer[i].toInt().and(0xFF).toString(16)
            if (bit.length == 1) {
                stringBuffer.append("0").append(bit)
            } else {
                stringBuffer.append(bit)
            }
        }
        return stringBuffer.toString()
    }

    fun copyDrawable(context: Context, @DrawableRes id: Int, destPath: String) {
        val path = destPath
        val file = File(path)
        val drawable = ContextCompat.getDrawable(context, id)
        // A missing drawable, or one that isn't a BitmapDrawable, makes this cast throw instead of
        // returning.
        val bitmap: Bitmap = (drawable as BitmapDrawable).bitmap ?: return

        if (!file.exists()) {
            file.createNewFile()
        }

        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
        } catch (e: FileNotFoundException) {

        } finally {
            // The toast runs whenever flush and close don't throw. That includes the case after a
            // FileNotFoundException, where fos stays null and the safe calls are skipped.
            try {
                fos?.flush()
                fos?.close()
                ToastUtil.showText(context, "保存成功")
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 复制单个文件
     *
     * @param oldFile     File 文件路径 如：/mnt/sdcard/data/avatar.png
     * @param newPathFile String 复制后所在目录 如：/mnt/sdcard/fileloader
     * @param fileName    String 复制后的文件名 如：avatar.png
     * @return 如果复制成功返回true，否则返回false
     */
    fun copyFile(oldFile: File?, newPathFile: String?, fileName: String): Boolean {
        //要返回的值
        var isok = true
        // A null source or a null target directory returns false without touching the disk.
        if (oldFile != null && newPathFile != null) {
            val file = File(newPathFile + File.separator + fileName);
            // Any old target is removed so that the copy starts from an empty file.
            if (file.exists()) file.delete()
            //创建一个新的文件
            try {
                file.createNewFile();
            } catch (e: IOException) {
                e.printStackTrace();
            }
            // Both channels are opened outside the try, so a missing source or an unwritable
            // target throws to the caller instead of returning false.
            val `in`: FileChannel = FileInputStream(oldFile).channel
            val out: FileChannel = FileOutputStream(file).channel
            try {
                // Asks for the whole source, from offset 0 to its size, in a single transferTo
                // call.
                `in`.transferTo(0, `in`.size(), out)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                isok = false
            } catch (e: IOException) {
                e.printStackTrace()
                isok = false
            } finally {
                try {
                    `in`.close()
                    out.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } else {
            isok = false
        }
        return isok
    }

    fun deleteDir(dir: File): Boolean {
        // Depth-first: children are deleted before the directory itself, and the first failure
        // returns false and leaves the rest in place.
        if (dir.isDirectory) {
            val children: Array<String>? = dir.list()
            //递归删除目录中的子目录下
            if (null != children) {
                for (i in children.indices) {
                    val success = deleteDir(File(dir, children[i]))
                    if (!success) {
                        return false
                    }
                }
            }
        }
        // 目录此时为空，可以删除
        return dir.delete()
    }

    fun deleteDirectory(context: Context, fileName: String): Boolean {
        var flag = false
        val sm = SecurityManager()
        if (fileName == "") return flag
        // fileName is appended with no separator, so it must begin with "/". A null external dir
        // becomes the text "null" in the path.
        val dir = File("${context.getExternalFilesDir(null)}$fileName")
        sm.checkDelete(dir.toString())
        if (dir.isDirectory) {
            val tempList = dir.list()
            // An empty or unlistable directory returns false and is left as it is.
            if (tempList == null || tempList.isEmpty()) {//文件夹为空，没有子文件
                return flag
            }
            try {
                // Only direct children are deleted, and their results are ignored. flag becomes
                // true even if a non-empty subdirectory keeps dir.delete() from succeeding.
                for (aTempList in tempList) {
                    val delfile = File("${dir}/${aTempList}")
                    delfile.delete()
                }
                dir.delete()
                flag = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return flag
    }

    fun deleteFile(context: Context, fileName: String): Boolean {
        var flag = false
        val sm = SecurityManager()
        if (fileName == "") return flag
        val file = File("${context.getExternalFilesDir(null)}$fileName")
        sm.checkDelete(file.toString())
        // Only regular files are handled; true means delete() was called, not that it returned
        // true.
        if (file.isFile) {
            try {
                file.delete()
                flag = true
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }
        return flag
    }

    /**
     * 获取文件的md5
     *
     * @param filePath 文件路径
     * @return md5字符串
     */
    fun getFileMd5(filePath: String): String {
        var value = ""
        try {
            // Reads the file in 2048-byte chunks; a missing file or any exception leaves the empty
            // string.
            val buffer = ByteArray(2048)
            var len: Int
            val file = File(filePath)
            if (file.exists()) {
                val md5 = MessageDigest.getInstance("MD5")
                val fis = FileInputStream(file)
                while (true) {
                    len = fis.read(buffer)
                    if (len == -1) {
                        break
                    }
                    md5.update(buffer, 0, len)
                }
                fis.close()
                val bytes = md5.digest()
                value = toHexStr(bytes)
            }
        } catch (e: Exception) {
        }
        return value
    }

    //获取本地视频的MIME类型
    fun getMimeType(pathSrc: String?): String? {
        val retriever = MediaMetadataRetriever()
        var type: String? = "*/*"
        if (pathSrc != null) {
            try {
                retriever.setDataSource(pathSrc)
                type = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
            } catch (ignore: RuntimeException) {
                // Do nothing here
            }
        }
        return type
    }

    /**
     * 取得应用程序缓存
     */
    fun getTotalCacheSize(context: Context): String {
        var cacheSize = getFolderSize(context.cacheDir)
        // The external cache counts only while external storage is mounted.
        cacheSize += if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            getFolderSize(context.externalCacheDir)
        } else {
            0
        }
        return getFormatSize(cacheSize)
    }

    /**
     * Case-insensitive suffix test on the whole string: "a.JPG" passes, "a.jpg?w=1" fails, and
     * null always gives false.
     */
    fun verifyImageURL(url: String?): Boolean =
        url != null && url.endsWith(".jpg", true) || url != null && url.endsWith(".png", true) ||
                url != null && url.endsWith(".jpeg", true) || url != null && url.endsWith(".webp", true)


    /**
     * Only the .mp4 suffix counts, in any letter case.
     */
    fun verifyVideoURL(url: String?): Boolean =
        url != null && url.endsWith(".mp4", true)
}
