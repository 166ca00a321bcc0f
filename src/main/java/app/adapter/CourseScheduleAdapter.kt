/*
 * Lays out a weekly course timetable: each adapter row holds one SelectCourseBean, and binding
 * builds seven day cells from Monday to Sunday. Each courseInfo is placed in a column by the
 * weekday of its startTime. A tap on a cell sends the column, the row and the cell's course, or
 * null, to courseClickListener. A tap on the badge acts on the course's playFlag: it shows a
 * status toast, joins a live room through joinListener, opens a web page through ARouter, or posts
 * live parameters on LiveEventBus.
 */
package app.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.callback.OpusListAdapter
import app.databinding2.ContainerItemBinding
import app.databinding2.ProfileHeaderBinding
import extension.clickWithTrigger as clickWithInterval
import app.holder.LiveParams
import calendar.CalendarViews
import calendar.ColorRes
import calendar.DimenIds
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.common.bean.SelectCourseBean
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.TimeUtil
import com.solrivan.utils.ToastUtil
import java.util.Calendar

class CourseScheduleAdapter(private val courses: List<SelectCourseBean>) :
    RecyclerView.Adapter<CourseScheduleAdapter.CourseViewHolder>() {

    // 七列依次对应周一到周日
    private val weekDays = listOf(
        Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY,
        Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY
    )
    /**
     * The listener arguments are the day column (0 for Monday to 6 for Sunday), the adapter
     * position, and the course in that cell, or null for an empty day.
     */
    private var courseClickListener: ((Int, Int, SelectCourseBean.CourseInfoBean?) -> Unit)? = null
    /**
     * Set through setJoinListener; while it is null, badge taps on courses with playFlag "2" have
     * no effect.
     */
    private var joinListener: OpusListAdapter? = null
    fun setOnCourseClickListener(listener: ((Int, Int, SelectCourseBean.CourseInfoBean?) -> Unit)?) {
        this.courseClickListener = listener
    }

    class CourseViewHolder(val binding: ContainerItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        val course = courses[position]
        /**
         * Only the first row shows the divider.
         */
        holder.binding.divider.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE

        val headerList = mutableListOf<ProfileHeaderBinding>()
        /**
         * Cells are rebuilt from scratch on every bind, so the recycled container is emptied
         * first; without this, cells would pile up across binds.
         */
        holder.binding.linearContainer.removeAllViews()
        var hasCourseIndex = mutableListOf<Int>()
        /**
         * Converts each startTime to its weekday column. An info starting on a Wednesday yields
         * Calendar.WEDNESDAY, which is index 2 in weekDays, so it appears in the third cell.
         * hasCourseIndex keeps the same order as courseInfos.
         */
        course.courseInfos?.let { courseInfos ->
            for (info in courseInfos) {
                val timestamp = TimeUtil.stringFormatTimestamp(info.startTime, "yyyy-MM-dd HH:mm:ss")
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = timestamp
                hasCourseIndex.add(weekDays.indexOf(calendar[Calendar.DAY_OF_WEEK]))
            }
        }

        /**
         * Read once per bind and compared with teacherId later to choose between the teacher and
         * student roles.
         */
        val userId = MMKV.defaultMMKV().decodeString("user_id")
                    for (i in 0..6) {
                        val headerBinding = CalendarViews.createHeaderBinding(holder.itemView.context)
                        val context = headerBinding.root.context
                        // Each cell gets one seventh of the screen width after the horizontal
                        // padding. With 1080 px and 40 px of padding, 1040 / 7 gives 148 px after
                        // integer division.
                        val screenWidth = ScreenUtil.getScreenWidth(context) - context.resources.getDimension(DimenIds.scheduleHorizontalPadding)
                        val viewWidth = (screenWidth).toInt()
                        val viewHeight = context.resources.getDimension(DimenIds.scheduleCellHeight).toInt()
                        val layoutParams = RelativeLayout.LayoutParams(viewWidth / 7, viewHeight)
                        headerBinding.root.layoutParams = layoutParams

                        // Because hasCourseIndex follows the order of courseInfos, indexOf(i) is
                        // also the position in courseInfos; if two courses fall on the same
                        // weekday, only the first one is shown.
                        val course = if (hasCourseIndex.contains(i)) {
                            val courseInfo = course.courseInfos?.get(hasCourseIndex.indexOf(i))
                            val courseName = courseInfo?.title ?: ""
                        // Titles longer than 10 characters are cut to their first 10 characters
                        // followed by "...", so a 12-character title shows 13 characters.
                        headerBinding.nameText.text = if (courseName.length > 10) {
                            "${courseName.substring(0, 10)}..."
                        } else {
                            courseName
                        }
                            // Type "2" gets its colour and the badge, and type "1" gets only its
                            // colour; resource 0 removes the background, so other types and empty
                            // days stay blank.
                            val bgResId = when (courseInfo?.type) {
                                "2" -> ColorRes.courseTypeTwoColor
                                "1" -> ColorRes.courseTypeOneColor
                                else -> 0
                            }
                            headerBinding.badgeView.visibility = if (courseInfo?.type == "2") View.VISIBLE else View.GONE
                            headerBinding.coverView.setBackgroundResource(bgResId)
                            courseInfo
                        } else {
                            headerBinding.badgeView.visibility = View.GONE
                            headerBinding.nameText.text = ""
                            headerBinding.coverView.setBackgroundResource(0)
                            null
                        }

                        // A tap on an empty day still fires the listener, with null as the course.
                        headerBinding.contentLayout.clickWithInterval {
                            courseClickListener?.invoke(i, position, course)
                        }

                        // The badge is registered with 2000L as the interval argument, and taps on
                        // empty days return at once.
                        headerBinding.badgeView.clickWithInterval(2000L) {
                            course ?: return@clickWithInterval
                            // playFlag "0", "1" and "4" only show status toasts; "2" joins a live
                            // room; "3" opens playback.
                            when (course.playFlag) {
                                "0" -> ToastUtil.showText(it.context, "课程未开始")
                                "1" -> ToastUtil.showText(it.context, "课程未上课")
                                "2" -> {
                                    val userName = MMKV.defaultMMKV().decodeString("user_name")

                                    // Joining applies only to courses whose thirdChannel is "2".
                                    // The user joins as teacher when their stored id equals
                                    // teacherId, using teacherCode, and otherwise as student,
                                    // using studentCode; the channel user id, the room id and the
                                    // chosen code are force-unwrapped.
                                    if (course?.thirdChannel == "2") {
                                        if (userId == course?.teacherId) {
                                            joinListener?.joinLiveRoom( "teacher",course?.thirdChannelUserId!!, course?.roomId!!, userName.toString(), course?.teacherCode!!,course.id,course.teacherId)
                                        } else {
                                            joinListener?.joinLiveRoom( "student",course?.thirdChannelUserId!!,course?.roomId!!, userName.toString(),course?.studentCode!!,course.id,course.teacherId)
                                        }
                                    }
                                }

                                "3" -> {
                                    // 直播播放逻辑
                                    if (course.thirdChannel == "1") {
                                        // For thirdChannel "1", playback opens the "/core/web"
                                        // route with the course title and playUrl.
                                        ARouter.getInstance().build("/core/web")
                                            .withString("title", course.title ?: "")
                                            .withString("web_url", course.playUrl).navigation()

                                    } else if (course.thirdChannel == "2") {

                                        // For thirdChannel "2", the live parameters are posted on
                                        // the "living_params" channel so a subscriber elsewhere
                                        // can start the player.
                                        val params = LiveParams(
                                            course?.thirdChannelUserId,
                                            course?.roomId,
                                            course?.teacherName,
                                            course?.studentCode,
                                            course?.thirdPlayId
                                        )
                                        LiveEventBus.get("living_params").post(params)
                                    }
                                }

                                "4" -> ToastUtil.showText(it.context, "课程已结束")
                                else -> ToastUtil.showText(it.context, "未知状态")
                            }
                        }
                        headerList.add(headerBinding)

                    }
            /**
             * All seven cells are added only after they are fully configured, always in Monday to
             * Sunday order.
             */
            headerList.forEach {
                holder.binding.linearContainer.addView(it.root)
            }
    }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
            val binding = ContainerItemBinding.inflate(android.view.LayoutInflater.from(parent.context), parent, false)
            return CourseViewHolder(binding)
        }

        fun setJoinListener(listener: OpusListAdapter?) {
            this.joinListener = listener
        }

        override fun getItemCount(): Int {
            return courses.size
        }
    }
