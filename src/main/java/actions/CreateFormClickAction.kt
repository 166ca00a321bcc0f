/*
 * Builds a click listener for the live-course creation form, fixed to one action by the index
 * given at construction, and usable wherever a (View) -> Unit is taken. Each action works through
 * the activity it holds: it writes the date label in the activity's binding, edits the activity's
 * gradeList and calls its showClasses, starts the cover screen from it, or calls its view model.
 */
package actions

import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import app.module.living.choose
import app.module.living.showClasses
import com.solrivan.living.LivingCoversImageActivity
import com.solrivan.living.LivingCreateActivity
import com.solrivan.student.R
import kotlinx.coroutines.launch
import java.util.Calendar

/** The form's taps by index: 0 the date, 1 the classes, 2 the cover (LivingCoversImageActivity, request 800), 3 the course type. */
class CreateFormClickAction(private val index: Int, private val activity: LivingCreateActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        when (index) {
            // The picker opens on today, and its month is zero-based, so m = 2, d = 5 is written
            // as "y-03-05".
            0 -> Calendar.getInstance().let { now ->
                DatePickerDialog(activity, { _, y, m, d -> activity.binding.livingDate.text = String.format("%d-%02d-%02d", y, m + 1, d) },
                    now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
            }
            // A null result from request ends the coroutine, so no chooser opens.
            1 -> activity.viewModel.viewModelScope.launch {
                val classes = activity.viewModel.request { getClassList() } ?: return@launch
                activity.choose(activity.getString(R.string.living_choose_class), classes.map { it.name }) { i ->
                    val picked = classes[i]
                    // removeAll is true when a class with the same id was already chosen, so a
                    // second tap removes it and a first tap adds it.
                    if (!activity.gradeList.removeAll { it.id == picked.id }) activity.gradeList.add(picked)
                    activity.showClasses()
                }
            }
            // The picked cover comes back to the activity under request code 800.
            2 -> activity.startActivityForResult(Intent(activity, LivingCoversImageActivity::class.java), 800)
            else -> activity.viewModel.loadOptions()
        }
    }
}
