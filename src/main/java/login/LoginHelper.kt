/*
 * Sign-in is a non-empty user_token string in the default MMKV.
 */
package login

import com.tencent.mmkv.MMKV

/**
 * 登录状态：登录成功后 user_token 存入默认 MMKV，退出登录时清空。
 */
object LoginHelper {
    @JvmStatic
    fun isLogin(): Boolean = !MMKV.defaultMMKV().decodeString("user_token").isNullOrEmpty()
}
