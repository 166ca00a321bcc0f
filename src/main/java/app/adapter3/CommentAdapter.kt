/*
 * Lists comments in three layouts chosen per row: voice, graffiti image or plain text.
 * getItemViewType picks the type from the row's URLs, and onCreateViewHolder inflates the matching
 * layout through DataBindingUtil. bindComment then recovers that binding from the item view and
 * branches on its class to fill the avatar, name, delete marker and content. Tapping a graffiti
 * image opens an image-detail route, while tapping a voice row calls the optional
 * VoicePlayListener set through setVoiceListener.
 */
package app.adapter3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.base.CommonLayoutIds
import app.base.ResDrawable
import app.binding.ItemCommentImageBaseBinding as CommentImageBinding
import app.binding.ItemCommentTextBaseBinding as CommentTextBinding
import app.binding.ImageCardBaseBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.solrivan.core.bean.CommentList

class CommentAdapter(
    private val comments: List<*>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type constants shared by getItemViewType and onCreateViewHolder; their values must stay
     * distinct.
     */
    private val TYPE_TEXT = 0

    /**
     * Callback for voice rows. It receives the position captured at bind time, the comment and the
     * row's ivVoice ImageView.
     */
    interface VoicePlayListener {

        fun onVoicePlay(
            position: Int,
            comment: CommentList,
            imageLeft: ImageView
        )
    }

    fun setVoiceListener(listener: VoicePlayListener?) {
        this.voiceListener = listener
    }

    /**
     * Stays null until setVoiceListener is called, and voice taps are ignored while it is null.
     */
    private var voiceListener: VoicePlayListener? = null
    private val TYPE_IMAGE = 1
    private val TYPE_VOICE = 2

    inner class CommentViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindComment(holder as CommentViewHolder, position)
    }

    fun bindComment(holder: CommentViewHolder, position: Int){
        // This works because onCreateViewHolder created each view with DataBindingUtil, which
        // attaches the binding to its root. The class checks below then select the branch that
        // matches the inflated layout.
        val binding = DataBindingUtil.findBinding<ViewDataBinding>(holder.itemView)
        val comment = comments[position] as CommentList
        if (binding is CommentImageBinding) {
            binding.headLogo.run {
                Glide.with(holder.itemView.context)
                    .load(comment.headLogo)
                    .error(ResDrawable.avatarPlaceholder)
                    .into(this)
                Glide.with(holder.itemView.context)
                    .load(comment.graffitiUrl)
                    .error(ResDrawable.imagePlaceholder)
                    .into(binding.graffitiImage)
            }
            binding.teacherName.text = comment.teacherName
            // delete is nullable, so only an explicit true shows the marker. INVISIBLE keeps the
            // marker's space in the layout.
            binding.deleteView.visibility = if(comment.delete == true) View.VISIBLE else View.INVISIBLE
            binding.deleteView.setOnClickListener {
            }
            binding.graffitiImage.setOnClickListener {
                // Wraps the single graffiti URL in a list for the detail screen's resource_url
                // argument.
                arrayListOf(comment.graffitiUrl!!).let {
                    ARouter.getInstance().build("/home/imageDetail")
                        .withStringArrayList("resource_url",it)
                        .navigation()
                }
            }

        } else if (binding is ImageCardBaseBinding) {
            binding.subtitleText.text = comment.teacherName
            Glide.with(holder.itemView.context)
                .load(comment.headLogo)
                .error(ResDrawable.avatarPlaceholder)
                .into(binding.imageFilter)
            binding.titleText.visibility = if(comment.delete == true) View.VISIBLE else View.INVISIBLE
            binding.titleText.setOnClickListener {
            }

            binding.overlayLayer.setOnClickListener {
                // Uses the position captured when the row was bound, and does nothing when no
                // listener is set.
                voiceListener?.onVoicePlay(position,comment,binding.ivVoice)
            }
        } else if (binding is CommentTextBinding) {
            binding.teacherName.text = comment.teacherName
            binding.headLogo.run {
                Glide.with(holder.itemView.context)
                    .load(comment.headLogo)
                    .error(ResDrawable.avatarPlaceholder)
                    .into(this)
            }
            binding.commentText.text = comment.comments
            binding.deleteView.visibility = if(comment.delete == true) View.VISIBLE else View.INVISIBLE
            binding.deleteView.setOnClickListener {
            }
        }
    }

    override fun getItemCount() = comments.size

    override fun getItemViewType(position: Int): Int {
        // Voice wins over graffiti, which wins over text. A comment with both voiceUrl and
        // graffitiUrl non-empty gets TYPE_VOICE, and one with neither, whether null or empty, gets
        // TYPE_TEXT.
        val voiceUrl = (comments[position] as CommentList).voiceUrl
        if (voiceUrl != null && voiceUrl.isNotEmpty()) {
            return TYPE_VOICE
        }
        val graffitiUrl = (comments[position] as CommentList).graffitiUrl
        if (graffitiUrl != null && graffitiUrl.isNotEmpty()) {
            return TYPE_IMAGE
        }
        return TYPE_TEXT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        if (viewType == TYPE_IMAGE) {
            val binding = DataBindingUtil.inflate<CommentImageBinding>(
                LayoutInflater.from(parent.context), CommonLayoutIds.commentImage, parent, false
            )
            return CommentViewHolder(binding.root)
        } else if (viewType == TYPE_VOICE) {
            val binding = DataBindingUtil.inflate<ImageCardBaseBinding>(
                LayoutInflater.from(parent.context), CommonLayoutIds.commentVoice, parent, false
            )
            return CommentViewHolder(binding.root)
        }
        // Any view type other than image or voice falls through to the text layout.
        val binding = DataBindingUtil.inflate<CommentTextBinding>(
            LayoutInflater.from(parent.context), CommonLayoutIds.commentText, parent,false
        )
        return CommentViewHolder(binding.root)
    }
}
