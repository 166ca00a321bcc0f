/*
 * Handles JPush service callbacks, and most of them only log what arrived. When a notification
 * arrives, it raises a persistent push counter in the "sp_device" MMKV store, posts the new value
 * on the "message_count" event bus and sets the app badge to it. It then records the
 * notification's id under the relationId from its extras, in a JSON map kept as
 * "push_notificationIds" in the default MMKV store. OpenClickActivity later removes that entry and
 * lowers the same counter when the notification is opened.
 */
package com.solrivan.student.push

import android.content.Context
import android.content.Intent
import android.util.Log
import badge.BadgeHelper
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageService
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import org.json.JSONObject

class JpushAppReceiver : JPushMessageService() {
    val logTag:String="PushMessage"
    override fun onRegister(context: Context, registrationId: String) {
        Log.e(logTag, "[onRegister] $registrationId")
    }

    override fun onConnected(context: Context?, isConnected: Boolean) {
        Log.e(logTag, "[onConnected] $isConnected")
    }

    override fun onInAppMessageClick(context: Context?, msg: NotificationMessage?) {
        Log.e(logTag, "[onInAppMessageClick] msgid=" + msg?.msgId + "===title==" + msg?.inAppMsgTitle+"=="+msg?.inAppMsgContentBody)

    }

    override fun onCommandResult(context: Context?, cmdMessage: CmdMessage) {
        Log.e(logTag, "[onCommandResult] $cmdMessage")
    }

    override fun onNotifyMessageArrived(context: Context?, msg: NotificationMessage?) {
        Log.e(logTag, "[onNotifyMessageArrived] msgid=" + msg?.msgId + "=message==" + msg?.toString())
        // decodeInt yields 0 when the key was never written, so the first notification gives a
        // count of 1. The pre-increment lets the stored, posted and badge values be the same
        // number: a stored 4 becomes 5 in all three places.
        var push_number= MMKV.mmkvWithID("sp_device").decodeInt("push_number")
        MMKV.mmkvWithID("sp_device").encode("push_number",++push_number)
        LiveEventBus.get<Int>("message_count").post(push_number)
        BadgeHelper.setCount(context,push_number)

        val extras: String? = msg?.notificationExtras
        // Null or empty extras become an empty object, so has() is false and relationId stays
        // null.
        val otherJson = if (extras.isNullOrEmpty()) JSONObject() else JSONObject(extras)
        var relationId: String? = null
        if (otherJson.has("relationId")) {
            relationId = otherJson.getString("relationId")
        }
        val mIds: HashMap<String, Int> = HashMap<String, Int>()
        // The stored map is reloaded first so entries for other relationIds are kept. A repeated
        // relationId overwrites the older id: {"12":101} plus relationId "12" with id 205 is
        // written back as {"12":205}.
        if (!MMKV.defaultMMKV().decodeString("push_notificationIds")
                .isNullOrEmpty()
        ) {
            val tempString = MMKV.defaultMMKV().decodeString("push_notificationIds")
            if (!tempString.isNullOrEmpty()) {
                val jsonObject = JSONObject(tempString)
                val iterator: Iterator<String> = jsonObject.keys()
                while (iterator.hasNext()) {
                    val key: String = iterator.next()
                    mIds[key] = jsonObject.optInt(key)
                }
                // The map is re-encoded and saved even when there is no relationId to add.
                if (!relationId.isNullOrEmpty() && msg != null) {
                    mIds[relationId] = msg.notificationId
                }
                val jsonObject1 = JSONObject(mIds)
                MMKV.defaultMMKV().encode("push_notificationIds", jsonObject1.toString())
            }
        } else {
            if (!relationId.isNullOrEmpty() && msg != null) {
                mIds[relationId] = msg.notificationId
            }
            val jsonObject1 = JSONObject(mIds)
            MMKV.defaultMMKV().encode("push_notificationIds", jsonObject1.toString())
        }
    }

    override fun onNotifyMessageOpened(context: Context?, msg: NotificationMessage?) {
        Log.e(logTag, "[onNotifyMessageOpened] $msg==${msg?.notificationExtras}")
    }

    override fun onGeofenceReceived(context: Context?, geofence: String?) {
        Log.e(logTag, "[onGeofenceReceived] $geofence")
    }

    override fun onAliasOperatorResult(context: Context?, msg: JPushMessage?) {
        Log.e(logTag, "[onAliasOperatorResult] ="+msg)
        val errorCode = msg?.errorCode

    }

    override fun onMessage(context: Context, customMessage: CustomMessage) {
        Log.e(logTag, "[onMessage] $customMessage")
        // Custom messages are not shown; their payload is re-sent as an app broadcast under the
        // "msg" extra, for any receiver registered for this action.
        val intent = Intent("com.jiguang.demo.message")
        intent.putExtra("msg", customMessage.message)
        context.sendBroadcast(intent)
    }

    override fun onMultiActionClicked(context: Context?, intent: Intent?) {
        Log.e(logTag, "[onMultiActionClicked] 用户点击了通知栏按钮")
        // The chosen button's value comes from the notification action extra; when it is missing
        // the method logs and returns.
        val nActionExtra = intent!!.extras!!
            .getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA")
            ?: run {
                Log.d(logTag, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null")
                return
            }
        //开发者可以根据不同 Action 去定义自己的处理逻辑
        if (nActionExtra == "my_extra1") {
            // Only these three fixed values have their own branch, and every other value goes to
            // the undefined branch.
            Log.e(logTag, "[onMultiActionClicked] 用户点击通知栏按钮一")
        } else if (nActionExtra == "my_extra2") {
            Log.e(logTag, "[onMultiActionClicked] 用户点击通知栏按钮二")
        } else if (nActionExtra == "my_extra3") {
            Log.e(logTag, "[onMultiActionClicked] 用户点击通知栏按钮三")
        } else {
            Log.e(logTag, "[onMultiActionClicked] 用户点击通知栏按钮未定义")
        }
    }

}
