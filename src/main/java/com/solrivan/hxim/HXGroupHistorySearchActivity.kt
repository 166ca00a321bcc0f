/*
 * Searches the stored messages of one group conversation by keyword. onCreate opens the
 * conversation named by the intent's conversationId as a group chat, focuses the input with the
 * keyboard shown and attaches a SearchMessageAdapter to the list. The keyboard's search action
 * trims the text and queries up to 100 messages from the local database, going back from now. It
 * then gives the keyword and results to the adapter and hides the keyboard. Emptying the field, by
 * deleting the text or by tapping the send icon or the hint, clears the list and hides the send
 * icon.
 */
package com.solrivan.hxim

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ThemedActivity
import app.binding2.ChatInputBinding
import app.chat.share.HistorySearchStringIds
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter
import adapter.SearchMessageAdapter

class HXGroupHistorySearchActivity : ThemedActivity() {

    private var conversationId: String? = null
    /**
     * Assigned in onCreate before any handler that searches can run.
     */
    private lateinit var conversation: EMConversation
    /**
     * Held as the base type, so onSearchAction casts it to SearchMessageAdapter to pass the
     * keyword.
     */
    private var adapter: EaseBaseRecyclerViewAdapter<EMMessage>? = null
    val binding by lazy { ChatInputBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.includedHeader.ivBack.setOnClickListener(this::onBackClick)
        binding.includedHeader.tvTitle.text = getString(HistorySearchStringIds.title_search_history)
        conversationId = intent.getStringExtra("conversationId")
        // The third argument, true, lets the SDK create the conversation if none exists for this
        // id.
        conversation = EMClient.getInstance().chatManager().getConversation(
            conversationId,
            EMConversation.EMConversationType.GroupChat,
            true
        )
        binding.etInput.requestFocus()
        // Works together with requestFocus above so the keyboard opens with the screen.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The send icon acts as a clear button and shows only while the field has text. An
                // empty field also empties the result list.
                if (s.isNotEmpty()) {
                    binding.ivSend.visibility = View.VISIBLE
                } else {
                    binding.ivSend.visibility = View.INVISIBLE
                    adapter?.clearData()
                }
            }
        })
        binding.rvMessages.apply {
            setLayoutManager(LinearLayoutManager(this@HXGroupHistorySearchActivity))
            addItemDecoration(DividerItemDecoration(this@HXGroupHistorySearchActivity, DividerItemDecoration.VERTICAL))
            // Inside apply, adapter refers to the RecyclerView's property, so also{} copies the
            // same instance into the activity's field.
            adapter = SearchMessageAdapter().also { this@HXGroupHistorySearchActivity.adapter = it }
        }
        binding.etInput.setOnEditorActionListener { view, actionId, event ->
            onSearchAction(view, actionId, event)
        }
        // Both clear handlers call setText(""), which also fires afterTextChanged. That listener
        // repeats the hiding and clearing.
        binding.ivSend.setOnClickListener(this::onClearButtonClick)
        binding.tvHint.setOnClickListener(this::onClearIconClick)
    }

    private fun onClearIconClick(view: View) {
        binding.etInput.setText("")
        binding.ivSend.visibility = View.INVISIBLE
        adapter?.clearData()
    }

    private fun onClearButtonClick(view: View) {
        binding.etInput.setText("")
        binding.ivSend.visibility = View.INVISIBLE
        adapter?.clearData()
    }

    private fun onSearchAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The predicate drops spaces and control characters from both ends. For example, "
            // hi\n" becomes "hi".
            val str = binding.etInput.text.toString().trim { it <= ' ' }
            if (!TextUtils.isEmpty(str)) {
                // The arguments are the keyword, now as the start time, a cap of 100 results, null
                // as the sender filter, and a search toward older messages.
                val list = conversation.searchMsgFromDB(
                    str,
                    System.currentTimeMillis(), 100, null,
                    EMConversation.EMSearchDirection.UP
                )
                (adapter as SearchMessageAdapter).setKeyword(str)
                adapter!!.setData(list)
            }
            hideKeyboard()
            return true
        }
        // Other editor actions return false, so their default handling still applies.
        return false
    }

    private fun hideKeyboard() {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden only when the window's soft input mode is not the hidden state
        // and some view has focus to supply a window token.
        if (window.attributes.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (currentFocus != null) {
                inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }
}
