/*
 * Shows toasts through one shared Toast instance, so a new message replaces the one on screen.
 * Each method cancels any previous toast, creates a new one from text or a string resource, and
 * shows it. The Center variants call setGravity(Gravity.CENTER) in their branch for a null toast.
 */
package com.solrivan.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.widget.Toast

import androidx.annotation.StringRes

@SuppressLint("ShowToast")
object ToastUtil {
    /**
     * Shared by all four methods; it holds the last toast shown so the next call can cancel it.
     */
    var toast: Toast? = null

    /**
     * Later calls create the toast with LENGTH_LONG and then overwrite its duration with the
     * requested one, so the caller's duration applies in both branches.
     */
    fun showText(context: Context?,text:String?,duration: Int = Toast.LENGTH_SHORT){
        if (toast==null){
            toast= Toast.makeText(context, text, duration)
        } else {
            toast?.cancel()
            toast = Toast.makeText(context, text, Toast.LENGTH_LONG)
            toast?.duration = duration
        }
        toast?.show()
    }

    fun showTextCenter(context: Context?,text:String?,duration: Int = Toast.LENGTH_SHORT){
        if (toast==null){
            toast= Toast.makeText(context, text, duration)
            toast?.setGravity(Gravity.CENTER,0,0)
        } else {
            toast?.cancel()
            toast = Toast.makeText(context, text, Toast.LENGTH_LONG)
            toast?.duration = duration
        }
        toast?.show()
    }

    /**
     * Same flow as the text version, but the message is read from the string resource id.
     */
    fun showText(context: Context?, @StringRes int: Int, duration: Int = Toast.LENGTH_SHORT){
        if (toast==null){
            toast= Toast.makeText(context, int, duration)
        } else {
            toast?.cancel()
            toast = Toast.makeText(context, int, Toast.LENGTH_LONG)
            toast?.duration = duration
        }
        toast?.show()
    }

    fun showTextCenter(context: Context?, @StringRes int: Int, duration: Int = Toast.LENGTH_SHORT){
        if (toast==null){
            toast= Toast.makeText(context, int, duration)
            toast?.setGravity(Gravity.CENTER,0,0)
        } else {
            toast?.cancel()
            toast = Toast.makeText(context, int, Toast.LENGTH_LONG)
            toast?.duration = duration
        }
        toast?.show()
    }
}
