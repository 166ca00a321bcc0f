/*
 * Shows a group's announcement, which is fetched asynchronously for the conversationId passed in
 * the intent extras. When the MMKV "sp_device" client_type is 1 (also the default), the
 * announcement is shown read-only. Otherwise it is editable, and the right title view becomes a
 * publish action. A TextWatcher colors that view enabled or disabled by whether the field has
 * text. Clicking it with non-empty text sends the update, and AnnouncementUpdateCallback finishes
 * this activity on success.
 */
package com.solrivan.hxim

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.ThemedActivity
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.tencent.mmkv.MMKV
import com.solrivan.utils.StringUtil
import app.binding2.SearchBarBinding
import app.chat.share.ColorRes
import app.chat.share.HistorySearchStringIds

class HXGroupTipActivity : ThemedActivity() {
    private val binding by lazy { SearchBarBinding.inflate(layoutInflater) }
    lateinit var tvRight: TextView
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.include.commonBack.setOnClickListener { onBackClick() }
        binding.include.commonTvTitle.text = getString(HistorySearchStringIds.announcementTitle)
        tvRight = binding.include.commonTvRight
        val bundle = intent.extras
        // This is null when the intent has no extras, and it is passed unchanged to both SDK calls
        // below.
        val conversationId = bundle?.getString("conversationId")
        EMClient.getInstance().groupManager()
            .asyncFetchGroupAnnouncement(conversationId, object : EMValueCallBack<String> {
                override fun onSuccess(value: String?) {
                    // If client_type was never stored, the default of 1 selects the read-only
                    // branch.
                    if (MMKV.mmkvWithID("sp_device")
                            .decodeInt("client_type", 1) == 1
                    ) {
                        // Views must only be touched on the UI thread, so both branches post their
                        // work through runOnUiThread.
                        runOnUiThread( Runnable { applyAnnouncement(value, this@HXGroupTipActivity)
                        })
                    } else {
                        runOnUiThread { applyAnnouncementOrHint(value) }
                    }
                }

                // A failed fetch leaves the field empty and the right view in its initial disabled
                // color.
                override fun onError(code: Int, error: String?) {
                }

                // read-only view of the announcement
                private fun applyAnnouncement(value: String?, this_: HXGroupTipActivity) {
                    if (StringUtil.isEmpty(value)) {
                            binding.etInput.setText(
                               this_.getString(
                                HistorySearchStringIds.noAnnouncement
                            ))
                    } else {
                        binding.etInput.setText(value)
                    }
                    // Without focus, the field cannot be edited, so this mode only displays the
                    // text.
                    binding.etInput.setFocusable(false)
                }

                // editable view of the announcement
                private fun applyAnnouncementOrHint(value: String?) {
                    // An empty announcement sets a hint rather than text, so the field stays empty
                    // and the right view keeps the disabled color.
                    if (StringUtil.isEmpty(value)) {
                        binding.etInput.setHint(
                            getString(HistorySearchStringIds.announcementHint)
                        )
                    } else {
                        binding.etInput.setText(value)
                    }
                    tvRight.setText(
                        getString(HistorySearchStringIds.announcementPublish)
                    )
                }

            })
        // This is the initial state. Once text appears in the field, including text set by the
        // fetch callback, the watcher below recolors the view.
        tvRight.setTextColor(ContextCompat.getColor(this, ColorRes.textDisabled))
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // For example, typing "a" switches to the enabled color and clearing the field
                // switches back. Only the color changes; clicks are still delivered either way.
                if (s != null && s.length > 0) {
                    tvRight.setTextColor(
                        ContextCompat.getColor(
                            this@HXGroupTipActivity,
                            ColorRes.textEnabled
                        )
                    )
                } else {
                    tvRight.setTextColor(
                        ContextCompat.getColor(
                            this@HXGroupTipActivity,
                            ColorRes.textDisabled
                        )
                    )
                }
            }

        })
        tvRight.setOnClickListener {
            val input = binding.etInput.getText().toString()
            // An empty field makes the click do nothing, whatever color the view currently has.
            if (!StringUtil.isEmpty(input)) {
                EMClient.getInstance().groupManager().asyncUpdateGroupAnnouncement(conversationId,
                    input, AnnouncementUpdateCallback(this))
            }

        }
    }
    private fun onBackClick() {
        finish()
    }
}
