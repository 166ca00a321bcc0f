/*
 * Shows one student's submitted homework, parsed from JSON in the launching intent, and pages
 * through the comments on it underneath. onCreate binds the work header through bindWorkInfo,
 * registers the observers and asks the view model for the first comment page. Each load-more asks
 * for the next page, using the id of the last comment received as the cursor. Pages arrive through
 * recordDetail and are appended to commentList, the list the adapter draws from. Voice comments
 * play through the shared AudioPlayer singleton, which onDestroy stops.
 */
package com.solrivan.school

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.base.ThemedActivity
import app.ui.binding.AbstractListBinding
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.core.bean.CommentList
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.core.widget.PopDescDialog
import com.solrivan.school.bean.SelectOpusListBean
import com.solrivan.utils.AudioPlayer
import com.solrivan.utils.ContextExtensions
import com.solrivan.utils.GridSpaceItemDecoration
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.ToastUtil
import app.adapter3.CommentAdapter
import app.homework.WorkViewModel
import app.adapter2.ImageAdapter
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener as ContentViewHost
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener as RefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.alibaba.android.arouter.launcher.ARouter as Router
import com.bumptech.glide.request.target.SimpleTarget as ResourceTarget
import com.bumptech.glide.request.transition.Transition as ImageTransition

class UserWorkInfoActivity : ThemedActivity(), RefreshLoadMoreListener, ContentViewHost {

    private val binding by lazy { AbstractListBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<WorkViewModel>()


    /**
     * The adapter reads this same list. It only grows by whole pages and is never cleared, since a
     * pull-to-refresh does not reload it.
     */
    private val commentList = mutableListOf<CommentList>()

    private val adapter by lazy { CommentAdapter(commentList) }

    // 加载更多时作为分页游标的最后一条评论 id
    private var lastCommentId: String? = null
    private val loadingDialog by lazy { LoadingDialog(this) }

    /**
     * This is null when the "work_info" extra is missing or empty. In that case onCreate stops
     * before it wires up any lists or observers.
     */
    private val workInfo by lazy {
        val className = intent.getStringExtra("work_info")
        if (className.isNullOrEmpty()) null else Gson().fromJson(className, SelectOpusListBean::class.java)
    }

    // 动态计算图片尺寸
    private val itemWidth by lazy {
        (ScreenUtil.getScreenWidth(this) - ScreenUtil.dp2px(this, 80f)) / 3
    }
    private val imageHeight by lazy { itemWidth * 130 / 100 }

    /**
     * Pull-to-refresh only ends its animation and fetches nothing.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        binding.refreshLayout.finishRefresh()
    }

    /**
     * The load-more animation ends right away rather than when data returns. The loading dialog
     * stays up until the observer or an error event dismisses it.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadingDialog.show()
        viewModel.loadRecordDetail((workInfo?.id ?: 0).toString(), lastCommentId)
        binding.refreshLayout.finishLoadMore()
    }

   override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.includedTop.backView.setOnClickListener {
            finish()
        }
        binding.includedTop.titleView.text = getString(R.string.word_info_homework_title)
        // With no work to show, the screen keeps only the title and the back button, because
        // listeners, adapter and observers are never set.
        if (workInfo == null) {
            ToastUtil.showText(this, "AppConstants.KEY_WORK_INFO is null", Toast.LENGTH_LONG)
            return
        }
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)

        loadingDialog.show()
        viewModel.loadRecordDetail((workInfo?.id ?: 0).toString(), lastCommentId)
        binding.listView.adapter = adapter

        // workInfo cannot be null here, because the null case returned above.
        bindWorkInfo(workInfo!!)
        observeViewModel()

        // A tap stops any current playback before playing the tapped comment's URL, and it swaps
        // that icon to the animated GIF. On completion the same drawable is loaded as a still
        // bitmap. Each tap replaces the completion listener, so only the most recently tapped icon
        // is reset.
        adapter.setVoiceListener(object : CommentAdapter.VoicePlayListener {
            override fun onVoicePlay(position: Int, commentList: CommentList, ivVoice: ImageView) {
                AudioPlayer.getInstance().stop()
                AudioPlayer.getInstance().playUrl(commentList.voiceUrl)
                AudioPlayer.getInstance().play()
                Glide.with(this@UserWorkInfoActivity).asGif()
                    .load(R.drawable.ic_voice_play)
                    .into(ivVoice)
                AudioPlayer.getInstance().apply {
                    setCompletedListener {
                        Glide.with(this@UserWorkInfoActivity).asBitmap()
                            .load(R.drawable.ic_voice_play)
                            .into(ivVoice)
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        AudioPlayer.getInstance().stop()
        // Swapping in an empty listener means a late completion callback no longer touches this
        // activity's views.
        AudioPlayer.getInstance().setCompletedListener { }
        super.onDestroy()
    }

    /**
     * 绑定数据
     */
    private fun bindWorkInfo(workInfo: SelectOpusListBean) {
        binding.countText.text = workInfo.studentName
        binding.nameText.text = workInfo.createTime
        Glide.with(this)
            .load(workInfo.headLogo)
            .error(R.drawable.ic_default_avatar)
            .into(binding.bannerView)

        // 图片处理
        val imageUrls = workInfo.picUrl
        // A comma means several URLs, so "a.jpg,b.jpg" gives a two-item grid with three columns.
        // Any other value, even an empty one, goes to the single cover image.
        when {
            imageUrls.contains(",") -> {
                binding.ifvCover.visibility = View.GONE
                binding.rvImages.visibility = View.VISIBLE
                val urls = imageUrls.split(",")
                
                // 添加网格间距装饰
                binding.rvImages.addItemDecoration(GridSpaceItemDecoration(3, ContextExtensions.dp2px(this, 10f),ContextExtensions.dp2px(this, 10f)))
                
                // 设置适配器
                binding.rvImages.adapter = ImageAdapter(ArrayList(urls))
            }
            else -> {
                binding.ifvCover.visibility = View.VISIBLE
                binding.rvImages.visibility = View.GONE
                Glide.with(this)
                    .asBitmap()
                    .load(workInfo.picUrl)
                    .into(object : ResourceTarget<Bitmap>() {
                        // This keeps the aspect ratio at the available width. For example, an
                        // 800x600 bitmap, a 1080 px screen and a 40 px margin give a width of 1040
                        // and a height of 600*1040/800 = 780, with integer division rounding down.
                        override fun onResourceReady(bitmap: Bitmap, transition: ImageTransition<in Bitmap>?) {
                            // 原始图片宽高
                            val originalWidth = bitmap.width
                            val originalHeight = bitmap.height

                            // 目标宽度
                            val screenWidth = ScreenUtil.getScreenWidth(this@UserWorkInfoActivity) - resources.getDimension(R.dimen.work_image_margin).toInt() // 减去左右间距
                            val scaledHeight = originalHeight * screenWidth / originalWidth

                            // 创建缩放后的 Bitmap
                            val scaledBitmap = Bitmap.createScaledBitmap(bitmap, screenWidth, scaledHeight, false)

                            // 设置缩放后的 Bitmap 到 ImageView
                            binding.ifvCover.setImageBitmap(scaledBitmap)
                        }
                    })
            }
        }
        // A null remark counts as empty, which hides the description view.
        val remark = workInfo.remark ?: ""
        binding.tvWorkDic.isVisible = remark.length > 0
        binding.tvWorkDic.setOnClickListener { view ->
            // 传递展开的文字内容给 Dialog 进行显示
            val dialog =
                PopDescDialog(view.context, getString(R.string.word_info_title_text), remark)
            dialog.showPopupWindow()
        }
        // The cover is visible only in the single-image case, so the viewer gets a one-element
        // list holding picUrl.
        binding.ifvCover.setOnClickListener {
            val list = mutableListOf<String>()
            list.add(workInfo.picUrl)
            Router.getInstance()
                .build("/home/imageDetail")
                .withBoolean("report_browse", true)
                .withStringArrayList("resource_url", ArrayList(list))
                .navigation()
        }
    }


    private fun observeViewModel() {
        // Each non-empty page moves the cursor to its last comment's id before appending. An empty
        // page tells the refresh layout that no more data exists, which disables further
        // load-more.
        viewModel.recordDetail.observe(this, Observer { result ->
            loadingDialog.dismiss()
            binding.dateText.text = getString(R.string.finger_state_finished)
            if (result.isNotEmpty()) {
                lastCommentId = result.last().id
                commentList.addAll(result)
                adapter.notifyDataSetChanged()
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        })

        // Error and exception events only close the dialog and show the payload text, and they do
        // it only if that text is non-empty. The cursor and the list are left unchanged, so a
        // later load-more retries the same page.
        LiveEventBus.get("error_request").observe(this, Observer {
            loadingDialog.dismiss()
            if (it.toString().length > 0) ToastUtil.showText(this, it.toString())
        })

        LiveEventBus.get("exception_request").observe(this, Observer {
            loadingDialog.dismiss()
            if (it.toString().length > 0) ToastUtil.showText(this, it.toString())
        })

    }
}
