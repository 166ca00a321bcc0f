/*
 * Lets the user enter an invite code, sends it through InviteViewModel and closes the hosting
 * activity when the view model reports success. A loading dialog covers the request and is
 * dismissed on the result or on an event bus error, which is shown as a toast when its text is not
 * empty.
 */
package app.course.detail

import android.view.View
import androidx.fragment.app.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.utils.StringUtil
import com.solrivan.utils.ToastUtil
import app.base.BaseFragment
import app.ids.R
import app.live.InviteViewModel
import app.ui.binding.CardButtonBinding

class ExamSubmitFragment : BaseFragment() {
    /**
     * Created in initView, so the click handler and observers that use it rely on initView having
     * run first.
     */
    private lateinit var loadingDialog: LoadingDialog
    private val viewModel by viewModels<InviteViewModel>()
    private val binding: CardButtonBinding by lazy { CardButtonBinding.inflate(layoutInflater) }
    override fun createContentView(): View {
        return binding.root
    }

    override fun initView(view: View) {
        loadingDialog = LoadingDialog(view.context)
        // The transformation changes only how the code is displayed; the text read on submit is as
        // typed.
        binding.inputField.transformationMethod = StringUtil.getUppercaseLetter()
        binding.actionButton.setOnClickListener {
            onSubmitClick(it)
        }
        viewModel.inviteResult.observe(this) {
            loadingDialog.dismiss()
            // A false result only dismisses the dialog, leaving the screen open for another try.
            if (it) {
                ToastUtil.showText(view.context, R.string.invite_success)
                activity?.finish()
            }
        }
        LiveEventBus.get("error_request")
            .observe(this) {
                onErrorRequest(view, it)
            }
    }

    private fun onSubmitClick(view: View) {
        val inviteCode = binding.inputField.text.toString()
        // An empty field sends nothing and shows no message.
        if (inviteCode.isNotEmpty()) {
            loadingDialog.showPopupWindow()
            viewModel.submitInviteCode(inviteCode)
        }
    }

    private fun onErrorRequest(view: View, o: Any) {
        loadingDialog.dismiss()
        if (o.toString().isNotEmpty()) {
            ToastUtil.showText(view.context, o.toString())
        }
    }
}
