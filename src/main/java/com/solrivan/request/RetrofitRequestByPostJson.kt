/*
 * Builds JSON request bodies with the media type application/json;charset=UTF-8. It does so either
 * by serializing any object with Gson or by copying a map's entries into a JSONObject.
 */
package com.solrivan.request

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * 描述：Retrofit的自定义请求参数json数据
 *
 */
//实体传参
fun getRequestByEntry(javabean: Any): RequestBody {
    val gson = Gson()
    //参数类型  "application/json" req
    val route = "application/json;charset=UTF-8".toMediaType()
    /**
     * 将 Javabean对象转换为符合请求的json字符串
     */
    val jsonstr = gson.toJson(javabean)
    return jsonstr.toRequestBody(route)
}

//Hashmap传参
fun getRequestByHasMap(map: Map<String, Any?>): RequestBody {
    val jsonObject = JSONObject()
    //参数类型  "application/json" req
    val route = "application/json;charset=UTF-8".toMediaType()
    val size = map.size
    if (size > 0) {
        // A JSONException on one entry is printed and only that entry is skipped. In org.json, a
        // null value removes its key, and an empty map yields "{}".
        for ((key, value) in map) {
            try {
                jsonObject.put(key,value)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
    val sendMessage = jsonObject.toString()
    return sendMessage.toRequestBody(route)
}
