/*
 * Gathers string helpers for an Android app. They cover a digit string derived from device build
 * fields, and conversions between content URIs and file paths through the MediaStore content
 * resolver. They also cover character checks against code ranges and patterns, an input filter
 * that rejects matching text, and an MD5 hex digest. The functions share no state and can be
 * called in any order.
 */
package com.solrivan.utils

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.InputFilter
import android.text.Spanned
import android.util.Log

import java.io.File
import java.security.MessageDigest
import java.util.regex.Matcher
import java.util.regex.Pattern

object StringExtensions {
    /**
     * Appends, in the fixed order shown, each Build field's length modulo 10, then the last digit
     * of Build.TIME, then the radio version length modulo 10 (0 when there is none). Example: a
     * BOARD of 8 characters contributes 8, one of 12 contributes 2. Equal Build values always
     * yield the same string.
     */
    fun getAppDeviceId(): String {
        val m_szDevIDShort = StringBuilder()
        m_szDevIDShort.append(Build.BOARD.length % 10)
            .append(Build.BRAND.length % 10).append(Build.DEVICE.length % 10)
            .append(Build.USER.length % 10)
            .append(Build.DISPLAY.length % 10)
            .append(Build.HOST.length % 10).append(Build.ID.length % 10)
            .append(Build.MANUFACTURER.length % 10)
            .append(Build.MODEL.length % 10)
            .append(Build.PRODUCT.length % 10).append(Build.HARDWARE.length % 10)
            .append(Build.FINGERPRINT.length % 10).append(Build.VERSION.INCREMENTAL.length % 10)
            .append(Build.TIME % 10)
            .append(if (Build.getRadioVersion() == null) 0 else Build.getRadioVersion().length % 10)
        return m_szDevIDShort.toString()
    }

    fun String.getImagePathFromUri(context: Context): String? {
        return if (!startsWith("content://")) this else {
            val uri = Uri.parse(this)
            val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
            val cursor = context.contentResolver.query(uri, filePathColumn, null, null, null)
            val columnIndex = cursor?.getColumnIndex(filePathColumn[0])
            var imagePath: String? = null
            if (columnIndex != null && cursor?.moveToFirst() == true) {
                imagePath = cursor?.getString(columnIndex)
            }
            cursor?.close()
            imagePath
        }
    }

    @SuppressLint("Range")
    fun String.getUri(context: Context): Uri? {
        return if (startsWith("content://")) Uri.parse(this) else {
            val file = File(this)
            if (file.exists()) {
                val filePath = file.absolutePath
                val cursor: Cursor? = context.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(MediaStore.Audio.Media._ID),
                    MediaStore.Audio.Media.DATA + "=? ",
                    arrayOf(filePath),
                    null
                )
                return if (cursor == null || !cursor.moveToFirst()) {
                    cursor?.close()
                    null
                } else {
                    val id: Int = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
                    Uri.withAppendedPath(Uri.parse("content://media/external/images/media"), "" + id)
                }
            } else Uri.parse(this)
        }
    }

    /**
     * True when the char's UTF-16 code unit equals one of the four single values or falls in any
     * of the listed ranges.
     */
    private fun Char.isEmojiCharacter(): Boolean {
        return this.code == 0x0 || this.code == 0x9 || this.code == 0xA || this.code == 0xD || this.code in 0x20..0xD7FF ||
                this.code in 0xE000..0xFFFD || this.code in 0x10000..0x10FFFF || this.code in 0x2702..0x27B0 ||
                this.code in 0x1f680..0x1f6c0 ||
                this.code in 0x1f170..0x1f251 ||
                this.code in 0x2122..0x21aa ||
                this.code in 0x231a..0x23f3 ||
                this.code in 0x25aa..0x25fe ||
                this.code in 0x2600..0x26fd ||
                this.code in 0x2934..0x2935 ||
                this.code in 0x2b05..0x2b55 ||
                this.code in 0x1f300..0x1f5ff ||
                this.code in 0x1f600..0x1f636 ||
                this.code in 0x1f681..0x1f6c5 ||
                this.code in 0x1f30d..0x1F567
    }

    /**
     * Returns true at the first char for which isEmojiCharacter is false. An empty string, or one
     * where every char passes, gives false; each char's code is logged on the way.
     */
    fun String.hasEmoji(): Boolean {
        var cd: Int
        for (i in this.indices) {
            val tempCharacter = this[i]
            cd = tempCharacter.code
            Log.e("====", "==code=$cd")
            if (!tempCharacter.isEmojiCharacter()) {
                return true
            }
        }
        return false
    }

    fun String.isNormalText(): Boolean {
        val pattern = Pattern.compile("^[a-zA-Z0-9\u4E00-\u9FA5]+\$")
        val matcher: Matcher = pattern.matcher(this)
        return matcher.find()
    }

    /**
     * As an InputFilter, returning "" drops the whole inserted source when any part of it matches
     * the pattern, while null keeps the input as typed.
     */
    class EmojiFilter : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            val pattern = Pattern.compile(
                "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE
            )
            val emojiMatcher = pattern.matcher(source)
            return if (emojiMatcher.find()) {
                ""
            } else null
        }
    }

    /**
     * Hashes the string's bytes in Kotlin's default UTF-8 and writes each digest byte as two
     * lowercase hex digits, 32 characters in all. Example: byte -1 masks to 255 and becomes ff;
     * byte 10 becomes a and is padded to 0a.
     */
    fun String.toMD5(): String {
        try {
            val instance: MessageDigest = MessageDigest.getInstance("MD5")
            val digest:ByteArray = instance.digest(this.toByteArray())
            val sb = StringBuffer()
            for (b in digest) {
                val i :Int = b.toInt() and 0xff
                var hexString = Integer.toHexString(i)
                if (hexString.length < 2) {
                    hexString = "0$hexString"
                }
                sb.append(hexString)
            }
            return sb.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // When the digest can't be produced, the input string itself is returned after the stack
        // trace is printed.
        return this
    }
}
