/*
 * Runs app-wide setup in onCreate: it publishes itself as instance, configures logging and
 * ARouter, initializes MMKV and stores the version name, then routes Glide's URL loading through
 * OkHttp. It also holds the shared statusBarHeight and a video proxy cache server created on first
 * request.
 */
package app.base

import android.content.Context
import androidx.multidex.MultiDexApplication
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.danikula.videocache.HttpProxyCacheServer
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.tencent.mmkv.MMKV
import com.solrivan.utils.AppInfoUtil
import java.io.File
import java.io.InputStream
import okhttp3.OkHttpClient

abstract class CoreApplication : MultiDexApplication() {
    fun initGlide() {

        // Any failure while swapping the loader is printed and swallowed, so startup goes on.
        try {
            Glide.get(this).registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(createUnsafeClient()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun createUnsafeClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .build()
    }

    private var proxyCacheServer: HttpProxyCacheServer? = null

    fun initLogger() {
        // Thread info and method lines are turned off, and entries use the tag ArtCircle.
        val config =
                PrettyFormatStrategy.newBuilder().showThreadInfo(false).methodCount(0)
                        .methodOffset(7).tag("ArtCircle").build()
        Logger.addLogAdapter(AndroidLogAdapter(config))
    }

    fun initSdks() {
        ARouter.openLog()
        ARouter.openDebug()
        ARouter.init(this)
        ARouter.printStackTrace()
    }

    companion object {
        lateinit var instance: CoreApplication
        var statusBarHeight = 0

        fun getProxyCacheServer(context: Context): HttpProxyCacheServer {
            // Throws ClassCastException if the application object is not a CoreApplication.
            val application = context.applicationContext as CoreApplication
            // The first call creates and stores the server, and later calls return the same one.
            return if (application.proxyCacheServer == null) {
                application.createProxyCacheServer().also { application.proxyCacheServer = it }
            } else application.proxyCacheServer!!
        }
    }

    fun createProxyCacheServer(): HttpProxyCacheServer {
        val files = File(externalCacheDir.toString() + "/video-cache")
        if (!files.exists()) files.mkdirs()
        // Allows at most 50 files and 512 * 1024 * 1024 = 536,870,912 bytes under the video-cache
        // directory of the external cache.
        return HttpProxyCacheServer.Builder(this).maxCacheFilesCount(50)
            .cacheDirectory(File(externalCacheDir.toString() + "/video-cache")).maxCacheSize(512 * 1024 * 1024.toLong())
            .build()
    }

    override fun onCreate() {
        super.onCreate()
        // instance is set first; reading it before this throws
        // UninitializedPropertyAccessException.
        instance = this
        initLogger()
        initSdks()
        // MMKV is initialized before defaultMMKV() writes the version name under the key
        // "version".
        MMKV.initialize(this)
        MMKV.defaultMMKV().encode("version", AppInfoUtil.getVersionName(this))
        initGlide()
    }
}
