/*
 * Handles UserBindMemberActivity's member-binding form. A text watcher enables the bind button
 * only while both fields hold text, a click toggles whether the password shows, and two observers
 * handle the view models' results. Each reads the views through activity.getBinding(), and the
 * toggle keeps its state in the activity's bindingChecked.
 */
package app.module.user

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.Observer
import app.res.DrawableRes2
import com.solrivan.student.R
import com.solrivan.user.UserBindMemberActivity
import com.solrivan.utils.ToastUtil
import com.tencent.mmkv.MMKV

/** 绑定成功：记为会员，关闭页面 */
class BindResultObserver(private val activity: UserBindMemberActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // Any posted value, true or false, marks the user as a member in the default MMKV store
        // before the toast and the screen closing.
        MMKV.defaultMMKV().encode("user_vip", 1)
        ToastUtil.showText(activity, activity.getString(R.string.bind_success))
        activity.finish()
    }
}

class MemberResultObserver(private val activity: UserBindMemberActivity) : Observer<Any> {
    override fun onChanged(value: Any) {
        ToastUtil.showText(activity, value.toString())
    }
}

/** 账号和密码都填写后才可绑定 */
class MemberTextWatcher(private val activity: UserBindMemberActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        val binding = activity.getBinding()
        // isNotEmpty counts spaces as text, so a field holding only spaces still enables the
        // button.
        binding.buttonBindMember.isEnabled = binding.userMemberNum.text.isNotEmpty() && binding.userMemberPass.text.isNotEmpty()
    }
}

/** 显示或隐藏密码 */
class ShowPassClickListener(private val activity: UserBindMemberActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.bindingChecked = !activity.bindingChecked
        val binding = activity.getBinding()
        // When true, the password shows as plain text with the open-eye icon; when false, it is
        // masked again.
        binding.userMemberPass.transformationMethod = if (activity.bindingChecked)
            HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        binding.showPass.setImageResource(if (activity.bindingChecked) DrawableRes2.ic_eye_open else DrawableRes2.ic_eye_close)
    }
}
