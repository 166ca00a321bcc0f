/*
 * Binds each QueryUserTopicModel as a topic card with its subject name, description, score or
 * score entry, teacher comment, the user's result image and a grid of sample images taken from a
 * comma-separated string. Which parts are visible is chosen per item from uploadScore,
 * uploadResultsImg, score and userImg. Each branch resets text and visibility so a recycled view
 * shows nothing from its previous item. Clicks leave through two optional listeners:
 * ItemSelectListener for the result-image area, and SubmitListener for the join button once the
 * entered score passes its checks. onCreateViewHolder computes the sample-image cell size that
 * bindItem later passes to ImageAdapter.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import extension.clickWithTrigger as debounceClick
import app.ids.DimenRes2
import app.ids.DrawableRes2
import app.ids.LayoutIds
import app.ids.StringRes2
import app.ui.binding.ProfileDetailBaseBinding
import com.bumptech.glide.Glide
import com.solrivan.common.bean.QueryUserTopicModel
import com.solrivan.utils.GridSpaceItemDecoration
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.ToastUtil

/**
 * 选题
 */
class TopicAdapter(var items: MutableList<QueryUserTopicModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Sample-image cell size in pixels, recomputed in every onCreateViewHolder and read in
     * bindItem; while it is 0, ImageAdapter keeps its layout size.
     */
    private var itemWidth = 0
    private var itemHeight = 0

    var submitListener: SubmitListener? = null

    interface SubmitListener {
        /**
         * id and userTopicId arrive as strings, and score is the raw input text, which may be
         * empty for topics that need only an image.
         */
        fun onSubmit(position: Int, id: String, userTopicId: String, userImg: String?, score: String)
    }

    var itemSelectListener: ItemSelectListener? = null

    interface ItemSelectListener {
        /**
         * isWrong is passed as true when the shown result image is tapped, and false when the
         * empty placeholder is tapped.
         */
        fun onItemSelected(position: Int, isWrong: Boolean, model: QueryUserTopicModel)
    }

    inner class TopicViewHolder(val binding: ProfileDetailBaseBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ProfileDetailBaseBinding>(
            LayoutInflater.from(parent.context),
            LayoutIds.profile_detail_base,
            parent,
            false
        )
        /**
         * The screen width minus item_margin, split into three columns; for example, a 1080 px
         * screen with a 48 px margin gives (1080 - 48) / 3 = 344.
         */
        itemWidth =
            (ScreenUtil.getScreenWidth(parent.context) - parent.context.resources.getDimension(DimenRes2.item_margin)
                .toInt()) / 3

        /**
         * Keeps a 108:150 width-to-height ratio using integer math; a width of 344 gives 344 * 150
         * / 108 = 477.
         */
        itemHeight = itemWidth * 150 / 108

        /**
         * The spacing decoration is added only once, when the holder is created, because each
         * addItemDecoration call adds another decoration and rebinding would stack the spacing.
         */
        binding.rvImage.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                parent.context.resources.getDimension(DimenRes2.grid_space).toInt(),
                parent.context.resources.getDimension(DimenRes2.grid_space).toInt()
            )
        )
        return TopicViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: RecyclerView.ViewHolder = holder
        if (item is TopicViewHolder) {
            bindItem(item, position)
        }
    }

    /**
     * 选题
     */
    private fun bindItem(holder: TopicViewHolder, position: Int) {
        val selectModel = items[position]
        holder.binding.tvSubjectName.text = selectModel.subjectName
        // The label and the text both depend on describe, so an empty description hides the whole
        // line.
        holder.binding.tvTestInfoLabel.visibility =
            if (selectModel.describe.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.binding.tvTestInfo.visibility =
            if (selectModel.describe.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.binding.ivUserImg.visibility =
            if (selectModel.userImg.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.binding.tvTestInfo.text = selectModel.describe
        // A non-empty score means the topic is already scored, and it is shown with two decimals,
        // so "87.5" becomes "87.50". The btJoin visibility set here is set again below from the
        // upload flags.
        if (!selectModel.score.isNullOrEmpty()) {
            holder.binding.tvScore.text = holder.itemView.context.getString(
                StringRes2.score_format,
                String.format("%.2f", selectModel.score.toString().toFloat())
            )
            holder.binding.btJoin.visibility = View.GONE
            holder.binding.etStudentScore.visibility = View.GONE
        } else {
            // Clearing the text keeps a recycled view from showing the last item's score; the
            // entry field is shown only when uploadScore is 1.
            holder.binding.tvScore.text = ""
            holder.binding.etStudentScore.setText("")
            holder.binding.btJoin.visibility = View.VISIBLE
            holder.binding.etStudentScore.visibility =
                if (selectModel.uploadScore == 1) View.VISIBLE else View.GONE
        }

        // The comment label and text are set or cleared together, so no stale comment carries over
        // to another item.
        if (!selectModel.teacherComment.isNullOrEmpty()) {
            holder.binding.tvTeacherCommonLabel.visibility = View.VISIBLE
            holder.binding.tvTeacherComment.text = selectModel.teacherComment
        } else {
            holder.binding.tvTeacherCommonLabel.visibility = View.GONE
            holder.binding.tvTeacherComment.text = ""
        }

        // The result image is required here, so the frame always shows: either the uploaded image
        // or the llDefault placeholder inviting an upload.
        if (selectModel.uploadResultsImg == 1) {
            holder.binding.flUserImage.visibility = View.VISIBLE
            if (!selectModel.userImg.isNullOrEmpty()) {
                holder.binding.llDefault.visibility = View.GONE
                holder.binding.tvTestPic.visibility = View.VISIBLE
                holder.binding.ivUserImg.visibility = View.VISIBLE
                Glide.with(holder.itemView.context)
                    .load(selectModel.userImg)
                    .error(DrawableRes2.default_image)
                    .into(holder.binding.ivUserImg)
            } else {
                holder.binding.tvTestPic.visibility = View.VISIBLE
                holder.binding.ivUserImg.visibility = View.GONE
                holder.binding.llDefault.visibility = View.VISIBLE
            }
            // Tapping the uploaded image reports isWrong = true to ItemSelectListener.
            holder.binding.ivUserImg.setOnClickListener {
                itemSelectListener?.onItemSelected(position, true, selectModel)
            }
        } else {
            // No result image is required here. The placeholder and label are hidden, the click
            // listener is removed so a recycled view cannot fire an earlier item's handler, and
            // the frame stays only if an image already exists.
            holder.binding.llDefault.visibility = View.GONE
            holder.binding.tvTestPic.visibility = View.GONE
            holder.binding.ivUserImg.setOnClickListener(null)
            if (!selectModel.userImg.isNullOrEmpty()) {
                holder.binding.flUserImage.visibility = View.VISIBLE
                holder.binding.ivUserImg.visibility = View.VISIBLE
                Glide.with(holder.itemView.context)
                    .load(selectModel.userImg)
                    .error(DrawableRes2.default_image)
                    .into(holder.binding.ivUserImg)
            } else {
                holder.binding.flUserImage.visibility = View.GONE
                holder.binding.ivUserImg.visibility = View.GONE
            }
        }

        // The img string is split on commas, so "a.jpg,b.jpg" gives two cells. A new ImageAdapter
        // is made on each bind with the current cell size.
        if (!selectModel.img.isNullOrEmpty()) {
            val imageList = ArrayList<String>()
            selectModel.img!!.split(",").forEach {
                imageList.add(it)
            }
            holder.binding.rvImage.adapter =
                ImageAdapter(imageList, itemWidth, itemHeight)
            holder.binding.rvImage.visibility = View.VISIBLE
            holder.binding.tvDemoTestPic.visibility = View.VISIBLE
        } else {
            holder.binding.rvImage.visibility = View.GONE
            holder.binding.tvDemoTestPic.visibility = View.GONE
        }

        // Tapping the placeholder reports isWrong = false, so the listener can tell an upload
        // request from viewing an existing image.
        holder.binding.llDefault.debounceClick {
            itemSelectListener?.onItemSelected(position, false, selectModel)
        }

        // The button shows whenever either upload flag is 1, whatever the score.
        holder.binding.btJoin.visibility =
            if (selectModel.uploadResultsImg == 1 || selectModel.uploadScore == 1) View.VISIBLE else View.GONE
        holder.binding.btJoin.debounceClick {
            // For a topic that needs only an image and has none yet, the user is asked to upload
            // one and nothing is submitted.
            if (selectModel.uploadScore == 0 && selectModel.uploadResultsImg == 1 && selectModel.userImg.isNullOrEmpty()) {
                ToastUtil.showText(it!!.context, it.context.getString(StringRes2.please_upload_image))
                return@debounceClick
            }
            // The score is read from the input when the button is clicked, not when the item is
            // bound.
            val score = holder.binding.etStudentScore.text.toString()
            // For a topic that needs only a score, the text must parse as a number, must not be 0
            // and must not exceed fullScore; with fullScore "100", an entry of "120" is rejected.
            if (selectModel.uploadResultsImg == 0 && selectModel.uploadScore == 1) {
                if (score.isNullOrEmpty() || score.toFloatOrNull() == null) {
                    ToastUtil.showText(it!!.context, it.context.getString(StringRes2.please_input_score))
                    return@debounceClick
                } else if (score.toFloat() == 0f) {
                    ToastUtil.showText(it!!.context, it.context.getString(StringRes2.score_cannot_be_zero))
                    return@debounceClick
                }

                if (selectModel.fullScore != null) {
                    if (score.toFloat() > selectModel.fullScore!!.toFloat()) {
                        ToastUtil.showText(
                            it!!.context,
                            it.context.getString(StringRes2.score_exceeds_full_score, selectModel.fullScore)
                        )
                        return@debounceClick
                    }
                }
            }

            /**
             * 防止这样的case .提交
             */
            if (score.isNotEmpty() && score.contains(".")) {
                // This check runs for every topic type: any entry with a decimal point, such as
                // "85.5", is rejected and the field is cleared.
                ToastUtil.showText(it!!.context, StringRes2.score_must_be_integer)
                holder.binding.etStudentScore.setText("")
                return@debounceClick
            }

            // For topics with both flags set to 1, the decimal-point check is the only one reached
            // before this callback.
            submitListener?.onSubmit(
                position,
                selectModel.id.toString(),
                selectModel.userTopicId.toString(),
                selectModel.userImg,
                score
            )
        }
    }
}
