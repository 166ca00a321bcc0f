/*
 * Lists scheduled courses with a row whose content depends on the adapter's role. The inner
 * ItemHolder reads role and tag while binding each CourseStatusList.Info. The course name, start
 * date, trimmed start and end times, weekday and an online or offline icon are always filled in.
 * Role 2 then shows a main or assistant teacher badge and opens a teacher detail screen or a
 * statistics activity on tap. Any other role shows a sign-in status badge and opens the school
 * course detail screen. Binding runs onBindViewHolder, then bindItem, then ItemHolder.bind.
 */
package app.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ProfileItemBaseBinding as CourseStatusItemBinding
import calendar.ColorRes
import calendar.DrawableIds
import calendar.StringResExtra
import com.tencent.mmkv.MMKV
import com.solrivan.common.TeacherStatisticalInfoActivity
import com.solrivan.common.bean.CourseStatusList
import ext.ViewClickUtil
import com.alibaba.android.arouter.launcher.ARouter as Router

/**
 * role selects the branch in ItemHolder.bind: 1 swaps the class name for a formatted teacher name,
 * 2 gives the teacher view, and anything else the student view. A non-empty tag turns off the
 * student-view tap navigation.
 */
class CourseStatusAdapter(
    private val items: MutableList<CourseStatusList.Info>,
    val role: Int,
    val tag: String?
) : RecyclerView.Adapter<CourseStatusAdapter.ItemHolder>() {

    /**
     * Inner so that bind can read role and tag from the enclosing adapter.
     */
    inner class ItemHolder(
        val binding: CourseStatusItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CourseStatusList.Info) {
            binding.tvCourseName.text = item.courseName
            if (role == 1) {
                binding.tvClassName.text = binding.root.context.getString(
                    StringResExtra.teacherNameFormat,
                    item.teacherName
                )
            } else {
                binding.tvClassName.text = item.className
            }
            binding.tvStartDate.text = item.startDate
            // Times longer than 18 characters are cut to indices 11 through 15; for a value laid
            // out as yyyy-MM-dd HH:mm:ss (19 characters) that leaves HH:mm. Values of 18
            // characters or fewer are shown as they are, which also keeps subSequence from running
            // past the end.
            val startTime = if (item.startTime.length > 18) {
                item.startTime.subSequence(11, 16).toString()
            } else {
                item.startTime
            }
            val endTime = if (item.endTime.length > 18) {
                item.endTime.subSequence(11, 16).toString()
            } else {
                item.endTime
            }

            // type 1 gets the online icon; every other value, not just 2, gets the offline icon.
            if (item.type == 1) {
                binding.ivIcon.setImageResource(DrawableIds.iconOnline)
            } else {
                binding.ivIcon.setImageResource(DrawableIds.iconOffline)
            }
            binding.tvStartTime.text = startTime
            binding.tvEndTime.text = endTime
            binding.tvWeekDay.text = item.weekDay
            // 根据用户角色设置不同的显示内容
            if (role == 2) {
                // 老师视角：显示老师角色
                binding.tvTeacherRole.visibility = View.VISIBLE
                // teacherType 1 gives the main-teacher label in the primary colour; any other
                // value is shown as assistant in the muted colour.
                if (item.teacherType == 1) {
                    binding.tvTeacherRole.text =
                        binding.root.context.getString(StringResExtra.teacherRoleMain)
                    binding.tvTeacherRole.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context, ColorRes.colorPrimary
                        )
                    )
                } else {
                    binding.tvTeacherRole.text =
                        binding.root.context.getString(StringResExtra.teacherRoleAssistant)
                    binding.tvTeacherRole.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context, ColorRes.colorMuted
                        )
                    )
                }
                binding.tvCourse.visibility = View.INVISIBLE
                // 设置老师点击事件
                ViewClickUtil.singleClick(binding.root) {
                    // Navigation depends on type and courseType. Type 1, or type 2 with courseType
                    // 1, opens /teacher/courseDetail with bean_id, class_id and from_im = 1. Type
                    // 2 with courseType 3 starts TeacherStatisticalInfoActivity with living_id.
                    // Any other combination ignores the tap.
                    if (item.type == 1) {
                        Router.getInstance().build("/teacher/courseDetail").withString(
                            "bean_id",
                            item.id
                        ).withString("class_id", item.classId).withInt("from_im", 1).navigation()
                    } else if (item.type == 2) {
                        if (item.courseType == 1) {
                            Router.getInstance().build("/teacher/courseDetail").withString(
                                "bean_id",
                                item.id
                            ).withString("class_id", item.classId).withInt("from_im", 1).navigation()
                        } else if (item.courseType == 3) {
                            //直播
                            val intent = Intent(
                                binding.root.context, TeacherStatisticalInfoActivity::class.java
                            )
                            intent.putExtra("living_id", item.id)
                            binding.root.context.startActivity(intent)
                        }
                    }
                }
            } else {
                // 学生视角：显示课程标签和签到状态
                binding.tvStatusWithCourse.visibility = View.VISIBLE
                binding.tvCourse.visibility = View.VISIBLE
                binding.tvCourse.text = binding.root.context.getString(StringResExtra.courseLabel)

                // 设置签到状态
                when (item.signStatus) {
                    // The badge is made visible before this when because a recycled row may have
                    // been hidden by the else branch for an earlier item. Statuses 1, 2 and 3 each
                    // set text, badge background and text colour; any other value hides the badge.
                    1 -> {
                        binding.tvStatusWithCourse.text =
                            binding.root.context.getString(StringResExtra.statusSigned)
                        binding.tvStatusWithCourse.setBackgroundResource(DrawableIds.badgeSigned)
                        binding.tvStatusWithCourse.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context, ColorRes.colorPrimary
                            )
                        )
                    }

                    2 -> {
                        binding.tvStatusWithCourse.text =
                            binding.root.context.getString(StringResExtra.statusLate)
                        binding.tvStatusWithCourse.setBackgroundResource(DrawableIds.badgeLate)
                        binding.tvStatusWithCourse.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context, ColorRes.colorMuted
                            )
                        )
                    }

                    3 -> {
                        binding.tvStatusWithCourse.text =
                            binding.root.context.getString(StringResExtra.statusAbsent)
                        binding.tvStatusWithCourse.setBackgroundResource(DrawableIds.badgeAbsent)
                        binding.tvStatusWithCourse.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context, ColorRes.colorWarning
                            )
                        )
                    }

                    else -> {
                        binding.tvStatusWithCourse.visibility = View.GONE

                    }
                }
                binding.tvCourse.visibility = View.INVISIBLE
                // 设置学生点击事件
                ViewClickUtil.singleClick(binding.root) {
                    // Navigates only when tag is null or empty, and takes class_id from the
                    // default MMKV store under user_class_id rather than from the item.
                    if (tag.isNullOrEmpty()) {
                        Router.getInstance().build("/school/courseDetail").withString(
                            "bean_id", item.id
                        ).withString("class_id", MMKV.defaultMMKV().decodeString("user_class_id"))
                            .navigation()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemHolder {
        val binding = CourseStatusItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: ItemHolder,
        position: Int
    ) {
        bindItem(holder, position)
    }

    /**
     * Looks up the item at i and hands all view work to ItemHolder.bind; i must be below
     * items.size.
     */
    fun bindItem(
        holder: ItemHolder,
        i: Int
    ) {
        val item = items[i]
        holder.bind(item)
    }
}
