/*
 * Shows a fixed list of CollegePlan.Plan records in a RecyclerView, one row per record, all built
 * from the same CollegePlanItemBinding layout. The adapter only inflates rows and hands the record
 * at each position to PlanViewHolder.bind. bind fills the heading and the optional tag views,
 * collects up to eleven optional fields as label/value pairs in a fixed order, and lays them into
 * eleven label/value view slots, keeping slot 11 for the admission-formula entry. It then picks
 * one of two colour schemes by comparing majorCategory with "统考". Because holders are reused, each
 * bind resets the visibility of every slot and the colours of every styled view.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.solrivan.home.bean.CollegePlan
import app.databinding.CollegePlanItemBinding
import home.R

/**
 * Positions map one-to-one onto indices of data, which this class neither copies nor changes. No
 * method here calls a notify method, so the row count follows data.size only when RecyclerView
 * next asks for it.
 */
class CollegePlanAdapter(val data: List<CollegePlan.Plan>) : RecyclerView.Adapter<CollegePlanAdapter.PlanViewHolder>() {

    /**
     * Every row uses the same layout, so viewType is ignored. RecyclerView calls this only when it
     * has no holder to reuse, and the returned holder is later bound to many different plans.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        // Inflating against parent with attachToParent set to false lets the root take its layout
        // parameters from parent, while RecyclerView does the attaching itself when it adds the
        // row.
        val view = CollegePlanItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlanViewHolder(view)
    }

    /**
     * This method only selects the record. Everything a row shows is decided in
     * PlanViewHolder.bind, so changing a row's content means changing bind, not this method.
     */
    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        // position lies in 0 until getItemCount(), so data[position] stays in bounds while data
        // keeps the size it had when the count was read.
        holder.bind(data[position])
    }

    /**
     * Evaluated on every call, so it reports the current size of data. An empty list gives zero
     * rows, and then bind is never called.
     */
    override fun getItemCount() = data.size

    /**
     * This is a nested class, not an inner one, so it holds no reference to the adapter. Each
     * instance is reused for different plans, which is why bind writes every visibility and colour
     * it manages on every call rather than only the ones that differ from the layout.
     */
    class PlanViewHolder(binding: CollegePlanItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Stored as a property so bind can reach the row's views. The same binding's root was
         * passed to ViewHolder, so itemView and these views belong to one inflated layout.
         */
        val binding = binding

        /**
         * Runs four steps in a fixed order. First it sets the heading and tag views from single
         * fields, then it builds a list of label/value entries from eleven optional fields, then
         * it places that list into the eleven slots according to its size, and finally it applies
         * the colour scheme. The placement step reads only the list, so adding or reordering a
         * candidate field changes only which entry lands in which slot. That holds as long as the
         * formula entry stays last and the list never grows past eleven entries, because a larger
         * size falls into the branch that hides every slot.
         */
        fun bind(bean: CollegePlan.Plan) {

            // apply makes the binding the receiver, so the bare names below are its views.
            // root.context is the row's context and is used for every string, colour and drawable
            // lookup in this method.
            binding.apply {

                // 专业代码与名称
                collegeMajorName.text = root.context.getString(R.string.college_major_name, bean.professionCode, bean.majorName)

                // 专业类别
                collegeType.isVisible = bean.majorCategory.isNullOrEmpty().not()
                // Visibility and text use the same emptiness test. When majorCategory is null or
                // empty, the view is hidden and keeps whatever text an earlier bind set, which
                // stays out of sight. The same field later selects the colour scheme.
                if (bean.majorCategory.isNullOrEmpty().not()) {
                    collegeType.text = bean.majorCategory
                }

                // 首选科目要求
                collegeSubjectOption.isVisible = bean.examineName.isNullOrEmpty().not()
                // Unlike collegeType, this text is rebuilt on every bind, even when examineName is
                // null or empty and the view is hidden. Only the visibility depends on the field.
                collegeSubjectOption.text = root.context.getString(R.string.college_subject_option, bean.examineName)

                // 再选要求
                collegeSubjectOptionSecond.isVisible = bean.optsRequire.isNullOrEmpty().not()
                // Checked independently of examineName, so either subject line can show without
                // the other. As with the first subject line, the text is rebuilt even when the
                // view ends up hidden.
                collegeSubjectOptionSecond.text = root.context.getString(R.string.college_subject_option_second, bean.optsRequire)

                // 分数要求
                // 语文最低要求
                collegeChineseScore.isVisible = bean.claimChineseMinScore.isNullOrEmpty().not() && bean.claimChineseMinScore!!.toFloat().toInt() != 0
                // Shown only when the string is non-empty and its value, truncated toward zero, is
                // not 0. So "480" shows, "0" and "0.5" hide (0.5f.toInt() is 0), and "-3" shows. A
                // string that is not a number makes toFloat throw NumberFormatException out of
                // bind. When the view is hidden, its previous text is kept but not visible.
                if (bean.claimChineseMinScore.isNullOrEmpty().not() && bean.claimChineseMinScore!!.toFloat().toInt() != 0) {
                    // Reformats the number to two decimals with String.format, which rounds and
                    // uses the device's default locale for the decimal separator. For example,
                    // "480" becomes "480.00" and "85.456" becomes "85.46" before being inserted
                    // into college_chinese_score.
                    collegeChineseScore.text = root.context.getString(R.string.college_chinese_score, String.format("%.2f", bean.claimChineseMinScore!!.toFloat()))
                }
                // 英语最低要求
                collegeEnglishScore.isVisible = bean.claimEnglishMinScore.isNullOrEmpty().not() && bean.claimEnglishMinScore!!.toFloat().toInt() != 0
                // Same rules as the Chinese score: visibility and text both follow a non-empty,
                // non-zero truncated value.
                if (bean.claimEnglishMinScore.isNullOrEmpty().not() && bean.claimEnglishMinScore!!.toFloat().toInt() != 0) {
                    // The string is parsed again here for the text, so the number shown is the
                    // same one that passed the zero test. For example, "120.5" is inserted into
                    // college_english_score as "120.50".
                    collegeEnglishScore.text = root.context.getString(R.string.college_english_score, String.format("%.2f", bean.claimEnglishMinScore!!.toFloat()))
                }

                // 备注
                collegeRemark.text = bean.remark

                // 待显示的名称与数值，每项一个键值对
                var secondLevelMapList: ArrayList<HashMap<String, String>> = ArrayList()

                // 专业分
                if (bean.professionalScore.isNullOrEmpty().not() && bean.professionalScore!!.toFloat().toInt() != 0) {
                    // The list is created empty on each bind, so entries never carry over from a
                    // previous plan. Each candidate adds one single-entry HashMap, which is why
                    // later code can take keys.first() as its only key. The order of these eleven
                    // if-blocks is the order in which entries fill the slots, and a skipped field
                    // leaves no gap because the next present field takes its index.
                    val map = HashMap<String, String>()
                    // The key is the localised label, and the value is the score to two decimals
                    // inside college_score_value. For example, "85.456" gives a value built from
                    // "85.46". The same truncated-zero test as the Chinese score applies, so "0"
                    // or "0.4" adds nothing.
                    map[root.context.getString(R.string.college_professional_score)] = root.context.getString(R.string.college_score_value, String.format("%.2f", bean.professionalScore!!.toFloat()))
                    secondLevelMapList.add(map)
                }

                // 文化分
                if (bean.cultureScore.isNullOrEmpty().not() && bean.cultureScore!!.toFloat().toInt() != 0) {
                    // Example: if professionalScore was empty and cultureScore is "400", this
                    // entry becomes index 0 and is later placed in slot 1 with the value built
                    // from "400.00".
                    val map = HashMap<String, String>()
                    map[root.context.getString(R.string.college_culture_score)] = root.context.getString(R.string.college_score_value, String.format("%.2f", bean.cultureScore!!.toFloat()))
                    secondLevelMapList.add(map)
                }

                // 校统测分
                if (bean.collegeUnifiedRequire.isNullOrEmpty().not() && bean.collegeUnifiedRequire!!.toFloat().toInt() != 0) {
                    // Same pattern for collegeUnifiedRequire, under the college_exam_require
                    // label. It is the third candidate, so it can sit at index 0, 1 or 2 depending
                    // on how many earlier fields passed.
                    val map = HashMap<String, String>()
                    map[root.context.getString(R.string.college_exam_require)] = root.context.getString(R.string.college_score_value, String.format("%.2f", bean.collegeUnifiedRequire!!.toFloat()))
                    secondLevelMapList.add(map)
                }

                // 文化课要求
                if (bean.collegeCultureMinScore.isNullOrEmpty().not() && bean.collegeCultureMinScore!!.toFloat().toInt() != 0) {
                    // Same pattern for collegeCultureMinScore, under the college_school_score
                    // label. As with every toFloat-based candidate, a non-numeric string throws
                    // NumberFormatException here instead of being skipped.
                    val map = HashMap<String, String>()
                    map[root.context.getString(R.string.college_school_score)] = root.context.getString(R.string.college_score_value, String.format("%.2f", bean.collegeCultureMinScore!!.toFloat()))
                    secondLevelMapList.add(map)
                }

                // 最低合格线
                if (bean.collegeQualifiedScore.isNullOrEmpty().not() && bean.collegeQualifiedScore!!.toFloat().toInt() != 0) {
                    // Same pattern for collegeQualifiedScore, labelled by
                    // college_exam_school_score. Negative values such as "-1" are non-zero after
                    // truncation, so they are added and shown as "-1.00".
                    val map = HashMap<String, String>()
                    map[root.context.getString(R.string.college_exam_school_score)] = root.context.getString(R.string.college_score_value, String.format("%.2f", bean.collegeQualifiedScore!!.toFloat()))
                    secondLevelMapList.add(map)
                }

                // 院校最低线
                if (bean.collegeMinScore.isNullOrEmpty().not() && bean.collegeMinScore!!.toFloat().toInt() != 0) {
                    // collegeMinScore is the sixth candidate, labelled by college_rank_score. When
                    // all five earlier candidates are present, it is index 5 and lands in slot 6.
                    val map = HashMap<String, String>()
                    map[root.context.getString(R.string.college_rank_score)] = root.context.getString(R.string.college_score_value, String.format("%.2f", bean.collegeMinScore!!.toFloat()))
                    secondLevelMapList.add(map)
                }

                // 综合分
                if (bean.complexScore.isNullOrEmpty().not() && bean.complexScore!!.toFloat().toInt() != 0) {
                    // complexScore is the seventh candidate. Like every other candidate block, it
                    // adds at most one entry, so the list can never hold more than eleven entries.
                    val map = HashMap<String, String>()
                    map[root.context.getString(R.string.college_complex_score)] = root.context.getString(R.string.college_score_value, String.format("%.2f", bean.complexScore!!.toFloat()))
                    secondLevelMapList.add(map)
                }

                // 最低位次
                if (bean.minRank.isNullOrEmpty().not()) {
                    // minRank is only checked for emptiness and is never parsed, so "0" or any
                    // text is added as it is, and this block cannot throw.
                    val map = HashMap<String, String>()
                    // Stored without String.format or a value template, so the slot shows exactly
                    // the string that was received.
                    map[root.context.getString(R.string.college_min_rank)] = bean.minRank!!
                    secondLevelMapList.add(map)
                }

                // 计划数
                if (bean.planNum.isNullOrEmpty().not() && bean.planNum!!.toInt() != 0) {
                    // planNum is parsed with toInt rather than toFloat. "30" adds an entry, "0"
                    // adds none, and a decimal string such as "30.0" throws NumberFormatException
                    // out of bind.
                    val map = HashMap<String, String>()
                    // The parsed Int is passed to college_plan_num_value instead of the raw
                    // string, so for "030" the template receives 30.
                    map[root.context.getString(R.string.college_plan_num)] = root.context.getString(R.string.college_plan_num_value, bean.planNum!!.toInt())
                    secondLevelMapList.add(map)
                }

                // 最低分
                if (bean.minScore.isNullOrEmpty().not() && bean.minScore!!.toFloat().toInt() != 0) {
                    // minScore follows the two-decimal pattern. It is the tenth candidate, so with
                    // all earlier candidates present it is index 9 and fills slot 10.
                    val map = HashMap<String, String>()
                    map[root.context.getString(R.string.college_min_score)] = root.context.getString(R.string.college_score_value, String.format("%.2f", bean.minScore!!.toFloat()))
                    secondLevelMapList.add(map)
                }

                // 录取公式
                if (bean.admissionFormula.isNullOrEmpty().not()) {
                    // Added after every other candidate, so whenever admissionFormula is non-empty
                    // this entry is the last in the list. The slot placement below relies on that
                    // and checks only the final entry to detect it.
                    val map = HashMap<String, String>()
                    // The formula text is stored raw, with no parsing or number formatting, so any
                    // non-empty string is accepted.
                    map[root.context.getString(R.string.college_formula)] = bean.admissionFormula!!
                    secondLevelMapList.add(map)
                }

                // 录取公式为最后一项时显示在第 11 行
                when (secondLevelMapList.size) {
                    // For a list of size n from 1 to 10, entries 0 to n-2 go to slots 1 to n-1.
                    // The last entry goes to slot 11 if it is the formula, leaving slots n to 10
                    // hidden. Otherwise it goes to slot n, and slots n+1 to 11 are hidden. Every
                    // branch sets the visibility of all 22 label and value views. Example: [plan
                    // number, minimum score, formula] fills slots 1 and 2 plus slot 11, with 3 to
                    // 10 hidden.
                    1 -> {

                        // With one entry, size - 1 is 0, so this compares the only entry's label
                        // with the formula label. Both come from the same string resource, so they
                        // match exactly when the entry was added by the admissionFormula block.
                        if (secondLevelMapList[secondLevelMapList.size - 1].keys.first() == root.context.getString(R.string.college_formula)) {

                            // Formula-only row: slots 1 to 10 are all hidden, so a reused holder
                            // shows nothing from its earlier plan there.
                            tvCollegeData1.isVisible = false
                            collegeData1.isVisible = false
                            tvCollegeData2.isVisible = false
                            collegeData2.isVisible = false
                            tvCollegeData3.isVisible = false
                            collegeData3.isVisible = false
                            tvCollegeData4.isVisible = false
                            collegeData4.isVisible = false
                            tvCollegeData5.isVisible = false
                            collegeData5.isVisible = false
                            tvCollegeData6.isVisible = false
                            collegeData6.isVisible = false
                            tvCollegeData7.isVisible = false
                            collegeData7.isVisible = false
                            tvCollegeData8.isVisible = false
                            collegeData8.isVisible = false
                            tvCollegeData9.isVisible = false
                            collegeData9.isVisible = false
                            tvCollegeData10.isVisible = false
                            collegeData10.isVisible = false
                            // Slot 11 carries the formula label in tvCollegeData11 and its raw
                            // text in collegeData11.
                            tvCollegeData11.isVisible = true
                            collegeData11.isVisible = true
                            tvCollegeData11.text = secondLevelMapList[0].keys.first()
                            collegeData11.text = secondLevelMapList[0][secondLevelMapList[0].keys.first()]
                        } else {
                            // The single entry is some other field, say the plan number. It takes
                            // slot 1, and every other slot, including 11, is hidden.
                            tvCollegeData1.isVisible = true
                            collegeData1.isVisible = true
                            tvCollegeData2.isVisible = false
                            collegeData2.isVisible = false
                            tvCollegeData3.isVisible = false
                            collegeData3.isVisible = false
                            tvCollegeData4.isVisible = false
                            collegeData4.isVisible = false
                            tvCollegeData5.isVisible = false
                            collegeData5.isVisible = false
                            tvCollegeData6.isVisible = false
                            collegeData6.isVisible = false
                            tvCollegeData7.isVisible = false
                            collegeData7.isVisible = false
                            tvCollegeData8.isVisible = false
                            collegeData8.isVisible = false
                            tvCollegeData9.isVisible = false
                            collegeData9.isVisible = false
                            tvCollegeData10.isVisible = false
                            collegeData10.isVisible = false
                            tvCollegeData11.isVisible = false
                            collegeData11.isVisible = false
                            // Looking up the map by its own first key returns its only value,
                            // which may be any of the formatted or raw strings built above.
                            tvCollegeData1.text = secondLevelMapList[0].keys.first()
                            collegeData1.text = secondLevelMapList[0][secondLevelMapList[0].keys.first()]
                        }

                    }
                    // With two entries, the first can never be the formula because the formula is
                    // added last. So slot 1 is always shown with entry 0, and only entry 1 needs
                    // the check.
                    2 -> {

                        tvCollegeData1.isVisible = true
                        collegeData1.isVisible = true
                        tvCollegeData1.text = secondLevelMapList[0].keys.first()
                        collegeData1.text = secondLevelMapList[0][secondLevelMapList[0].keys.first()]

                        // Example: with only planNum "30" and a formula present, the plan number
                        // goes to slot 1 and the formula to slot 11.
                        if (secondLevelMapList[secondLevelMapList.size - 1].keys.first() == root.context.getString(R.string.college_formula)) {

                            // Slots 2 to 10 are hidden because no entries exist for them, and
                            // index 1 goes to slot 11.
                            tvCollegeData2.isVisible = false
                            collegeData2.isVisible = false
                            tvCollegeData3.isVisible = false
                            collegeData3.isVisible = false
                            tvCollegeData4.isVisible = false
                            collegeData4.isVisible = false
                            tvCollegeData5.isVisible = false
                            collegeData5.isVisible = false
                            tvCollegeData6.isVisible = false
                            collegeData6.isVisible = false
                            tvCollegeData7.isVisible = false
                            collegeData7.isVisible = false
                            tvCollegeData8.isVisible = false
                            collegeData8.isVisible = false
                            tvCollegeData9.isVisible = false
                            collegeData9.isVisible = false
                            tvCollegeData10.isVisible = false
                            collegeData10.isVisible = false
                            tvCollegeData11.isVisible = true
                            collegeData11.isVisible = true
                            tvCollegeData11.text = secondLevelMapList[1].keys.first()
                            collegeData11.text = secondLevelMapList[1][secondLevelMapList[1].keys.first()]
                        } else {

                            // No formula: entry 1 takes slot 2, and slots 3 to 11 are hidden.
                            tvCollegeData2.isVisible = true
                            collegeData2.isVisible = true
                            tvCollegeData3.isVisible = false
                            collegeData3.isVisible = false
                            tvCollegeData4.isVisible = false
                            collegeData4.isVisible = false
                            tvCollegeData5.isVisible = false
                            collegeData5.isVisible = false
                            tvCollegeData6.isVisible = false
                            collegeData6.isVisible = false
                            tvCollegeData7.isVisible = false
                            collegeData7.isVisible = false
                            tvCollegeData8.isVisible = false
                            collegeData8.isVisible = false
                            tvCollegeData9.isVisible = false
                            collegeData9.isVisible = false
                            tvCollegeData10.isVisible = false
                            collegeData10.isVisible = false
                            tvCollegeData11.isVisible = false
                            collegeData11.isVisible = false
                            tvCollegeData2.text = secondLevelMapList[1].keys.first()
                            collegeData2.text = secondLevelMapList[1][secondLevelMapList[1].keys.first()]
                        }

                    }
                    // Entries 0 and 1 always fill slots 1 and 2. Only the placement of entry 2
                    // depends on whether it is the formula.
                    3 -> {

                        tvCollegeData1.isVisible = true
                        collegeData1.isVisible = true
                        tvCollegeData2.isVisible = true
                        collegeData2.isVisible = true
                        tvCollegeData1.text = secondLevelMapList[0].keys.first()
                        collegeData1.text = secondLevelMapList[0][secondLevelMapList[0].keys.first()]
                        tvCollegeData2.text = secondLevelMapList[1].keys.first()
                        collegeData2.text = secondLevelMapList[1][secondLevelMapList[1].keys.first()]

                        if (secondLevelMapList[secondLevelMapList.size - 1].keys.first() == root.context.getString(R.string.college_formula)) {

                            // The formula is at index 2, so slots 3 to 10 are hidden and slot 11
                            // shows it.
                            tvCollegeData3.isVisible = false
                            collegeData3.isVisible = false
                            tvCollegeData4.isVisible = false
                            collegeData4.isVisible = false
                            tvCollegeData5.isVisible = false
                            collegeData5.isVisible = false
                            tvCollegeData6.isVisible = false
                            collegeData6.isVisible = false
                            tvCollegeData7.isVisible = false
                            collegeData7.isVisible = false
                            tvCollegeData8.isVisible = false
                            collegeData8.isVisible = false
                            tvCollegeData9.isVisible = false
                            collegeData9.isVisible = false
                            tvCollegeData10.isVisible = false
                            collegeData10.isVisible = false
                            tvCollegeData11.isVisible = true
                            collegeData11.isVisible = true
                            tvCollegeData11.text = secondLevelMapList[2].keys.first()
                            collegeData11.text = secondLevelMapList[2][secondLevelMapList[2].keys.first()]
                        } else {

                            // Entry 2 goes to slot 3, leaving slots 4 to 11 hidden.
                            tvCollegeData3.isVisible = true
                            collegeData3.isVisible = true
                            tvCollegeData4.isVisible = false
                            collegeData4.isVisible = false
                            tvCollegeData5.isVisible = false
                            collegeData5.isVisible = false
                            tvCollegeData6.isVisible = false
                            collegeData6.isVisible = false
                            tvCollegeData7.isVisible = false
                            collegeData7.isVisible = false
                            tvCollegeData8.isVisible = false
                            collegeData8.isVisible = false
                            tvCollegeData9.isVisible = false
                            collegeData9.isVisible = false
                            tvCollegeData10.isVisible = false
                            collegeData10.isVisible = false
                            tvCollegeData11.isVisible = false
                            collegeData11.isVisible = false
                            tvCollegeData3.text = secondLevelMapList[2].keys.first()
                            collegeData3.text = secondLevelMapList[2][secondLevelMapList[2].keys.first()]
                        }

                    }
                    // Four entries: indices 0 to 2 fill slots 1 to 3 unconditionally, then index 3
                    // is placed according to the formula check.
                    4 -> {

                        tvCollegeData1.isVisible = true
                        collegeData1.isVisible = true
                        tvCollegeData2.isVisible = true
                        collegeData2.isVisible = true
                        tvCollegeData3.isVisible = true
                        collegeData3.isVisible = true
                        tvCollegeData1.text = secondLevelMapList[0].keys.first()
                        collegeData1.text = secondLevelMapList[0][secondLevelMapList[0].keys.first()]
                        tvCollegeData2.text = secondLevelMapList[1].keys.first()
                        collegeData2.text = secondLevelMapList[1][secondLevelMapList[1].keys.first()]
                        tvCollegeData3.text = secondLevelMapList[2].keys.first()
                        collegeData3.text = secondLevelMapList[2][secondLevelMapList[2].keys.first()]

                        // Example: culture score, school culture requirement, minimum rank and a
                        // formula give slots 1 to 3 plus slot 11.
                        if (secondLevelMapList[secondLevelMapList.size - 1].keys.first() == root.context.getString(R.string.college_formula)) {

                            // Slots 4 to 10 are hidden here, even if an earlier plan bound to this
                            // holder used them.
                            tvCollegeData4.isVisible = false
                            collegeData4.isVisible = false
                            tvCollegeData5.isVisible = false
                            collegeData5.isVisible = false
                            tvCollegeData6.isVisible = false
                            collegeData6.isVisible = false
                            tvCollegeData7.isVisible = false
                            collegeData7.isVisible = false
                            tvCollegeData8.isVisible = false
                            collegeData8.isVisible = false
                            tvCollegeData9.isVisible = false
                            collegeData9.isVisible = false
                            tvCollegeData10.isVisible = false
                            collegeData10.isVisible = false
                            tvCollegeData11.isVisible = true
                            collegeData11.isVisible = true
                            tvCollegeData11.text = secondLevelMapList[3].keys.first()
                            collegeData11.text = secondLevelMapList[3][secondLevelMapList[3].keys.first()]
                        } else {

                            // Entry 3 takes slot 4, and everything from slot 5 to 11 is hidden.
                            tvCollegeData4.isVisible = true
                            collegeData4.isVisible = true
                            tvCollegeData5.isVisible = false
                            collegeData5.isVisible = false
                            tvCollegeData6.isVisible = false
                            collegeData6.isVisible = false
                            tvCollegeData7.isVisible = false
                            collegeData7.isVisible = false
                            tvCollegeData8.isVisible = false
                            collegeData8.isVisible = false
                            tvCollegeData9.isVisible = false
                            collegeData9.isVisible = false
                            tvCollegeData10.isVisible = false
                            collegeData10.isVisible = false
                            tvCollegeData11.isVisible = false
                            collegeData11.isVisible = false
                            tvCollegeData4.text = secondLevelMapList[3].keys.first()
                            collegeData4.text = secondLevelMapList[3][secondLevelMapList[3].keys.first()]
                        }

                    }
                    // Five entries: slots 1 to 4 are always shown, and the formula check decides
                    // between slot 5 and slot 11 for index 4.
                    5 -> {

                        tvCollegeData1.isVisible = true
                        collegeData1.isVisible = true
                        tvCollegeData2.isVisible = true
                        collegeData2.isVisible = true
                        tvCollegeData3.isVisible = true
                        collegeData3.isVisible = true
                        tvCollegeData4.isVisible = true
                        collegeData4.isVisible = true
                        tvCollegeData1.text = secondLevelMapList[0].keys.first()
                        collegeData1.text = secondLevelMapList[0][secondLevelMapList[0].keys.first()]
                        tvCollegeData2.text = secondLevelMapList[1].keys.first()
                        collegeData2.text = secondLevelMapList[1][secondLevelMapList[1].keys.first()]
                        tvCollegeData3.text = secondLevelMapList[2].keys.first()
                        collegeData3.text = secondLevelMapList[2][secondLevelMapList[2].keys.first()]
                        tvCollegeData4.text = secondLevelMapList[3].keys.first()
                        collegeData4.text = secondLevelMapList[3][secondLevelMapList[3].keys.first()]

                        // Only the last entry is tested. The earlier four cannot be the formula,
                        // given the order in which entries were added.
                        if (secondLevelMapList[secondLevelMapList.size - 1].keys.first() == root.context.getString(R.string.college_formula)) {

                            // Slots 5 to 10 stay hidden, so visible value rows run 1 to 4 and then
                            // jump to 11.
                            tvCollegeData5.isVisible = false
                            collegeData5.isVisible = false
                            tvCollegeData6.isVisible = false
                            collegeData6.isVisible = false
                            tvCollegeData7.isVisible = false
                            collegeData7.isVisible = false
                            tvCollegeData8.isVisible = false
                            collegeData8.isVisible = false
                            tvCollegeData9.isVisible = false
                            collegeData9.isVisible = false
                            tvCollegeData10.isVisible = false
                            collegeData10.isVisible = false
                            tvCollegeData11.isVisible = true
                            collegeData11.isVisible = true
                            tvCollegeData11.text = secondLevelMapList[4].keys.first()
                            collegeData11.text = secondLevelMapList[4][secondLevelMapList[4].keys.first()]
                        } else {

                            // Entry 4 goes to slot 5, and slots 6 to 11 are hidden.
                            tvCollegeData5.isVisible = true
                            collegeData5.isVisible = true
                            tvCollegeData6.isVisible = false
                            collegeData6.isVisible = false
                            tvCollegeData7.isVisible = false
                            collegeData7.isVisible = false
                            tvCollegeData8.isVisible = false
                            collegeData8.isVisible = false
                            tvCollegeData9.isVisible = false
                            collegeData9.isVisible = false
                            tvCollegeData10.isVisible = false
                            collegeData10.isVisible = false
                            tvCollegeData11.isVisible = false
                            collegeData11.isVisible = false
                            tvCollegeData5.text = secondLevelMapList[4].keys.first()
                            collegeData5.text = secondLevelMapList[4][secondLevelMapList[4].keys.first()]
                        }

                    }
                    // Six entries: indices 0 to 4 fill slots 1 to 5, and the remaining index 5 is
                    // placed by the formula check.
                    6 -> {

                        tvCollegeData1.isVisible = true
                        collegeData1.isVisible = true
                        tvCollegeData2.isVisible = true
                        collegeData2.isVisible = true
                        tvCollegeData3.isVisible = true
                        collegeData3.isVisible = true
                        tvCollegeData4.isVisible = true
                        collegeData4.isVisible = true
                        tvCollegeData5.isVisible = true
                        collegeData5.isVisible = true
                        tvCollegeData1.text = secondLevelMapList[0].keys.first()
                        collegeData1.text = secondLevelMapList[0][secondLevelMapList[0].keys.first()]
                        tvCollegeData2.text = secondLevelMapList[1].keys.first()
                        collegeData2.text = secondLevelMapList[1][secondLevelMapList[1].keys.first()]
                        tvCollegeData3.text = secondLevelMapList[2].keys.first()
                        collegeData3.text = secondLevelMapList[2][secondLevelMapList[2].keys.first()]
                        tvCollegeData4.text = secondLevelMapList[3].keys.first()
                        collegeData4.text = secondLevelMapList[3][secondLevelMapList[3].keys.first()]
                        tvCollegeData5.text = secondLevelMapList[4].keys.first()
                        collegeData5.text = secondLevelMapList[4][secondLevelMapList[4].keys.first()]

                        // Example: professional, culture, unified, complex, minimum score and a
                        // formula fill slots 1 to 5 and slot 11.
                        if (secondLevelMapList[secondLevelMapList.size - 1].keys.first() == root.context.getString(R.string.college_formula)) {

                            // Slots 6 to 10 are hidden, and index 5 is shown in slot 11.
                            tvCollegeData6.isVisible = false
                            collegeData6.isVisible = false
                            tvCollegeData7.isVisible = false
                            collegeData7.isVisible = false
                            tvCollegeData8.isVisible = false
                            collegeData8.isVisible = false
                            tvCollegeData9.isVisible = false
                            collegeData9.isVisible = false
                            tvCollegeData10.isVisible = false
                            collegeData10.isVisible = false
                            tvCollegeData11.isVisible = true
                            collegeData11.isVisible = true
                            tvCollegeData11.text = secondLevelMapList[5].keys.first()
                            collegeData11.text = secondLevelMapList[5][secondLevelMapList[5].keys.first()]
                        } else {

                            // Entry 5 goes to slot 6, and slots 7 to 11 are hidden.
                            tvCollegeData6.isVisible = true
                            collegeData6.isVisible = true
                            tvCollegeData7.isVisible = false
                            collegeData7.isVisible = false
                            tvCollegeData8.isVisible = false
                            collegeData8.isVisible = false
                            tvCollegeData9.isVisible = false
                            collegeData9.isVisible = false
                            tvCollegeData10.isVisible = false
                            collegeData10.isVisible = false
                            tvCollegeData11.isVisible = false
                            collegeData11.isVisible = false
                            tvCollegeData6.text = secondLevelMapList[5].keys.first()
                            collegeData6.text = secondLevelMapList[5][secondLevelMapList[5].keys.first()]
                        }

                    }
                    // Seven entries: slots 1 to 6 take indices 0 to 5, and index 6 goes to slot 7
                    // or slot 11.
                    7 -> {

                        tvCollegeData1.isVisible = true
                        collegeData1.isVisible = true
                        tvCollegeData2.isVisible = true
                        collegeData2.isVisible = true
                        tvCollegeData3.isVisible = true
                        collegeData3.isVisible = true
                        tvCollegeData4.isVisible = true
                        collegeData4.isVisible = true
                        tvCollegeData5.isVisible = true
                        collegeData5.isVisible = true
                        tvCollegeData6.isVisible = true
                        collegeData6.isVisible = true
                        tvCollegeData1.text = secondLevelMapList[0].keys.first()
                        collegeData1.text = secondLevelMapList[0][secondLevelMapList[0].keys.first()]
                        tvCollegeData2.text = secondLevelMapList[1].keys.first()
                        collegeData2.text = secondLevelMapList[1][secondLevelMapList[1].keys.first()]
                        tvCollegeData3.text = secondLevelMapList[2].keys.first()
                        collegeData3.text = secondLevelMapList[2][secondLevelMapList[2].keys.first()]
                        tvCollegeData4.text = secondLevelMapList[3].keys.first()
                        collegeData4.text = secondLevelMapList[3][secondLevelMapList[3].keys.first()]
                        tvCollegeData5.text = secondLevelMapList[4].keys.first()
                        collegeData5.text = secondLevelMapList[4][secondLevelMapList[4].keys.first()]
                        tvCollegeData6.text = secondLevelMapList[5].keys.first()
                        collegeData6.text = secondLevelMapList[5][secondLevelMapList[5].keys.first()]

                        // True only when admissionFormula was present and six other candidates
                        // passed.
                        if (secondLevelMapList[secondLevelMapList.size - 1].keys.first() == root.context.getString(R.string.college_formula)) {

                            // Slots 7 to 10 are hidden, and slot 11 shows the formula at index 6.
                            tvCollegeData7.isVisible = false
                            collegeData7.isVisible = false
                            tvCollegeData8.isVisible = false
                            collegeData8.isVisible = false
                            tvCollegeData9.isVisible = false
                            collegeData9.isVisible = false
                            tvCollegeData10.isVisible = false
                            collegeData10.isVisible = false
                            tvCollegeData11.isVisible = true
                            collegeData11.isVisible = true
                            tvCollegeData11.text = secondLevelMapList[6].keys.first()
                            collegeData11.text = secondLevelMapList[6][secondLevelMapList[6].keys.first()]
                        } else {

                            // Entry 6 goes to slot 7, and slots 8 to 11 are hidden.
                            tvCollegeData7.isVisible = true
                            collegeData7.isVisible = true
                            tvCollegeData8.isVisible = false
                            collegeData8.isVisible = false
                            tvCollegeData9.isVisible = false
                            collegeData9.isVisible = false
                            tvCollegeData10.isVisible = false
                            collegeData10.isVisible = false
                            tvCollegeData11.isVisible = false
                            collegeData11.isVisible = false
                            tvCollegeData7.text = secondLevelMapList[6].keys.first()
                            collegeData7.text = secondLevelMapList[6][secondLevelMapList[6].keys.first()]
                        }

                    }
                    // Eight entries: indices 0 to 6 fill slots 1 to 7, and index 7 is placed by
                    // the formula check.
                    8 -> {

                        tvCollegeData1.isVisible = true
                        collegeData1.isVisible = true
                        tvCollegeData2.isVisible = true
                        collegeData2.isVisible = true
                        tvCollegeData3.isVisible = true
                        collegeData3.isVisible = true
                        tvCollegeData4.isVisible = true
                        collegeData4.isVisible = true
                        tvCollegeData5.isVisible = true
                        collegeData5.isVisible = true
                        tvCollegeData6.isVisible = true
                        collegeData6.isVisible = true
                        tvCollegeData7.isVisible = true
                        collegeData7.isVisible = true
                        tvCollegeData1.text = secondLevelMapList[0].keys.first()
                        collegeData1.text = secondLevelMapList[0][secondLevelMapList[0].keys.first()]
                        tvCollegeData2.text = secondLevelMapList[1].keys.first()
                        collegeData2.text = secondLevelMapList[1][secondLevelMapList[1].keys.first()]
                        tvCollegeData3.text = secondLevelMapList[2].keys.first()
                        collegeData3.text = secondLevelMapList[2][secondLevelMapList[2].keys.first()]
                        tvCollegeData4.text = secondLevelMapList[3].keys.first()
                        collegeData4.text = secondLevelMapList[3][secondLevelMapList[3].keys.first()]
                        tvCollegeData5.text = secondLevelMapList[4].keys.first()
                        collegeData5.text = secondLevelMapList[4][secondLevelMapList[4].keys.first()]
                        tvCollegeData6.text = secondLevelMapList[5].keys.first()
                        collegeData6.text = secondLevelMapList[5][secondLevelMapList[5].keys.first()]
                        tvCollegeData7.text = secondLevelMapList[6].keys.first()
                        collegeData7.text = secondLevelMapList[6][secondLevelMapList[6].keys.first()]

                        // Formula at index 7 means seven of the ten non-formula candidates passed.
                        if (secondLevelMapList[secondLevelMapList.size - 1].keys.first() == root.context.getString(R.string.college_formula)) {

                            // Slots 8 to 10 are hidden, and slot 11 takes index 7.
                            tvCollegeData8.isVisible = false
                            collegeData8.isVisible = false
                            tvCollegeData9.isVisible = false
                            collegeData9.isVisible = false
                            tvCollegeData10.isVisible = false
                            collegeData10.isVisible = false
                            tvCollegeData11.isVisible = true
                            collegeData11.isVisible = true
                            tvCollegeData11.text = secondLevelMapList[7].keys.first()
                            collegeData11.text = secondLevelMapList[7][secondLevelMapList[7].keys.first()]
                        } else {

                            // Entry 7 goes to slot 8, and slots 9 to 11 are hidden.
                            tvCollegeData8.isVisible = true
                            collegeData8.isVisible = true
                            tvCollegeData9.isVisible = false
                            collegeData9.isVisible = false
                            tvCollegeData10.isVisible = false
                            collegeData10.isVisible = false
                            tvCollegeData11.isVisible = false
                            collegeData11.isVisible = false
                            tvCollegeData8.text = secondLevelMapList[7].keys.first()
                            collegeData8.text = secondLevelMapList[7][secondLevelMapList[7].keys.first()]
                        }

                    }
                    // Nine entries: indices 0 to 7 fill slots 1 to 8, and index 8 goes to slot 9
                    // or slot 11.
                    9 -> {

                        tvCollegeData1.isVisible = true
                        collegeData1.isVisible = true
                        tvCollegeData2.isVisible = true
                        collegeData2.isVisible = true
                        tvCollegeData3.isVisible = true
                        collegeData3.isVisible = true
                        tvCollegeData4.isVisible = true
                        collegeData4.isVisible = true
                        tvCollegeData5.isVisible = true
                        collegeData5.isVisible = true
                        tvCollegeData6.isVisible = true
                        collegeData6.isVisible = true
                        tvCollegeData7.isVisible = true
                        collegeData7.isVisible = true
                        tvCollegeData8.isVisible = true
                        collegeData8.isVisible = true
                        tvCollegeData1.text = secondLevelMapList[0].keys.first()
                        collegeData1.text = secondLevelMapList[0][secondLevelMapList[0].keys.first()]
                        tvCollegeData2.text = secondLevelMapList[1].keys.first()
                        collegeData2.text = secondLevelMapList[1][secondLevelMapList[1].keys.first()]
                        tvCollegeData3.text = secondLevelMapList[2].keys.first()
                        collegeData3.text = secondLevelMapList[2][secondLevelMapList[2].keys.first()]
                        tvCollegeData4.text = secondLevelMapList[3].keys.first()
                        collegeData4.text = secondLevelMapList[3][secondLevelMapList[3].keys.first()]
                        tvCollegeData5.text = secondLevelMapList[4].keys.first()
                        collegeData5.text = secondLevelMapList[4][secondLevelMapList[4].keys.first()]
                        tvCollegeData6.text = secondLevelMapList[5].keys.first()
                        collegeData6.text = secondLevelMapList[5][secondLevelMapList[5].keys.first()]
                        tvCollegeData7.text = secondLevelMapList[6].keys.first()
                        collegeData7.text = secondLevelMapList[6][secondLevelMapList[6].keys.first()]
                        tvCollegeData8.text = secondLevelMapList[7].keys.first()
                        collegeData8.text = secondLevelMapList[7][secondLevelMapList[7].keys.first()]

                        // Example: with a formula, eight of the ten other candidates passed and
                        // two were skipped.
                        if (secondLevelMapList[secondLevelMapList.size - 1].keys.first() == root.context.getString(R.string.college_formula)) {

                            // Only slots 9 and 10 remain to hide, and slot 11 shows index 8.
                            tvCollegeData9.isVisible = false
                            collegeData9.isVisible = false
                            tvCollegeData10.isVisible = false
                            collegeData10.isVisible = false
                            tvCollegeData11.isVisible = true
                            collegeData11.isVisible = true
                            tvCollegeData11.text = secondLevelMapList[8].keys.first()
                            collegeData11.text = secondLevelMapList[8][secondLevelMapList[8].keys.first()]
                        } else {

                            // Entry 8 goes to slot 9, and slots 10 and 11 are hidden.
                            tvCollegeData9.isVisible = true
                            collegeData9.isVisible = true
                            tvCollegeData10.isVisible = false
                            collegeData10.isVisible = false
                            tvCollegeData11.isVisible = false
                            collegeData11.isVisible = false
                            tvCollegeData9.text = secondLevelMapList[8].keys.first()
                            collegeData9.text = secondLevelMapList[8][secondLevelMapList[8].keys.first()]
                        }

                    }
                    // Ten entries: indices 0 to 8 fill slots 1 to 9. With a formula, exactly one
                    // other candidate was skipped. Without one, all ten others passed, so index 9
                    // is the minimum score.
                    10 -> {

                        tvCollegeData1.isVisible = true
                        collegeData1.isVisible = true
                        tvCollegeData2.isVisible = true
                        collegeData2.isVisible = true
                        tvCollegeData3.isVisible = true
                        collegeData3.isVisible = true
                        tvCollegeData4.isVisible = true
                        collegeData4.isVisible = true
                        tvCollegeData5.isVisible = true
                        collegeData5.isVisible = true
                        tvCollegeData6.isVisible = true
                        collegeData6.isVisible = true
                        tvCollegeData7.isVisible = true
                        collegeData7.isVisible = true
                        tvCollegeData8.isVisible = true
                        collegeData8.isVisible = true
                        tvCollegeData9.isVisible = true
                        collegeData9.isVisible = true
                        tvCollegeData1.text = secondLevelMapList[0].keys.first()
                        collegeData1.text = secondLevelMapList[0][secondLevelMapList[0].keys.first()]
                        tvCollegeData2.text = secondLevelMapList[1].keys.first()
                        collegeData2.text = secondLevelMapList[1][secondLevelMapList[1].keys.first()]
                        tvCollegeData3.text = secondLevelMapList[2].keys.first()
                        collegeData3.text = secondLevelMapList[2][secondLevelMapList[2].keys.first()]
                        tvCollegeData4.text = secondLevelMapList[3].keys.first()
                        collegeData4.text = secondLevelMapList[3][secondLevelMapList[3].keys.first()]
                        tvCollegeData5.text = secondLevelMapList[4].keys.first()
                        collegeData5.text = secondLevelMapList[4][secondLevelMapList[4].keys.first()]
                        tvCollegeData6.text = secondLevelMapList[5].keys.first()
                        collegeData6.text = secondLevelMapList[5][secondLevelMapList[5].keys.first()]
                        tvCollegeData7.text = secondLevelMapList[6].keys.first()
                        collegeData7.text = secondLevelMapList[6][secondLevelMapList[6].keys.first()]
                        tvCollegeData8.text = secondLevelMapList[7].keys.first()
                        collegeData8.text = secondLevelMapList[7][secondLevelMapList[7].keys.first()]
                        tvCollegeData9.text = secondLevelMapList[8].keys.first()
                        collegeData9.text = secondLevelMapList[8][secondLevelMapList[8].keys.first()]

                        // The last entry is the formula, so slot 10 stays empty and hidden.
                        if (secondLevelMapList[secondLevelMapList.size - 1].keys.first() == root.context.getString(R.string.college_formula)) {

                            // Slot 10 is hidden, and slot 11 shows the formula at index 9.
                            tvCollegeData10.isVisible = false
                            collegeData10.isVisible = false
                            tvCollegeData11.isVisible = true
                            collegeData11.isVisible = true
                            tvCollegeData11.text = secondLevelMapList[9].keys.first()
                            collegeData11.text = secondLevelMapList[9][secondLevelMapList[9].keys.first()]
                        } else {

                            // No formula: index 9, the minimum score, takes slot 10, and slot 11
                            // is hidden.
                            tvCollegeData10.isVisible = true
                            collegeData10.isVisible = true
                            tvCollegeData11.isVisible = false
                            collegeData11.isVisible = false
                            tvCollegeData10.text = secondLevelMapList[9].keys.first()
                            collegeData10.text = secondLevelMapList[9][secondLevelMapList[9].keys.first()]
                        }

                    }
                    // Eleven entries can only occur when every candidate passed, so index 10 is
                    // the formula and goes to slot 11 without any check. All 22 views are shown.
                    11 -> {

                        tvCollegeData1.isVisible = true
                        collegeData1.isVisible = true
                        tvCollegeData2.isVisible = true
                        collegeData2.isVisible = true
                        tvCollegeData3.isVisible = true
                        collegeData3.isVisible = true
                        tvCollegeData4.isVisible = true
                        collegeData4.isVisible = true
                        tvCollegeData5.isVisible = true
                        collegeData5.isVisible = true
                        tvCollegeData6.isVisible = true
                        collegeData6.isVisible = true
                        tvCollegeData7.isVisible = true
                        collegeData7.isVisible = true
                        tvCollegeData8.isVisible = true
                        collegeData8.isVisible = true
                        tvCollegeData9.isVisible = true
                        collegeData9.isVisible = true
                        tvCollegeData10.isVisible = true
                        collegeData10.isVisible = true
                        tvCollegeData11.isVisible = true
                        collegeData11.isVisible = true
                        tvCollegeData1.text = secondLevelMapList[0].keys.first()
                        collegeData1.text = secondLevelMapList[0][secondLevelMapList[0].keys.first()]
                        tvCollegeData2.text = secondLevelMapList[1].keys.first()
                        collegeData2.text = secondLevelMapList[1][secondLevelMapList[1].keys.first()]
                        tvCollegeData3.text = secondLevelMapList[2].keys.first()
                        collegeData3.text = secondLevelMapList[2][secondLevelMapList[2].keys.first()]
                        tvCollegeData4.text = secondLevelMapList[3].keys.first()
                        collegeData4.text = secondLevelMapList[3][secondLevelMapList[3].keys.first()]
                        tvCollegeData5.text = secondLevelMapList[4].keys.first()
                        collegeData5.text = secondLevelMapList[4][secondLevelMapList[4].keys.first()]
                        tvCollegeData6.text = secondLevelMapList[5].keys.first()
                        collegeData6.text = secondLevelMapList[5][secondLevelMapList[5].keys.first()]
                        tvCollegeData7.text = secondLevelMapList[6].keys.first()
                        collegeData7.text = secondLevelMapList[6][secondLevelMapList[6].keys.first()]
                        tvCollegeData8.text = secondLevelMapList[7].keys.first()
                        collegeData8.text = secondLevelMapList[7][secondLevelMapList[7].keys.first()]
                        tvCollegeData9.text = secondLevelMapList[8].keys.first()
                        collegeData9.text = secondLevelMapList[8][secondLevelMapList[8].keys.first()]
                        tvCollegeData10.text = secondLevelMapList[9].keys.first()
                        collegeData10.text = secondLevelMapList[9][secondLevelMapList[9].keys.first()]
                        // Index 10 is the formula entry, matching slot 11's use in every other
                        // case.
                        tvCollegeData11.text = secondLevelMapList[10].keys.first()
                        collegeData11.text = secondLevelMapList[10][secondLevelMapList[10].keys.first()]
                    }
                    else -> {

                        // The list holds at most eleven entries, so this branch runs only for an
                        // empty list, when no candidate passed. All slots are hidden.
                        tvCollegeData1.isVisible = false
                        collegeData1.isVisible = false
                        tvCollegeData2.isVisible = false
                        collegeData2.isVisible = false
                        tvCollegeData3.isVisible = false
                        collegeData3.isVisible = false
                        tvCollegeData4.isVisible = false
                        collegeData4.isVisible = false
                        tvCollegeData5.isVisible = false
                        collegeData5.isVisible = false
                        tvCollegeData6.isVisible = false
                        collegeData6.isVisible = false
                        tvCollegeData7.isVisible = false
                        collegeData7.isVisible = false
                        tvCollegeData8.isVisible = false
                        collegeData8.isVisible = false
                        tvCollegeData9.isVisible = false
                        collegeData9.isVisible = false
                        tvCollegeData10.isVisible = false
                        collegeData10.isVisible = false
                        tvCollegeData11.isVisible = false
                        collegeData11.isVisible = false
                    }
                }

                // Exact match against the literal "统考". Null or any other value, including one
                // with extra spaces, takes the other branch. The scheme is applied to views
                // whether or not they are visible and does not depend on the slot layout above.
                if (bean.majorCategory == "统考") {
                    // These are resource IDs only. Each setTextColor below resolves the colour
                    // through ContextCompat.getColor with the row's context.
                    val textColor = R.color.college_unified_text
                    val backgroundRes = R.drawable.bg_college_unified_tag
                    // Both branches change the same views. collegeType, the two score tags and the
                    // two subject tags get text colour and background, and collegeData1 to 11 get
                    // text colour only, so a holder reused for a plan of the other kind is fully
                    // switched over. The labels tvCollegeData1 to 11, the heading and the remark
                    // are never restyled here.
                    collegeType.setTextColor(ContextCompat.getColor(root.context, textColor))
                    collegeChineseScore.setTextColor(ContextCompat.getColor(root.context, textColor))
                    collegeChineseScore.setBackgroundResource(backgroundRes)

                    collegeEnglishScore.setTextColor(ContextCompat.getColor(root.context, textColor))
                    collegeEnglishScore.setBackgroundResource(backgroundRes)

                    // collegeType gets its background here, after the score tags. Order among
                    // these setters does not affect the result, since each call sets a different
                    // property or view.
                    collegeType.setBackgroundResource(backgroundRes)

                    collegeSubjectOption.setTextColor(ContextCompat.getColor(root.context, textColor))
                    collegeSubjectOption.setBackgroundResource(backgroundRes)

                    collegeSubjectOptionSecond.setTextColor(ContextCompat.getColor(root.context, textColor))
                    collegeSubjectOptionSecond.setBackgroundResource(backgroundRes)

                    // Only the value views are coloured; the label views keep whatever their
                    // layout gives them.
                    collegeData1.setTextColor(ContextCompat.getColor(root.context, textColor))
                    collegeData2.setTextColor(ContextCompat.getColor(root.context, textColor))

                    collegeData3.setTextColor(ContextCompat.getColor(root.context, textColor))
                    collegeData4.setTextColor(ContextCompat.getColor(root.context, textColor))
                    collegeData5.setTextColor(ContextCompat.getColor(root.context, textColor))
                    collegeData6.setTextColor(ContextCompat.getColor(root.context, textColor))
                    collegeData7.setTextColor(ContextCompat.getColor(root.context, textColor))
                    collegeData8.setTextColor(ContextCompat.getColor(root.context, textColor))
                    collegeData9.setTextColor(ContextCompat.getColor(root.context, textColor))

                    collegeData10.setTextColor(ContextCompat.getColor(root.context, textColor))
                    collegeData11.setTextColor(ContextCompat.getColor(root.context, textColor))
                } else {
                    // Default scheme for every other majorCategory, including null and empty. It
                    // changes the same set of views as the other branch, so a row previously
                    // styled with that scheme is restored.
                    val textColor = R.color.college_default_text
                    val backgroundRes = R.drawable.bg_college_default_tag
                    // The same colour and background pair as the other branch's tags, applied to
                    // the Chinese score tag, even when it is hidden.
                    collegeChineseScore.setTextColor(ContextCompat.getColor(root.context, textColor))
                    collegeChineseScore.setBackgroundResource(backgroundRes)

                    collegeEnglishScore.setTextColor(ContextCompat.getColor(root.context, textColor))
                    collegeEnglishScore.setBackgroundResource(backgroundRes)

                    collegeType.setTextColor(ContextCompat.getColor(root.context, textColor))
                    collegeType.setBackgroundResource(backgroundRes)

                    collegeSubjectOption.setTextColor(ContextCompat.getColor(root.context, textColor))
                    collegeSubjectOption.setBackgroundResource(backgroundRes)

                    collegeSubjectOptionSecond.setTextColor(ContextCompat.getColor(root.context, textColor))
                    collegeSubjectOptionSecond.setBackgroundResource(backgroundRes)

                    // Value views 1 to 11 get the default colour, matching the list coloured in
                    // the other branch.
                    collegeData1.setTextColor(ContextCompat.getColor(root.context, textColor))
                    collegeData2.setTextColor(ContextCompat.getColor(root.context, textColor))

                    collegeData3.setTextColor(ContextCompat.getColor(root.context, textColor))
                    collegeData4.setTextColor(ContextCompat.getColor(root.context, textColor))
                    collegeData5.setTextColor(ContextCompat.getColor(root.context, textColor))
                    collegeData6.setTextColor(ContextCompat.getColor(root.context, textColor))
                    collegeData7.setTextColor(ContextCompat.getColor(root.context, textColor))
                    collegeData8.setTextColor(ContextCompat.getColor(root.context, textColor))
                    collegeData9.setTextColor(ContextCompat.getColor(root.context, textColor))

                    collegeData10.setTextColor(ContextCompat.getColor(root.context, textColor))
                    // This is the last of the eleven value views. A new slot in the layout would
                    // need adding to both colour branches and to every case of the placement
                    // above.
                    collegeData11.setTextColor(ContextCompat.getColor(root.context, textColor))
                }

            }

        }

    }
}
