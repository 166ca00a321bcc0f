/*
 * Shows one submitted homework with its review comments. The bean id from the arguments starts two
 * view-model requests, the review result and the submit status. The submit status yields the work
 * id, and that id pages through the comments. Three LiveData observers fill the header, the image
 * grid and the comment list. The fragment owns the comments list and shares it with the adapter,
 * so every append or clear is followed by notifyDataSetChanged. Returning RESULT_OK from the
 * detail screen clears the comments and repeats both requests. Bus error events stop the dialog
 * and the loading indicators, and a shared audio player, stopped in onDestroyView, plays comment
 * voices.
 */
package com.solrivan.school.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import app.base.BaseFragment
import app.ui.binding.ListPageBinding
import app.adapter2.ImageAdapter
import app.homework.WorkViewModel
import res.DimenRes
import res.DrawableRes
import res.StringRes
import app.ids.ViewIds
import app.adapter3.CommentAdapter

import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.core.bean.CommentList
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.core.widget.PopDescDialog
import com.solrivan.school.UserWorkDetailActivity
import com.solrivan.school.bean.WorkDetail
import com.solrivan.school.bean.WorkList
import com.solrivan.utils.AudioPlayer
import com.solrivan.utils.GridSpaceItemDecoration
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.ToastUtil

import razerdp.basepopup.BasePopupWindow

/*
 * 功能：用户作业点评详情 Fragment，展示用户提交的作业及点评
 * 解析：
 * 1. beanId：作业唯一标识
 * 2. workId：作业内容 ID，用于加载意见列表
 * 3. itemWidth/mediaHeight：图片网格尺寸适配
 * 4. 广播监听“error_request”/“exception_request”处理网络异常
 */
// 简介：加载题目与作业详情，显示评论并处理语音播放。
class UserWorkCommentFragment : BaseFragment() {

    private val binding by lazy { ListPageBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<WorkViewModel>()
    private val loadingDialog by lazy { LoadingDialog(requireContext()) }
    /**
     * Backing list handed to CommentAdapter. It only grows through addAll in the recordDetail
     * observer and is emptied only in onActivityResult.
     */
    private val comments = ArrayList<CommentList>()
    private var emptyView: View? = null
    /**
     * Readable from outside but written only by the reviewResult observer, so it stays null until
     * that response arrives.
     */
    var workList: WorkList? = null
        private set
    private val commentAdapter by lazy { CommentAdapter(comments) }
    private var beanId: String? = null
    private var workDetail: WorkDetail? = null
    private var workId: String? = null
    /**
     * Three columns across the screen minus 80dp, using integer division. For example, a 1080px
     * screen at density 3 gives (1080 - 240) / 3 = 280px.
     */
    private val itemWidth by lazy {
        (ScreenUtil.getScreenWidth(requireContext()) - ScreenUtil.dp2px(requireContext(), 80f)) / 3
    }
    /**
     * Continuing the example, 280 * 130 / 100 = 364px high.
     */
    private val mediaHeight by lazy { itemWidth * 130 / 100 } // 高宽比 130:100

    override fun createContentView(): View = binding.root

    override fun initView(rootView: View) {
        // 初始化数据
        beanId = arguments?.getString("bean_id")
        // With a null or empty id no request is sent and the loading dialog is never shown. Only
        // the empty view appears.
        if (!beanId.isNullOrEmpty()) {
            loadingDialog.showPopupWindow()
            // Both requests run together. Whichever observer fires first dismisses the dialog.
            viewModel.loadReviewResult(beanId!!)
            viewModel.loadSubmitStatus(beanId!!)
        } else {
            showEmptyView()
        }

        // 设置监听事件
        binding.descriptionText.setOnClickListener { onRemarkClick(it) }

        // 作业图片装饰
        val margin = ScreenUtil.dp2px(requireContext(), 10f)
        binding.gridView.addItemDecoration(GridSpaceItemDecoration(3, margin, margin))
        binding.listView.addItemDecoration(ItemOffsetDecoration())

        // 点评列表与语音监听
        binding.listView.adapter = commentAdapter
        // Stopping the shared player before playUrl keeps only one voice playing. Each tap
        // replaces the completion listener, so only the most recently tapped icon is swapped from
        // the animated GIF back to a still bitmap of the same drawable.
        commentAdapter.setVoiceListener(object : CommentAdapter.VoicePlayListener {
            override fun onVoicePlay(position: Int, bean: CommentList, ivVoice: ImageView) {
                // 播放评论语音
                AudioPlayer.getInstance().stop()
                AudioPlayer.getInstance().playUrl(bean.voiceUrl)
                AudioPlayer.getInstance().play()
                // 更新播放图标
                Glide.with(requireContext()).asGif().load(DrawableRes.playing).into(ivVoice)
                AudioPlayer.getInstance().setCompletedListener {
                    // 恢复默认播放图标
                    Glide.with(requireContext()).asBitmap().load(DrawableRes.playing).into(ivVoice)
                }
            }
        })

        // Pull-to-refresh is off, so this list is only extended by load-more. The finishRefresh
        // calls elsewhere just close the indicator.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener { onLoadMore() }

        binding.button.setOnClickListener { onDetailClick(it) }

        // 监听 ViewModel 数据
        observeViewModel()
    }

    private fun observeViewModel() {
        // This observer is bound to the fragment's own lifecycle, while the others use
        // viewLifecycleOwner. The user name and avatar come from MMKV rather than from the
        // response, and the sign-in drawable is shown when the avatar fails to load.
        viewModel.reviewResult.observe(this) { bean ->
            loadingDialog.dismiss()
            workList = bean
            // 设置顶部标题与用户信息
            binding.statusText.text = bean.title
            binding.subtitleText.text = MMKV.defaultMMKV().decodeString("user_name")
            Glide.with(this)
                .load(MMKV.defaultMMKV().getString("user_header", ""))
                .error(DrawableRes.signIn)
                .circleCrop()
                .into(binding.imageView)
            binding.titleText.text = bean.createTime
        }

        viewModel.submitResult.observe(viewLifecycleOwner) { bean ->
            loadingDialog.dismiss()
            workDetail = bean
            // The first comment page is requested here without a cursor, so comments cannot load
            // before the submit status returns.
            workId = bean.id
            // 加载点评列表
            workId?.let { viewModel.loadRecordDetail(it) }

            // 作业图片展示
            if (bean.picUrl.isNullOrEmpty()) {
                binding.gridView.adapter =
                    ImageAdapter(ArrayList(), itemWidth, mediaHeight)
            } else {
                // picUrl holds comma-separated URLs. For example, "a.jpg,b.jpg" fills two grid
                // cells.
                val imgList = bean.picUrl?.split(",")
                binding.gridView.adapter = ImageAdapter(ArrayList(imgList), itemWidth, mediaHeight)
            }
        }

        viewModel.recordDetail.observe(viewLifecycleOwner) { list ->
            loadingDialog.dismiss()
            binding.refreshLayout.finishRefresh()
            if (list.isNotEmpty()) {
                binding.refreshLayout.setEnableLoadMore(true)
                // A page shorter than 18 items is treated as the last one. With 5 items, load-more
                // shows no more data; with 18 or more, it stays open.
                if (list.size < 18) binding.refreshLayout.finishLoadMoreWithNoMoreData() else binding.refreshLayout.finishLoadMore()
                binding.listView.visibility = android.view.View.VISIBLE
                binding.countText.visibility = android.view.View.VISIBLE
                comments.addAll(list)
                commentAdapter.notifyDataSetChanged()
            } else {
                // An empty page disables load-more and hides both the list and the count text.
                binding.refreshLayout.setEnableLoadMore(false)
                binding.listView.visibility = android.view.View.GONE
                binding.countText.visibility = android.view.View.GONE
            }
        }

        // 监听 liveeventbus 的错误与异常事件
        LiveEventBus.get("error_request").observe(viewLifecycleOwner) { value ->
            onErrorRequest(value)
        }
        LiveEventBus.get("exception_request").observe(viewLifecycleOwner) { value ->
            onExceptionRequest(value)
        }
    }

    private fun onRemarkClick(v: View?) {
        // No popup is built while workDetail or its remark is null, so tapping the description
        // does nothing then.
        val popup: BasePopupWindow? = workDetail?.remark?.let { remark ->
            PopDescDialog(
                requireContext(),
                getString(StringRes.remarkTitle),
                remark
            )
        }
        // 备注展示弹窗
        popup?.showPopupWindow()
    }

    private fun onLoadMore() {
        // 滚动加载更多
        if (comments.size > 1) {
            workId?.let {
                // The id of the last loaded comment is the paging cursor passed with the work id.
                val lastId = comments[comments.size - 1].id
                viewModel.loadRecordDetail(it, lastId)
            }
        } else {
            binding.refreshLayout.finishLoadMore(true)
        }
    }

    private fun onDetailClick(v: View?) {
        val id = beanId
        // The result handler checks only resultCode, not the 1000 request code.
        startActivityForResult(Intent(requireContext(), UserWorkDetailActivity::class.java).apply {
            putExtra("bean_id", id)
        }, 1000)
    }

    private class ItemOffsetDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            // getDimension returns pixels, which are truncated to an int. Only the bottom offset
            // is set, spacing comments vertically.
            val bottom = view.context.resources.getDimension(DimenRes.commentSpacing).toInt()

            outRect.bottom = bottom
        }
    }

    private fun showEmptyView() {
        //显示无数据界面
        binding.refreshLayout.visibility = android.view.View.GONE
        if (emptyView == null) {
            // The stub is inflated once, and later calls reuse the cached view.
            emptyView = binding.emptyStub.viewStub?.inflate()
        }
        emptyView?.findViewById<ImageView>(ViewIds.emptyImage)?.setImageResource(DrawableRes.noData)
        emptyView?.findViewById<TextView>(ViewIds.emptyText)?.text = getString(StringRes.noData)
        emptyView?.visibility = android.view.View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // 返回成功后刷新页面数据
            beanId?.let { id ->
                loadingDialog.showPopupWindow()
                // Clearing before the reload keeps the next first page from being appended after
                // the old comments.
                comments.clear()
                commentAdapter.notifyDataSetChanged()
                viewModel.loadReviewResult(id)
                viewModel.loadSubmitStatus(id)
            }
        }
    }

    private fun onErrorRequest(value: Any?) {
        loadingDialog.dismiss()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // A null event value turns into the text "null" here and is still shown as a toast.
        val msg = value.toString()
        if (msg.isNotEmpty()) {
            ToastUtil.showText(requireContext(), msg)
        }
    }

    private fun onExceptionRequest(value: Any?) {
        loadingDialog.dismiss()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the shared player so a comment voice does not keep playing after the view is gone.
        AudioPlayer.getInstance().stop()
    }

}
