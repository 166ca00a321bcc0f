/*
 * Shows one live session's time range, teacher, course title, watch count and the list of watching
 * users. initView attaches the observers first, then asks LivingViewModel to load the session by
 * its id and shows a loading dialog. The dialog is dismissed when data arrives on liveData, or
 * when anything is posted to the shared "error_request" or "exception_request" bus keys. Each data
 * emission fills the text views and rebuilds the user list behind the adapter.
 */
package courseschedule

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.WatchUserAdapter
import app.base.BaseFragment
import app.databinding2.ScrollStatsBinding
import app.viewmodel2.LivingViewModel
import calendar.StringResExtra
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.common.bean.LiveWatchCountBean
import com.solrivan.common.bean.LiveWatchUserBean
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.utils.TimeUtil
import com.solrivan.utils.ToastUtil

class LiveWatchFragment() : BaseFragment() {

    // The id is kept in the arguments, so the system can rebuild the fragment after a rotation or
    // process death.
    constructor(liveId: String) : this() {
        arguments = Bundle().apply { putString("live_id", liveId) }
    }

    /**
     * Read on first use; requireArguments throws if the fragment has no arguments, and the !!
     * throws if they lack "live_id".
     */
    private val liveId by lazy { requireArguments().getString("live_id")!! }

    private val binding by lazy {
        ScrollStatsBinding.inflate(layoutInflater)
    }

    private val viewModel by viewModels<LivingViewModel>()

    private val loadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    private val userList = arrayListOf<LiveWatchUserBean>()

    private val adapter by lazy {
        WatchUserAdapter(userList, requireContext())
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initView(rootView: View) {
        observeEvents()
        viewModel.loadLiving(liveId)
        loadingDialog.show()
    }

    private fun observeEvents() {
        viewModel.liveData.observe(this) {
            loadingDialog.dismiss()
            bindLiveInfo(it)
        }

        // These bus keys are global, so any view model posting to them, GroupViewModel included,
        // also dismisses this dialog. An empty message still closes the dialog but shows no toast.
        LiveEventBus.get("error_request").observe(this) {
            loadingDialog.dismiss()
            if (it.toString().isNotEmpty()) {
                ToastUtil.showText(requireContext(), it.toString())
            }
        }

        LiveEventBus.get("exception_request").observe(this) {
            loadingDialog.dismiss()
        }
    }

    private fun bindLiveInfo(bean: LiveWatchCountBean) {
        val startTime = TimeUtil.stringFormatTimestamp(bean.startTime, "yyyy-MM-dd HH:mm:ss")
        val endTime = TimeUtil.stringFormatTimestamp(bean.endTime, "yyyy-MM-dd HH:mm:ss")
        // The label is the start formatted with the date-and-time pattern, a hyphen, then the end
        // formatted with the time-only pattern, so the end's date is not shown.
        binding.statusText.text =
            TimeUtil.timestampFormatString(startTime, "yyyy.MM.dd HH:mm") + "-" + TimeUtil.timestampFormatString(
                endTime, "HH:mm"
            )

        binding.priceText.text = "${getString(StringResExtra.teacher_label)}：${bean.teacherName}"

        binding.countText.text = "${getString(StringResExtra.course_label)}：${bean.title}"

        binding.dateText.text = bean.watchCount.toString()

        // The layout manager and adapter are set again on every emission; the adapter is lazy, so
        // it is created once and reused.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.recyclerView.adapter = adapter

        // Header row placed above the watching users
        val tempBean = LiveWatchUserBean().apply {
            userName = getString(StringResExtra.watch_user_header)
            userType = -1
        }
        // Added before the users so the header stays at index 0; the adapter holds this same list,
        // so notifyDataSetChanged is what displays the change. A repeated emission replaces the rows.
        userList.clear()
        userList.add(tempBean)
        userList.addAll(bean.userList)
        adapter.notifyDataSetChanged()
    }
}
