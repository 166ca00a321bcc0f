package app.module.user.databinding

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/** Views of activity_user_bind_member, found by UserBindMemberActivity. */
class ActivityUserBindMemberBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val buttonBindMember: Button,
    @JvmField val showPass: ImageView,
    @JvmField val textView2: TextView,
    @JvmField val userMemberNum: EditText,
    @JvmField val userMemberPass: EditText,
    @JvmField val view: View,
    @JvmField val view2: View,
)
