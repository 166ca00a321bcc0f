/*
 * Immutable Wi-Fi record holding name, MAC address and coordinates as strings.
 */
package com.solrivan.core.bean

data class AbsenceWifi(
    val id: String,
    //纬度
    val latitude: String,
    //经度
    val longitude: String,
    val wifiMacAddress: String,
    //名称
    val wifiName: String,
)
