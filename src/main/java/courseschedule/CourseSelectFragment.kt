/*
 * Shows one week of a class's course schedule as a vertical list under seven day headers, for the
 * week `weekOffset` weeks from the current one. Courses are loaded through `ExamViewModel` into
 * the `selectedCourses` list that the adapter wraps, and every reload clears and refills that same
 * list. Tapping a course cell opens a create or detail screen through `activityLauncher`, and any
 * return from that screen reloads the week. `LiveEventBus` events can scroll the list or switch
 * the class being shown, and the class id in that event is stored in companion state shared by
 * every instance.
 */
package courseschedule

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CourseScheduleAdapter
import app.base.BaseFragment
import app.databinding2.ListLayoutBinding
import app.databinding2.TwoLabelRowBinding
import app.holder.LivingParams
import app.holder.IntHolder
import app.logging.Logs.logError
import app.viewmodel2.ExamViewModel
import calendar.CalendarViews as DateHeaderViewFactory
import calendar.R
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.common.bean.CourseTimeListBean
import com.solrivan.common.bean.SelectCourseBean
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.TimeUtil
import com.solrivan.utils.ToastUtil

/**
 * `scrollListener` is removed and re-added around scrolls the fragment makes itself. `classTimes`
 * is indexed by the cell's `classTimePosition`, so it must hold an entry for every row the adapter
 * shows.
 */
class CourseSelectFragment(
    private val scrollListener: RecyclerView.OnScrollListener,
    val className: String,
    private val schoolId: String,
    val classId: String,
    val weekOffset: Int,
    val classTimes: MutableList<CourseTimeListBean.ClassTime>
) :
    BaseFragment() {
    /**
     * Inflated on first access, which is normally through `createContentView`.
     */
    val binding by lazy {
        ListLayoutBinding.inflate(layoutInflater)
    }

    override fun createContentView(): ConstraintLayout {
        return binding.root
    }

    private val viewModel: ExamViewModel by viewModels()
    /**
     * Both values are null when the argument is absent; the click handler then falls back to the
     * companion defaults.
     */
    val hxAccount by lazy {
        arguments?.getString("hx_account")
    }
    val conversationId by lazy {
        arguments?.getString("conversationId")
    }
    private val layoutManager by lazy {
        LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
    }
    /**
     * The adapter keeps this exact list instance, so loads mutate it in place instead of replacing
     * it. Each change needs `notifyDataSetChanged` afterwards.
     */
    private val selectedCourses = ArrayList<SelectCourseBean>()
    val adapter by lazy {
        CourseScheduleAdapter(selectedCourses).apply {
            // Join requests are not handled here: the seven values are wrapped in `LivingParams`
            // and posted on the "living_params" channel.
            setJoinListener { type, userId, roomId, userName, teacherCode, isConference, appId ->

                LiveEventBus
                    .get("living_params")
                    .post(
                        LivingParams(
                            type,
                            userId,
                            roomId,
                            userName,
                            teacherCode,
                            isConference,
                            appId
                        )
                    )
            }
            // The MMKV "client_type" value chooses the branch. For client type 2, an empty slot
            // can be created and a filled slot opens a detail screen. Any other client type opens
            // a detail screen only for filled slots.
            setOnCourseClickListener { dayOfWeek, classTimePosition, data ->
                val clientType =
                    MMKV.mmkvWithID("sp_device").decodeInt("client_type")
                // client type 2 is a teacher
                if (clientType == 2) {
                    // Adds `dayOfWeek` whole days to the week start. With `dayOfWeek` = 2 you get
                    // the date two days after the week's first day.
                    val startDate =
                        TimeUtil.timestampFormatString(
                            weekStartTimestamp + TimeUtil.DAY_TIME_STAMP * dayOfWeek, "yyyy-MM-dd"
                        )
                    // Slot times are assumed to be "HH:mm", and appending ":00" matches the
                    // "yyyy-MM-dd HH:mm:ss" pattern parsed below. For example, "08:30" becomes
                    // "<startDate> 08:30:00".
                    val startTime: String =
                        startDate + " " + classTimes[classTimePosition].startTime + ":00"
                    val endTime: String =
                        startDate + " " + classTimes[classTimePosition].endTime + ":00"
                    val timestampFormatString: Long =
                        TimeUtil.stringFormatTimestamp(startTime, "yyyy-MM-dd HH:mm:ss")
                    // The label uses a 1-based period number, so `classTimePosition` 0 gives
                    // period 1.
                    val weekDay = "周${weekDays[dayOfWeek]}第${classTimePosition + 1}节"
                    when (data) {
                        null -> {
                            // A slot whose start time has already passed only shows a toast, and
                            // nothing is launched.
                            if (System.currentTimeMillis() > timestampFormatString) {
                                ToastUtil.showText(
                                    requireContext(),
                                    requireContext().getString(R.string.pass_time)
                                )
                            } else {
                                // An empty `classId` or `className` falls back to the companion
                                // defaults, so a class chosen through "schedule_refresh" is still
                                // used.
                                val cls = ARouter
                                    .getInstance()
                                    .build("/course/create")
                                    .withString(
                                        "bean_id",
                                        classId.ifEmpty { defaultClassId }
                                    )
                                    .withString(
                                        "title",
                                        className.ifEmpty { defaultTitle }
                                    )
                                    .withString("weekDay", weekDay)
                                    .withString("startDate", startDate)
                                    .withString("startTime", startTime)
                                    .withString("endTime", endTime)
                                // `completion` resolves the route's destination class. The intent
                                // can then be built by hand and started through
                                // `activityLauncher`, so the result callback runs and the week is
                                // reloaded.
                                LogisticsCenter.completion(cls)
                                val intent = Intent(requireActivity(), cls.destination)
                                intent.putExtras(cls.extras)
                                activityLauncher.launch(intent)
                            }
                        }

                        else -> {
                            // A filled slot passes the course's id as "bean_id", along with the
                            // same slot date and times used for creation.
                            val card = ARouter
                                .getInstance()
                                .build("/teacher/courseDetail")
                                .withString(
                                    "hx_account",
                                    if (hxAccount.isNullOrEmpty()) defaultHxAccount else hxAccount
                                )
                                .withString(
                                    "class_id",
                                    classId.ifEmpty { defaultClassId }
                                )
                                .withString(
                                    "conversationId",
                                    if (conversationId.isNullOrEmpty()) defaultConversationId else conversationId
                                )
                                .withString("weekDay", weekDay)
                                .withString("startDate", startDate)
                                .withString("startTime", startTime)
                                .withString("endTime", endTime)
                                .withString("bean_id", data.id)
                            LogisticsCenter.completion(card)
                            val intent = Intent(requireActivity(), card.destination)
                            intent.putExtras(card.extras)
                            activityLauncher.launch(intent)
                        }
                    }
                } else {
                    // For a non-teacher, an empty slot does nothing, because `data?.let` skips
                    // null.
                    val realClassId = classId.ifEmpty { defaultClassId }
                    data?.let {
                        ARouter
                            .getInstance()
                            .build("/school/courseDetail")
                            .withString(
                                "bean_id",
                                it.id
                            ).withString(
                                "class_id",
                                realClassId
                            ).let { card ->
                                LogisticsCenter.completion(card)
                                val intent = Intent(requireActivity(), card.destination)
                                intent.putExtras(card.extras)
                                activityLauncher.launch(intent)
                            }
                    }

                }
            }
        }
    }
    /**
     * The start shifts by whole weeks. `weekOffset` = -1 gives the previous week. Because the
     * value is lazy, "now" is read once, so the week does not move while the fragment is alive.
     */
    val weekStartTimestamp by lazy {
        TimeUtil.getWeekStartTimestamp(System.currentTimeMillis()) + weekOffset * TimeUtil.DAY_TIME_STAMP * 7
    }
    val weekEndTimestamp by lazy {
        TimeUtil.getWeekEndTimestamp(System.currentTimeMillis()) + weekOffset * TimeUtil.DAY_TIME_STAMP * 7
    }
    /**
     * Indexed by `dayOfWeek` when labels are built, so the array needs at least seven entries.
     */
    val weekDays by lazy {
        requireContext().resources.getStringArray(calendar.ArrayRes.week_of_day).toList()
    }
    /**
     * Builds seven headers, each `(screen width − time column width) / 7` wide using integer
     * division. For example, (1080 − 120) / 7 = 137 px, and the remainder is dropped.
     */
    val weekViews by lazy {
        val list = ArrayList<TwoLabelRowBinding>()

        for (i in 0..6) {
            val dayView = DateHeaderViewFactory.createDayView(requireContext(), i, weekOffset)

            val width: Int = (ScreenUtil.getScreenWidth(requireContext())
                    - requireContext().resources.getDimension(R.dimen.time_column_width)).toInt()
            val height: Int = requireContext().resources.getDimension(R.dimen.week_header_height).toInt()
            val params = RelativeLayout.LayoutParams(
                width / 7,
                height
            )
            dayView.root.layoutParams = params

            list.add(dayView)
        }

        list
    }

    /**
     * This is registered as a property initializer, so it exists before the fragment is created,
     * which `registerForActivityResult` requires. The result is ignored, and any return reloads
     * the schedule.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->

        refreshCourses()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers are tied to this fragment's lifecycle. The payload must be an `IntHolder`,
        // whose `value` and `count` become the x and y scroll distances.
        LiveEventBus.get("data").observe(this) { data ->
            (data as IntHolder).let {
                binding.listView.run {
                    // The listener is detached during `scrollBy`, so this programmatic scroll is
                    // not reported to `scrollListener`. It is attached again afterwards.
                    clearOnScrollListeners()
                    scrollBy(it.value, it.count)
                    addOnScrollListener(scrollListener)
                }
            }
        }

        // The new class id replaces `defaultClassId` for every instance. This load uses that id
        // directly, even when `classId` is set.
        LiveEventBus.get("schedule_refresh").observe(this) { schedule ->
            defaultClassId = schedule.toString()

            val startDate =
                TimeUtil.timestampFormatString(weekStartTimestamp, "yyyy-MM-dd")
            val endDate =
                TimeUtil.timestampFormatString(weekEndTimestamp, "yyyy-MM-dd")

            viewModel.loadClassSchedule(
                schoolId,
                schedule.toString(),
                startDate,
                endDate
            ) {
                // A null result is treated as an empty week, so the list is cleared.
                selectedCourses.clear()
                it?.forEach { item ->
                    selectedCourses.add(item)
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(rootView: View) {
        // Clearing first stops the headers from being added twice if this runs again, since the
        // lazy header views keep the same instances.
        binding.containerLayout.removeAllViews()
        weekViews.forEach { view ->
            binding.containerLayout.addView(view.root)
        }
        binding.listView.layoutManager = layoutManager
        binding.listView.adapter = adapter

        val startDate = TimeUtil.timestampFormatString(weekStartTimestamp, "yyyy-MM-dd")
        val endDate = TimeUtil.timestampFormatString(weekEndTimestamp, "yyyy-MM-dd")
        // Same fallback as the click handler: an empty `classId` uses the shared default.
        val course = classId.ifEmpty { defaultClassId }
        logError("===select=course=$course")
        viewModel.loadClassSchedule(schoolId, course, startDate, endDate) {
            selectedCourses.clear()
            it?.forEach { item ->
                selectedCourses.add(item)
            }
            adapter.notifyDataSetChanged()
        }

        // Clearing before adding leaves exactly one instance of `scrollListener` attached.
        binding.listView.run {
            clearOnScrollListeners()
            addOnScrollListener(scrollListener)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshCourses() {
        val startDate =
            TimeUtil.timestampFormatString(weekStartTimestamp, "yyyy-MM-dd")
        val endDate =
            TimeUtil.timestampFormatString(weekEndTimestamp, "yyyy-MM-dd")
        viewModel.loadClassSchedule(
            schoolId,
            classId.ifEmpty { defaultClassId },
            startDate,
            endDate
        ) {
            selectedCourses.clear()
            it?.forEach { item ->
                selectedCourses.add(item)
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Detaches `scrollListener` so the list no longer reports scrolls to it after destruction.
        binding.listView.clearOnScrollListeners()
    }

    /**
     * These defaults are shared by every instance of the fragment and are used wherever the
     * constructor value or argument is empty. `defaultClassId` is overwritten by each
     * "schedule_refresh" event.
     */
    companion object {
        var defaultClassId = ""
        var defaultTitle = ""
        val defaultConversationId = ""
        val defaultHxAccount = ""
    }
}
