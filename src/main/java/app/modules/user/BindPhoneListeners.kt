/*
 * Wires the bind-phone screen to its view model. The input watcher writes into bindLiveData
 * whether both fields are filled, and the state observer enables the bind button from that value.
 * The click sends the trimmed phone and code to bindPhone. The result observer stores the bound
 * phone under "user_phone" in MMKV, shows a toast and closes the screen.
 */
package app.modules.user

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.solrivan.student.R
import com.solrivan.user.UserBindPhoneActivity
import com.solrivan.utils.ToastUtil
import com.tencent.mmkv.MMKV

/** 手机号和验证码都填写后才可绑定 */
class InputWatcher(private val activity: UserBindPhoneActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * Reads both fields rather than s, so the result is the same whichever field changed. Text
     * made only of spaces counts as filled here, though the click trims it.
     */
    override fun afterTextChanged(s: Editable?) {
        activity.viewModel.bindLiveData.value =
            activity.binding.etAccount.text.isNotEmpty() && activity.binding.etPwd.text.isNotEmpty()
    }
}

class BindStateObserver(private val activity: UserBindPhoneActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        activity.binding.btBind.isEnabled = value
    }
}

/** 验证码已发送 */
class SendCodeObserver(private val activity: UserBindPhoneActivity) : Observer<Boolean> {
    /**
     * The Boolean is ignored; any emission, even false, shows the sent toast.
     */
    override fun onChanged(value: Boolean) {
        ToastUtil.showText(activity, activity.getString(R.string.wuYouSend))
    }
}

/** 绑定成功：记下新手机号，关闭页面 */
class ResultObserver(private val activity: UserBindPhoneActivity) : Observer<String> {
    override fun onChanged(value: String) {
        MMKV.defaultMMKV().encode("user_phone", value)
        ToastUtil.showText(activity, activity.getString(R.string.bind_success))
        activity.finish()
    }
}

class BindButtonClickListener(private val activity: UserBindPhoneActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel.bindPhone(activity.binding.etAccount.text.toString().trim(), activity.binding.etPwd.text.toString().trim())
    }
}
