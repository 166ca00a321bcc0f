/*
 * Sets up the application process in the order the Android lifecycle calls it. Building the object
 * registers app-wide pull-to-refresh header and footer styles, attaching the base context installs
 * MultiDex, and onCreate sets framework fields by reflection, starts Umeng and requests an RSA
 * KeyFactory.
 */
package com.solrivan.student

import analytics.UmengConfigurator
import android.content.Context
import android.os.Build
import androidx.multidex.MultiDex
import app.base.CoreApplication
import channel.ChannelUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import java.security.KeyFactory

class AppContext : CoreApplication() {

    /**
     * Runs when the Application object is built, before any layout exists, so every
     * SmartRefreshLayout created later uses these creators.
     */
    init {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.com_color_f8f8f8, R.color.com_color_666666)
            ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate)
        }

        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate)
        }
    }

    override fun onCreate() {
        super.onCreate()
        disableHiddenApiWarning()

        if (ChannelUtils.getChannel(applicationContext).isNullOrEmpty()) {
            UmengConfigurator.getInstanceLazy().initUmeng(this, 3)
        } else if (ChannelUtils.getChannel(applicationContext) != null) {
            UmengConfigurator.getInstanceLazy().initUmeng(this, 3)
        }
        // The returned factory is not kept. On Android P and later the default provider is asked
        // for RSA, and below P the provider "BC" is named explicitly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            KeyFactory.getInstance("RSA")
        } else {
            KeyFactory.getInstance("RSA", "BC")
        }
    }

    /**
     * hook 隐藏 Api 警告
     */
    fun disableHiddenApiWarning() {
        val aClass: Class<*>?
        try {
            aClass = Class.forName("android.content.pm.PackageParser\$Package")
            val declaredConstructor = aClass.getDeclaredConstructor(String::class.java)
            declaredConstructor.isAccessible = true
        } catch (e: Exception) {
            e.printStackTrace()

        }

        // This separate try keeps a failure in the first lookup from skipping this one. It sets
        // the boolean field mHiddenApiWarningShown to true on the object returned by
        // currentActivityThread.
        try {
            val vmRuntimeClass = Class.forName("android.app.ActivityThread")
            val getRuntime = vmRuntimeClass.getDeclaredMethod("currentActivityThread")
            getRuntime.isAccessible = true
            val invoke: Any = getRuntime.invoke(null)
            val setHiddenApiExemptions = vmRuntimeClass.getDeclaredField("mHiddenApiWarningShown")
            setHiddenApiExemptions.isAccessible = true
            setHiddenApiExemptions.setBoolean(invoke, true)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs after super.attachBaseContext so the base context is set, and before onCreate so
        // classes in secondary dex files can load.
        MultiDex.install(this)
    }
}
