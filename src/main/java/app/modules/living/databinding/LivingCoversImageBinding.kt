package app.modules.living.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/** Views of activity_living_covers_img, found by LivingCoversImageActivity. */
class LivingCoversImageBinding(@JvmField val root: ConstraintLayout, @JvmField val recyclerView: RecyclerView, @JvmField val view14: View)
