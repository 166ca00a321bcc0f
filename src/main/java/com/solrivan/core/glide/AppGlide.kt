package com.solrivan.core.glide

import android.content.Context
import com.bumptech.glide.b_2
import com.bumptech.glide.i_2
import net.HttpClientFactory
import java.io.InputStream
import w0.a_2

class AppGlide : a_2() {
    override fun a(
        context: Context,
        glide: b_2,
        registry: i_2
    ) {
        // Keep the base call first so the OkHttp loader is registered after it.
        super.a(context, glide, registry)
        /* 用应用的 OkHttp 客户端替换 Glide 默认网络层 */
        registry.r(
            n0.b_2::class.java,
            InputStream::class.java,
            com.bumptech.glide.integration.okhttp3.a_2.a_3(
                HttpClientFactory.instance.createClient()
            )
        )
    }
}
