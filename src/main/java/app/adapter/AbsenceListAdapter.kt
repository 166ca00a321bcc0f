/*
 * Shows a fixed list of AbsenceList items, one ButtonGridBinding row each, and passes taps back to
 * the host through callbacks. The constructor's action receives the whole item when a row is
 * tapped, while the three optional lambdas receive only the item's id from the two row buttons.
 * Each bind sets the avatar, name, type, time range and a status-dependent label, colour and
 * button layout, then installs fresh click listeners. Because the callbacks are read only when a
 * tap happens, they can be assigned at any time before then.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ButtonGridBinding
import calendar.ColorRes
import calendar.DrawableIds
import calendar.StringResExtra
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import com.solrivan.common.bean.AbsenceList

class AbsenceListAdapter(
    private val data: List<AbsenceList>,
    val action: (AbsenceList) -> Unit,
) : RecyclerView.Adapter<AbsenceListAdapter.AbsenceViewHolder>() {
    /**
     * Called with the item id when the right button is tapped while it shows the edit label; if it
     * is left null, the tap does nothing.
     */
    var editAction: ((String?) -> Unit)? = null

    /**
     * Invoked by the left button with the item id; if it is null, the tap is ignored.
     */
    var deleteAction: ((String?) -> Unit)? = null

    /**
     * Called by the right button whenever its text is not the edit label, as when status 1 sets
     * the view label.
     */
    var viewAction: ((String?) -> Unit)? = null

    /**
     * Read from the sp_device MMKV store on the first bind that reaches status 0, then cached for
     * this adapter's lifetime; decodeInt yields 0 for a missing key, which is not 1, so the
     * buttons show.
     */
    private val readClientType by lazy {
        MMKV.mmkvWithID("sp_device").decodeInt("client_type")
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsenceViewHolder {
        val binding =
            ButtonGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AbsenceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AbsenceViewHolder, position: Int) {
        holder.bind(data[position])
    }


    /**
     * Inner so the holder can reach the adapter's callbacks and readClientType.
     */
    inner class AbsenceViewHolder(private val binding: ButtonGridBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(bean: AbsenceList) {
            // Glide draws the avatar as a circle and shows default_avatar if the load fails.
            Glide.with(binding.root.context).load(bean.studentHeadLogo)
                .error(DrawableIds.default_avatar).circleCrop().into(binding.iconView)
            binding.nameText.text = bean.studentName
            // Only types 1, 2 and 3 write to typeText; any other value leaves it as it is.
            when (bean.type) {
                1 -> binding.typeText.text = binding.root.context.getString(StringResExtra.absence_type_1)
                2 -> binding.typeText.text = binding.root.context.getString(StringResExtra.absence_type_2)
                3 -> binding.typeText.text = binding.root.context.getString(StringResExtra.absence_type_3)
            }
            // The two values are joined as they are with a hyphen, so a start of a and an end of b
            // display as a-b.
            binding.timeText.text = "${bean.startTime}-${bean.endTime}"
            // Each status sets its own label, colour and button visibility because rows are
            // recycled; a status outside 0 to 3 changes none of them.
            when (bean.status) {
                0 -> {
                    binding.statusText.text =
                        binding.root.context.getString(StringResExtra.absence_status_0)
                    binding.statusText.setTextColor(
                        ContextCompat.getColor(binding.root.context, ColorRes.highlight)
                    )

                    // With client type 1, a status-0 row shows no buttons; otherwise the left
                    // button deletes and the right button edits.
                    if (readClientType == 1) {
                        binding.btLeft.visibility = View.GONE
                        binding.btRight.visibility = View.GONE

                    } else {
                        binding.btLeft.visibility = View.VISIBLE
                        binding.btRight.visibility = View.VISIBLE
                        binding.btLeft.text =
                            binding.root.context.getString(StringResExtra.absence_delete)
                        binding.btRight.text =
                            binding.root.context.getString(StringResExtra.absence_edit)
                    }
                }
                1 -> {
                    binding.statusText.text =
                        binding.root.context.getString(StringResExtra.absence_status_1)
                    binding.statusText.setTextColor(
                        ContextCompat.getColor(binding.root.context, ColorRes.absence_status_1_color)
                    )
                    binding.btLeft.visibility = View.GONE
                    binding.btRight.visibility = View.VISIBLE
                    // Labelling the right button view sends its tap to viewAction through the text
                    // check below.
                    binding.btRight.text = binding.root.context.getString(StringResExtra.absence_view)
                }
                2 -> {
                    binding.statusText.text =
                        binding.root.context.getString(StringResExtra.absence_status_2)
                    binding.statusText.setTextColor(
                        ContextCompat.getColor(binding.root.context, ColorRes.absence_status_2_color)
                    )
                    binding.btLeft.visibility = View.GONE
                    binding.btRight.visibility = View.GONE
                    binding.btLeft.visibility = View.GONE
                    binding.btRight.visibility = View.GONE
                }
                3 -> {
                    binding.btLeft.visibility = View.GONE
                    binding.btRight.visibility = View.GONE
                    binding.statusText.text =
                        binding.root.context.getString(StringResExtra.absence_status_3)
                    binding.statusText.setTextColor(
                        ContextCompat.getColor(binding.root.context, ColorRes.absence_status_3_color)
                    )
                }
            }
            // Set on every bind so the listener captures the current bean; it can fire only while
            // the button is visible.
            binding.btLeft.setOnClickListener {
                deleteAction?.invoke(bean.id)
            }
            // The right button's current text decides which callback it triggers
            binding.btRight.setOnClickListener {
                // Compares against the same string resource that set the label, so the match holds
                // in any locale.
                if (binding.btRight.text == binding.root.context.getString(StringResExtra.absence_edit)) {
                    editAction?.invoke(bean.id)
                } else {
                    viewAction?.invoke(bean.id)
                }
            }
            // A tap elsewhere on the row hands the whole bean, not just its id, to the
            // constructor's action.
            binding.root.setOnClickListener {
                action.invoke(bean)
            }
        }
    }

}
