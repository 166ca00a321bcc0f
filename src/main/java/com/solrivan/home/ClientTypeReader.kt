/*
 * Reads the stored client_type integer from the sp_device MMKV instance.
 */
package com.solrivan.home

import com.tencent.mmkv.MMKV

internal object ClientTypeReader : Function0<Int?> {
    override fun invoke(): Int? {
        return MMKV.mmkvWithID("sp_device").decodeInt("client_type")
    }
}
