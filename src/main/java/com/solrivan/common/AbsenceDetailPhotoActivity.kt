/*
 * Shows one image in a WebView from HTML built around the "imageUrl" extra, and lets the user save
 * a long-pressed image to the device. A long press on an image opens a PopDialog. Its secondary
 * action downloads the image through RequestViewModel into the external cache directory, then
 * publishes it to the gallery. The download callbacks are each routed through runOnUiThread before
 * a toast is shown. On API 29 and above the file is handed to ImageUtil.saveImgToAlbum; below
 * that, MediaScannerConnection registers the cached file with the media store.
 */
package com.solrivan.common

import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.viewModels
import app.base.ThemedActivity
import app.databinding2.WebLayoutBinding
import app.logging.Logs
import app.viewmodel2.RequestViewModel
import calendar.DimenIds
import calendar.StringResExtra
import com.solrivan.core.widget.PopDialog
import com.solrivan.request.CallBack
import com.solrivan.utils.ImageUtil
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.StringUtil
import com.solrivan.utils.ToastUtil
import java.io.File

class AbsenceDetailPhotoActivity : ThemedActivity() {
    lateinit var binding: WebLayoutBinding
    /**
     * Read lazily from the launching intent: -1 when the key is absent, null when the intent has
     * no extras at all.
     */
    private val type: Int? by lazy {
        intent.extras?.getInt("type", -1)
    }
    private val imageUrl: String? by lazy {
        intent.extras?.getString("imageUrl")
    }
    private val viewModel: RequestViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.topCalendarBack.back.setOnClickListener {
            finish()
        }
        binding.topCalendarBack.title.text = getString(StringResExtra.absencePhotoTitle)
        Logs.logError("====imageUrl=$imageUrl")
        val width = ScreenUtil.getRealScreenWidth(this)
        val padding = resources.getDimension(DimenIds.padding)
        // The generated page fetches the image from the network, so network loads stay unblocked
        // and mixed content is allowed, letting an http image load as well.
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.blockNetworkLoads = false
        // The WebView gets an HTML page from StringUtil.getImageData rather than the URL itself,
        // with an empty base URL; the "imageUrl" extra is required, since a missing value throws
        // here.
        binding.webView.loadDataWithBaseURL("", StringUtil.getImageData(imageUrl!!), "text/html", "utf-8",null)
        binding.webView.setOnLongClickListener {
            // hitTestResult describes the element under the last touch; only plain images and
            // images inside links offer saving, and for those extra holds the image URL.
            val hitTestResult: WebView.HitTestResult = binding.webView.hitTestResult
            if (hitTestResult.type == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                Logs.logError("====hitTestResult.extra=${hitTestResult.extra}")
                // 获取长按点击的图片资源
                val imageUrl = hitTestResult.extra!!
                PopDialog(
                    this,
                    "保存图片到本地"
                ).let {
                    it.setSecondaryListener { dialog ->
                        dialog.dismiss()
                        // The file name is the URL's last path segment, so an extra ending in
                        // "/img/p1.jpg" is saved as p1.jpg directly in the external cache
                        // directory.
                        val imgPath = externalCacheDir?.absolutePath + File.separator + imageUrl.substringAfterLast("/")
                        viewModel.download(hitTestResult.extra!!, imgPath, object :
                            CallBack<File> {
                            // The exception and error callbacks both end in the same failure
                            // toast, posted to the UI thread because toasts must be shown from it.
                            override fun exception(e: Exception?) {
                                runOnUiThread {
                                    ToastUtil.showText(
                                        this@AbsenceDetailPhotoActivity,
                                        StringResExtra.downloadFailed
                                    )
                                }
                            }

                            override fun success(data: File) {
                                runOnUiThread {
                                    // On API 29 and above the success toast appears only if
                                    // saveImgToAlbum returns true; the older branch toasts in the
                                    // scan completion callback without checking the returned uri.
                                    if (Build.VERSION.SDK_INT >= 29) {
                                        if (ImageUtil.saveImgToAlbum(
                                                this@AbsenceDetailPhotoActivity,
                                                data.absolutePath
                                            )
                                        ) {
                                            ToastUtil.showText(
                                                this@AbsenceDetailPhotoActivity,
                                                StringResExtra.saveSuccess
                                            )
                                        }
                                    } else {
                                        MediaScannerConnection.scanFile(
                                            this@AbsenceDetailPhotoActivity,
                                            arrayOf(data.absolutePath),
                                            arrayOf("image/jpeg")
                                        ) { path, uri ->
                                            ToastUtil.showText(
                                                this@AbsenceDetailPhotoActivity,
                                                StringResExtra.saveSuccess
                                            )
                                        }
                                    }
                                }
                            }

                            override fun error(errorData: Any?) {
                                runOnUiThread {
                                    ToastUtil.showText(
                                        this@AbsenceDetailPhotoActivity,
                                        StringResExtra.downloadFailed
                                    )
                                }
                            }
                        })
                    }
                    it.showPopupWindow()
                }
            }
            // Returning true consumes every long press, image or not, so the WebView's own
            // long-press handling does not run.
            true
        }
    }

}
