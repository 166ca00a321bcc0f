/*
 * Configures Glide at startup so GlideUrl image loads are read as InputStreams through a client
 * from HttpClientFactory.
 */
package com.solrivan.core.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import net.HttpClientFactory
import java.io.InputStream
import com.bumptech.glide.module.AppGlideModule

class AppGlide : AppGlideModule() {
    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        super.registerComponents(context, glide, registry)
        /* 用应用的 OkHttp 客户端替换 Glide 默认网络层 */
        registry.replace(
            com.bumptech.glide.load.model.GlideUrl::class.java,
            InputStream::class.java,
            com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader.Factory(
                HttpClientFactory.instance.createClient()
            )
        )
    }
}
