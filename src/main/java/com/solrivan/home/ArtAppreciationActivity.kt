/*
 * Shows a screen with two tiles, video and book. Each tile posts a node request through the view
 * model and then opens its own detail activity. The back button closes the screen.
 */
package com.solrivan.home

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.base.ThemedActivity
import app.databinding.DualImageBinding
import extension.clickWithTrigger
import app.home.LayoutIds
import app.home.StringRes2
import app.viewmodel2.NodeViewModel

class ArtAppreciationActivity : ThemedActivity() {

    /**
     * The viewModels delegate is scoped to this activity and creates the view model lazily on
     * first access.
     */
    private val viewModel by viewModels<NodeViewModel>()
    lateinit var binding: DualImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before any view is used in the lines below.
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_art_appreciation)
        binding.topBar.title.text = getString(StringRes2.art_appreciation)
        binding.topBar.back.setOnClickListener {
            finish()
        }
        binding.artVideo.clickWithTrigger {
            // The two tiles differ only in the second argument, 7 for video and 8 for book. The
            // request is posted before the next screen opens.
            obtainViewModel().postNodeRequest(1, 7)
            // 跳转
            val intent = Intent(this, ArtAppreciationVideoActivity::class.java)
            startActivity(intent)
        }
        binding.artBook.clickWithTrigger {
            obtainViewModel().postNodeRequest(1, 8)
            // 跳转到
            val intent = Intent(this, ArtAppreciationBookActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Gives the click handlers access to the lazily created view model.
     */
    fun obtainViewModel() = viewModel
}
