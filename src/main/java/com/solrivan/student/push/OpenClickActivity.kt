/*
 * Opens the screen a tapped push notification points to. It reads the JPush payload from the
 * intent's data URI, or failing that from the "JMessageExtra" extra. It removes the notification's
 * entry from the "push_notificationIds" map that JpushAppReceiver fills, and lowers the shared
 * push counter. If MainActivity is not the root of any task, it starts the main screen or a login
 * screen. It then routes on the numeric "scene" extra and finishes itself. For homework it first
 * waits on an asynchronous submit-status result or on error bus events before choosing a screen. A
 * JSONException while parsing finishes the activity.
 */
package com.solrivan.student.push

import login.LoginHelper
import android.app.ActivityManager
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.activity.viewModels
import badge.BadgeHelper
import app.base.ThemedActivity
import cn.jpush.android.api.JPushInterface
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.school.UserWorkCommentActivity
import com.solrivan.school.UserWorkDetailActivity
import com.solrivan.student.MainActivity
import app.homework.WorkViewModel
import org.json.JSONException
import org.json.JSONObject
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.viewmodel2.ContentViewModel

class OpenClickActivity:ThemedActivity() {
    /**
     * Used here only to delete the opened item by its skipId or relationId.
     */
    private val pushViewModel by viewModels<ContentViewModel>()
    /**
     * Loads the homework submit status whose result picks between the detail and comment screens.
     */
    private val workDetailViewModel by viewModels<WorkViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleOpenIntent()
    }

    fun handleOpenIntent() {
        Log.d("PushMessage", "用户点击打开了通知")
        val intent = intent
        // The data URI string wins; the extras are consulted only when it is absent or empty.
        var nType =
            if (intent.data != null) intent.data.toString() else null //获取自定义属性字符串
        if (TextUtils.isEmpty(nType) && intent.extras != null) {
            val bundle = intent.extras!!
            nType = bundle.getString("JMessageExtra")
        }
        Log.e("PushMessage", "OpenClickActivity msg content is " + nType)
        if (TextUtils.isEmpty(nType)) {
            return
        }
        try {
            val jsonObject = JSONObject(nType)
            val msgId = jsonObject.optString("msg_id")
            val n_title = jsonObject.optString("n_title")
            val n_contentString = jsonObject.optString("n_content")
            val n_extrasString = jsonObject.optString("n_extras")
            val notification_id = jsonObject.optInt("notification_id")
            val rom_type = jsonObject.optInt("rom_type").toByte()
            // optString gives "" for a missing "n_extras", and parsing "" throws a JSONException,
            // which ends in the catch below and finishes the activity.
            val jsonExtras = JSONObject(n_extrasString)

            // Each routing field stays null unless the extras carry that key.
            var scene:String?=null
            var relationId:String?=null
            var skipId:String?=null
            var finishDate:String?=null
            if(jsonExtras.has("scene")){
                scene = jsonExtras.getString("scene")
            }
            if(jsonExtras.has("relationId")){
                relationId = jsonExtras.getString("relationId")
            }
            if(jsonExtras.has("skipId")){
                skipId = jsonExtras.getString("skipId")
            }
            if(jsonExtras.has("finishDate")){
                finishDate = jsonExtras.getString("finishDate")
            }
            // Values are read back with getString, so the ints stored by the receiver become
            // strings. Only the entry for this relationId is dropped before the map is saved
            // again: {"12":"205","7":"99"} with relationId "12" leaves {"7":"99"}.
            if(!MMKV.defaultMMKV().decodeString("push_notificationIds")
                    .isNullOrEmpty()) {
                val tempString = MMKV.defaultMMKV().decodeString("push_notificationIds")
                if(!tempString.isNullOrEmpty()) {
                    val mIds:HashMap<String,String> = HashMap<String, String>()
                    val jsonObject = JSONObject(tempString)
                    val iterator: Iterator<*> = jsonObject.keys()
                    while (iterator.hasNext()) {
                        val key = iterator.next() as String?
                        if(key.isNullOrEmpty()) continue
                        val value = jsonObject.getString(key)
                        mIds[key] = value
                    }
                    if(mIds.containsKey(relationId)) {
                        mIds.remove(relationId)
                    }
                    val jsonObject1 = JSONObject(mIds)
                    MMKV.defaultMMKV().encode("push_notificationIds", jsonObject1.toString())
                }
            }
            // This check keeps the app's main UI or login flow under the opened screen when the
            // app was not already running; a client_type of 3 selects the phone login route.
            if(!isMainTaskRunning()){
                if(LoginHelper.isLogin()) {
                    Router.getInstance().build("/app/main").navigation()
                } else if(MMKV.mmkvWithID("sp_device").decodeInt("client_type")==3) {
                    Router.getInstance().build("/user/loginPhoneStudent").navigation()
                } else {
                    Router.getInstance().build("/user/loginStudent").navigation()
                }
            }
            // skipId, when present, is the id deleted in place of relationId; the counter is
            // lowered once in either branch.
            if(skipId.isNullOrEmpty()) {
                decrementPushCount()
                pushViewModel.deleteItem(relationId)
            }else {
                decrementPushCount()
                pushViewModel.deleteItem(skipId)
            }
            if(scene==null){
                finish()
            }
            // The scene string is converted to Int and matched against CreateType codes, so "3"
            // selects CREATE_WORK. A null scene gives a null type, which falls to the else branch.
            val type:Int? = scene?.toInt()
            when(type) {
                CreateType.CREATE_WORK.code -> {
                    if(relationId == null) { finish(); return }
                    // The result arrives asynchronously through submitResult, observed with this
                    // activity as owner. A status of null or 0 opens the detail screen with the
                    // relationId; any other status opens the comment screen with the returned
                    // item's id. Either way the activity then finishes.
                    workDetailViewModel.loadSubmitStatus(relationId!!)
                    val tempRelationId = relationId
                    val activity = this@OpenClickActivity
                    workDetailViewModel.submitResult.observe(this) { item->
                        if(item.status==null||item.status==0){
                            val detailIntent =
                                Intent(this, UserWorkDetailActivity::class.java)
                            detailIntent.putExtra("bean_id", tempRelationId!!)
                            startActivity(detailIntent)
                        } else {
                            val commentIntent: Intent =
                                Intent(this, UserWorkCommentActivity::class.java)
                            commentIntent.putExtra("bean_id", item.id)
                            startActivity(commentIntent)
                        }
                        finish()
                    }
                    // If the status request reports an exception or error event instead, the
                    // activity routes to the work detail route with the same relationId and
                    // finishes.
                    LiveEventBus.get<Any>("exception_request").observe(this) {
                        Router.getInstance().build("/school/workDetail")
                            .withString("bean_id", tempRelationId)
                            .navigation()
                        activity.finish()
                    }
                    LiveEventBus.get<Any>("error_request").observe(this) {
                        Router.getInstance().build("/school/workDetail")
                            .withString("bean_id", tempRelationId)
                            .navigation()
                        activity.finish()
                    }
                }
                // Course and live scenes share one detail route, and the class id is read from
                // "user_class_id".
                CreateType.CREATE_COURSE.code,CreateType.CREATE_LIVING.code->{
                    if(relationId == null) finish()
                    Router.getInstance().build(
                        "/school/courseDetail"
                    ).withString("bean_id", relationId)
                        .withString("class_id", MMKV.defaultMMKV().decodeString("user_class_id"))
                        .navigation()
                    finish()
                }
                CreateType.CREATE_PLACARD.code -> {
                    if(relationId == null) finish()
                    Router.getInstance().build(
                        "/common/placardDetail"
                    ).withString("bean_id", relationId)
                        .navigation()
                    finish()
                }
                // This scene and the picture scene both read "class_id"; the picture route
                // receives it as "bean_id".
                CreateType.CREATE_DYNAMIC.code -> {
                    Router.getInstance().build(
                        "/school/classDynamic"
                    ).withString("class_id", MMKV.defaultMMKV().decodeString("class_id"))
                        .navigation()
                    finish()
                }
                CreateType.UPLOAD_PICTURE.code->{
                    Router.getInstance().build(
                        "/common/imageLibrary"
                    ).withString("bean_id", MMKV.defaultMMKV().decodeString("class_id"))
                        .navigation()
                    finish()
                }
                CreateType.CREATE_OPUS.code->{
                    // With no finishDate the method returns here, before finish() and before the
                    // open report below.
                    if(finishDate.isNullOrEmpty()) return
                    Router.getInstance().build(
                        "/school/opusAdd"
                    ).withBoolean("from_push",true).withString("data",finishDate)
                        .navigation()
                    finish()
                }
                else -> {
                    finish()
                }
            }

            //上报点击事件
            JPushInterface.reportNotificationOpened(this, msgId, rom_type, nType)
        } catch (e: JSONException) {
            // Also reached for malformed n_extras, so an unreadable payload closes the activity
            // without routing or reporting.
            finish()
            Log.w("PushMessage", "parse notification error")
        }
    }

    /**
     * Resolves the component that handles an explicit MainActivity intent and compares it with the
     * base activity of each of this app's tasks. It returns true as soon as one task is rooted at
     * MainActivity, and false if none is or the intent cannot be resolved.
     */
    fun isMainTaskRunning():Boolean{
        val mainActivity = Intent(applicationContext, MainActivity::class.java)
        val component = mainActivity.resolveActivity(applicationContext.packageManager)
        if (component != null) {
            val am = applicationContext
                .getSystemService(ACTIVITY_SERVICE) as ActivityManager
            for (appTaskInfo in am.appTasks) {
                val baseActivity = appTaskInfo.taskInfo.baseActivity
                if (baseActivity == component) {
                    return true
                }
            }
        }
        return false
    }
    fun decrementPushCount() {
        // Mirrors the receiver's increment, and the count is clamped so it never goes negative: a
        // stored 0 becomes -1, then 0. The result is saved, posted on "message_count" and set as
        // the badge.
        var pushNumber=MMKV.mmkvWithID("sp_device").decodeInt("push_number")
        pushNumber -=1
        if(pushNumber<0) pushNumber=0
        MMKV.mmkvWithID("sp_device").encode("push_number",pushNumber)
        LiveEventBus.get<Int>("message_count").post(pushNumber)
        BadgeHelper.setCount(this,pushNumber)
    }
    /**
     * Maps the numeric scene code from the push extras to a destination branch. Codes not listed
     * here take the else branch and only finish.
     */
    enum class CreateType(val code:Int){
        CREATE_COURSE(1),
        CREATE_LIVING(2),
        CREATE_WORK(3),
        CREATE_PLACARD(4),
        CREATE_DYNAMIC(5),
        CREATE_OPUS(11),
        UPLOAD_PICTURE(8);
    }

    companion object
}
