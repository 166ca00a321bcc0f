/*
 * Device entry grouping an id, user auth info and a mutable joined value; as a plain class it
 * compares by reference.
 */
package com.solrivan.core.bean

class DeviceList(
    val id: String, val auth: Info, val data: Data, var useDevice: Boolean = false
) {
    class Info(
        val userid: String?, val username: String?, val role: String?
    )

    class Data(var joined: String? = null)
}
