/*
 * Holds typed references to the create-lesson form's views, each looked up once from root when the
 * object is built. inflate creates the view tree from activity_living_create and wraps it. The
 * form's listeners and observers read and write these fields directly.
 */
package app.module.living.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrivan.student.R

/** Views of activity_living_create, found by LivingCreateActivity. */
class ActivityLivingCreateBinding(val root: View) {
    /**
     * Every lookup ends in !!, so a layout missing one of these ids throws at construction instead
     * of on first use.
     */
    val livingTheme: EditText = root.findViewById(R.id.living_theme)!!
    val livingTeacher: TextView = root.findViewById(R.id.living_teacher)!!
    val courseClass: TextView = root.findViewById(R.id.course_class)!!
    val coursePublic: TextView = root.findViewById(R.id.course_public)!!
    val courseTeacher: TextView = root.findViewById(R.id.course_teacher)!!
    val view2: View = root.findViewById(R.id.view2)!!
    val view3: View = root.findViewById(R.id.view3)!!
    val view4: View = root.findViewById(R.id.view4)!!
    val constraintLayout7: View = root.findViewById(R.id.constraint_layout7)!!
    /**
     * showClasses writes this row. The time pickers and the lesson detail observer write
     * tvStartTime and tvEndTime, and the course-type choice writes tvLivingCourseTypeText.
     */
    val livingClassTeacher: TextView = root.findViewById(R.id.living_class_teacher)!!
    val livingDate: TextView = root.findViewById(R.id.living_date)!!
    val tvStartTime: TextView = root.findViewById(R.id.tv_start_time)!!
    val tvEndTime: TextView = root.findViewById(R.id.tv_end_time)!!
    val tvLivingCourseTypeText: TextView = root.findViewById(R.id.tv_living_course_type_text)!!
    val livingCoverImg: ImageView = root.findViewById(R.id.living_cover_img)!!
    val view5: View = root.findViewById(R.id.view5)!!
    val textView10: TextView = root.findViewById(R.id.text_view10)!!
    val recyclerViewPic: RecyclerView = root.findViewById(R.id.recycler_view_pic)!!
    val recyclerViewVideo: RecyclerView = root.findViewById(R.id.recycler_view_video)!!
    val recyclerViewCourseware: RecyclerView = root.findViewById(R.id.recycler_view_courseware)!!
    val livingCreateCourse: TextView = root.findViewById(R.id.living_create_course)!!

    companion object {
        /**
         * Inflated with no parent, so the layout root gets no LayoutParams from its own layout_
         * attributes here.
         */
        fun inflate(inflater: LayoutInflater) = ActivityLivingCreateBinding(inflater.inflate(R.layout.activity_living_create, null))
    }
}
