/*
 * Shows the detail screen for one ExcellentList item passed in the launching intent under "bean":
 * a banner image, three header texts and two tabbed panes. onCreate builds tabs from a string
 * array chosen by clientType and attaches a listener that restyles each tab's custom view and
 * switches panes. It then fills the header, the image grid and the web description. Tab 0 shows
 * the image grid and every other tab shows the HTML description, while error events from
 * LiveEventBus only dismiss the loading dialog.
 */
package com.solrivan.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.adapter3.ImageGridAdapter
import app.base.ThemedActivity
import app.binding.TabItemBinding
import app.category.RankingViewModel
import app.databinding.MainBinding
import app.home.ArrayResources
import app.home.ColorRes
import app.home.ViewIds
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.notchtools.StatusBarTool
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.home.bean.ExcellentList
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.StringUtil

class ExcellentDetailActivity : ThemedActivity() {
    private val binding by lazy { MainBinding.inflate(layoutInflater) }
    private val viewModel: RankingViewModel by viewModels()

    /**
     * Stays null when the intent carries no "bean" extra; the header views then get null text and
     * no grid adapter is set.
     */
    private var excellent: ExcellentList? = null
    /**
     * Lazy, so the dialog object is only created when an error event first touches it.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        StatusBarTool.setStatusBarDarkTheme(this, false)
        binding.iconView.setOnClickListener { finish() }

        // A null clientType or any non-zero value picks the teacher tabs; only 0 picks the student
        // tabs. For example, extras without "key_id" give 0 and so the student tabs.
        val stringArray: Array<out String> = if (clientType == null || clientType != 0)
            resources.getStringArray(ArrayResources.teacherTabs)
        else resources.getStringArray(ArrayResources.studentTabs)
        excellent = intent.extras?.getParcelable("bean")

        // The first tab is styled here by hand because the selection listener is attached only
        // after the loop, so no callback styles the initial tab.
        for (i in stringArray.indices) {
            val newTab = binding.tabLayout.newTab()
            val tabItemBinding = TabItemBinding.inflate(LayoutInflater.from(this), null, false)
            tabItemBinding.tabText.text = stringArray[i]
            tabItemBinding.tabIndicator.visibility = if (i == 0) View.VISIBLE else View.GONE
            if (i == 0) tabItemBinding.tabText.setTextColor(ContextCompat.getColor(this, ColorRes.tabSelectedText))
            newTab.customView = tabItemBinding.root
            binding.tabLayout.addTab(newTab)
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselecting repeats the selected styling but does not switch panes.
            override fun onTabReselected(tab: TabLayout.Tab) {
                val customView = tab.customView
                customView?.findViewById<TextView>(ViewIds.tabText)?.setTextColor(
                    ContextCompat.getColor(
                        this@ExcellentDetailActivity, ColorRes.tabSelectedText
                    )
                )
                customView?.findViewById<View>(ViewIds.tabIndicator)?.visibility = View.VISIBLE
                tab.customView = customView
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                val customView = tab.customView
                customView?.findViewById<TextView>(ViewIds.tabText)?.setTextColor(
                    ContextCompat.getColor(
                        this@ExcellentDetailActivity, ColorRes.tabSelectedText
                    )
                )
                customView?.findViewById<View>(ViewIds.tabIndicator)?.visibility = View.VISIBLE
                tab.customView = customView
                // 处理点击事件
                if (tab.position == 0) {
                    binding.webView.visibility = View.GONE
                    binding.rvList.visibility = View.VISIBLE
                } else {
                    binding.webView.visibility = View.VISIBLE
                    binding.rvList.visibility = View.GONE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val customView = tab.customView
                customView?.findViewById<TextView>(ViewIds.tabText)?.setTextColor(
                    ContextCompat.getColor(
                        this@ExcellentDetailActivity, ColorRes.tabNormalText
                    )
                )
                customView?.findViewById<View>(ViewIds.tabIndicator)?.visibility = View.GONE
                tab.customView = customView
            }
        })
        // The banner keeps a 375:300 width-to-height ratio using integer math; a 1080 px wide
        // screen gives 1080 * 300 / 375 = 864 px.
        binding.bannerView.run { layoutParams.height = ScreenUtil.getScreenWidth(this@ExcellentDetailActivity) * 300 / 375 }
        Glide.with(this).asBitmap().load(excellent?.headLogo).into(binding.bannerView)
        binding.titleView.text = excellent?.college
        binding.subtitleView.text = excellent?.name
        binding.tvSource.text = excellent?.position
        // INVISIBLE rather than GONE keeps the row's space when there is no position text.
        binding.tvSource.visibility =
            if (excellent?.position.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
        if (!excellent?.opus.isNullOrEmpty()) {
            // The cast requires opus to be an ArrayList at runtime; a tap sends that same list
            // plus the tapped index to ImagesDetailActivity.
            val imageGridAdapter = ImageGridAdapter(excellent!!.opus as ArrayList<String>, true) { position, url ->
                val intent = Intent(this, ImagesDetailActivity::class.java)
                intent.putExtra("position", position)
                intent.putExtra("resource_url", excellent!!.opus as ArrayList<String>)
                startActivity(intent)
            }
            binding.rvList.adapter = imageGridAdapter
        }
        loadDescription(excellent?.describe)
        // Observers are tied to this activity's lifecycle, so they stop when it is destroyed.
        registerErrorObservers()
    }

    private fun registerErrorObservers() {
        LiveEventBus.get("error_request").observe(this) {
            // 处理错误事件
            loadingDialog.dismissLoading()
        }

        LiveEventBus.get("exception_request").observe(this) {
            // 处理异常事件
            loadingDialog.dismissLoading()
        }
    }

    /**
     * The settings are applied on every call, but HTML is loaded only for a non-empty description;
     * otherwise the web view stays blank.
     */
    fun loadDescription(description: String?) {
        val webSettings = binding.webView.settings
        webSettings?.javaScriptEnabled = true
        // The suffix is appended directly to the default agent string with no separating space.
        webSettings?.userAgentString = webSettings?.userAgentString + "ArtCircle"
        webSettings?.cacheMode = WebSettings.LOAD_DEFAULT
        webSettings?.builtInZoomControls = false
        webSettings?.setSupportZoom(false)
        webSettings?.domStorageEnabled = true
        webSettings?.databaseEnabled = true
        webSettings?.loadWithOverviewMode = true
        webSettings?.useWideViewPort = true
        CookieManager.getInstance().setAcceptCookie(true)
        if (!description.isNullOrEmpty()) binding.webView.loadDataWithBaseURL(
            "",
            StringUtil.getHtmlData(description),
            "text/html",
            "utf-8",
            null
        )
    }

    /**
     * Lazy, read once from the intent; it is null only when the intent has no extras at all,
     * because a missing key in existing extras reads as 0.
     */
    val clientType: Int? by lazy { intent.extras?.getInt("key_id") }

}
