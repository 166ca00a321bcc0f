package app.modules.user.databinding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout

/** Views of activity_user_bind_phone, found by UserBindPhoneActivity. */
class ActivityUserBindPhoneBinding(
    val root: ConstraintLayout,
    val btBind: AppCompatButton,
    val etAccount: EditText,
    val etPwd: EditText,
    val sendVerifyCode: TextView,
    val textView3: TextView,
    val view: View,
    val view2: View,
)
