/*
 * Shows either a web page or an HTML fragment in a WebView under a title bar. onCreate inflates
 * the binding and wires the title bar, then initData configures the WebView settings and cookies
 * and loads "web_url", falling back to "web_content" wrapped by StringUtil.getHtmlData. A
 * non-empty "title" extra fixes the title; otherwise the chrome client and onPageFinished show the
 * page's own title. Both the title bar back button and the system back step back through WebView
 * history before finishing.
 */
package com.solrivan.core

import android.os.Bundle
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.base.ColorRes
import app.base.ThemedActivity
import app.binding.ActivityWebBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.solrivan.utils.StringUtil

/**
 * Registered with ARouter so other modules open this screen by this path.
 */
@Route(path = "/core/web")
class WebActivity : ThemedActivity() {
    /**
     * Read lazily from the intent; when null or empty, page titles are shown instead.
     */
    private val titleSupplier by lazy { intent.getStringExtra("title") }
    /**
     * Set in onCreate before initData; both client classes read it.
     */
    private lateinit var binding: ActivityWebBinding

    private fun initData() {
        binding.webView.webChromeClient = TitleChromeClient()
        binding.webView.webViewClient = PageWebViewClient()
        val webSetting = binding.webView.settings
        if (webSetting != null) {
            webSetting.javaScriptEnabled = true
        }

        if (webSetting != null) {
            // Appends a fixed token directly to the end of the default user agent string sent with
            // each request.
            webSetting.userAgentString = webSetting.userAgentString + "ArtCircle"

        }
        if (webSetting != null) {
            // Pages are always loaded from the network and never from cache.
            webSetting.cacheMode = WebSettings.LOAD_NO_CACHE
        }

        if (webSetting != null) {
            webSetting.builtInZoomControls = false
        }
        if (webSetting != null) {
            webSetting.setSupportZoom(false)
        }
        if (webSetting != null) {
            webSetting.domStorageEnabled = true
        }
        if (webSetting != null) {
            webSetting.databaseEnabled = true
        }
        if (webSetting != null) {
            webSetting.loadWithOverviewMode = true
        }
        if (webSetting != null) {
            // Together with overview mode, pages are laid out at their viewport width and zoomed
            // out to fit the screen.
            webSetting.useWideViewPort = true
        }

        if (webSetting != null) {
            webSetting.allowFileAccess = true
        }

        // Enables cookies process-wide through the shared manager.
        val cm = android.webkit.CookieManager.getInstance()
        cm.setAcceptCookie(true)

        // The URL wins whenever it is not blank; the HTML body is loaded only if the URL is null
        // or blank.
        val url = intent?.extras?.getString("web_url", "")
        val body = intent.extras?.getString("web_content", "")
        if (!titleSupplier.isNullOrEmpty()) {
            binding.titleBar.title.text = titleSupplier
        }
        Log.e("TAG", "url=" + url)
        if (url != null && !url.isBlank()) {
            binding.webView.loadUrl(url)
        } else if (!body.isNullOrEmpty()) {
            binding.webView.loadDataWithBaseURL("", StringUtil.getHtmlData(body), "text/html", "utf-8", null)
        }
    }

    /**
     * Same history-first behaviour as onBackPressed, used by the title bar back button.
     */
    private fun onNavBackClick(v: View) {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }

    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web)
        binding.titleBar.root.setBackgroundColor(ContextCompat.getColor(this, ColorRes.titleBarBackground))
        binding.titleBar.title.text = titleSupplier
        binding.titleBar.back.setOnClickListener { onNavBackClick(it) }
        initData()
    }

    inner class TitleChromeClient : WebChromeClient() {

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // Replaces the title only when no title extra was passed.
            if (titleSupplier.isNullOrEmpty()) {
                binding.titleBar.title.text = title
            }
        }


    }

    inner class PageWebViewClient : WebViewClient() {
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            Log.e("TAG", "url onReceivedError=" + error)
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            Log.e("TAG", "url onReceivedError=$failingUrl=$description")
            super.onReceivedError(view, errorCode, description, failingUrl)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (titleSupplier.isNullOrEmpty())
                // A second chance to show the page title once loading completes, under the same
                // condition.
                binding.titleBar.title.text = view?.title
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            // Logs the failing page URL and the HTTP reason phrase, then defers to the default
            // handling.
            Log.e("TAG", "url onReceivedHttpError=" + view?.url + "==" + errorResponse?.reasonPhrase)
            super.onReceivedHttpError(view, request, errorResponse)
        }
    }
}
