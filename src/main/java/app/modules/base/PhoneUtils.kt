/*
 * Tests whether the entire string matches the mobile-number regular expression.
 */
package app.modules.base

object PhoneUtils {
    /** 11 位、1 开头、第二位 3-9 的大陆手机号 */
    fun isPhoneNumber(phone: String): Boolean = phone.matches(Regex("1[3-9]\\d{9}"))
}
