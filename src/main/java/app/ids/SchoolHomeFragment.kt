/*
 * Builds a school home screen: the user's name and avatar from MMKV, a flexbox row of class status
 * chips, and a three-column grid of entry tiles fed by entryItems through SchoolFlowAdapter.
 * onCreateView must run before onViewCreated, because it creates the loading dialog that
 * onViewCreated shows. onViewCreated shows that dialog, asks InviteViewModel for class data and
 * registers observers; onResume asks again each time the screen returns. Each result rebuilds the
 * chips, may set hasSchoolAccess (which decides whether several tiles navigate or only toast), and
 * measures the chips to decide whether the expand arrow appears. Between onShowAllToggle calls,
 * the arrow's tag under R.id.viewBoolEnd records whether the row is collapsed.
 */
package app.ids

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.adapter2.SchoolFlowAdapter
import app.homework.SchoolViewModel
import app.live.InviteViewModel
import app.ui.binding.ProductDetailBinding
import app.viewmodel2.ExamViewModel
import app.viewmodel2.NodeViewModel
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.common.AbsenceListActivity
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.school.GradeAddressBookActivity
import com.solrivan.school.UserClassDynamicActivity
import com.solrivan.school.UserClassListActivity
import com.solrivan.school.UserClassScheduleCardActivity
import com.solrivan.school.UserExamListActivity
import com.solrivan.school.UserJoinGradeActivity
import com.solrivan.school.UserTargetActivity
import com.solrivan.school.UserWorkActivity
import com.solrivan.school.bean.Flow
import com.solrivan.utils.GridSpaceItemDecoration
import com.solrivan.utils.ToastUtil
import kotlin.math.ceil
import com.alibaba.android.arouter.launcher.ARouter as Router
import extension.clickWithTrigger as onSingleClick

/**
 * 学校主页
 */
class SchoolHomeFragment : Fragment() {

    private var userName: String? = null
    private var userHeader: String? = null

    private val mainViewModel : SchoolViewModel by viewModels()
    private val userViewModel : InviteViewModel by viewModels()
    private val creditViewModel : NodeViewModel by viewModels()
    private val classViewModel : ExamViewModel by viewModels()
    private val binding by lazy { ProductDetailBinding.inflate(layoutInflater) }

    /**
     * Starts false, so the gated tiles (0, 1, 2 and 10) only toast until a result with a status 1
     * class arrives. Only the observer sets it, and only to true, so once set it stays true for
     * this fragment instance.
     */
    private var hasSchoolAccess = false
    private var currentSchoolId = ""
    /**
     * Assigned in onCreateView; any access before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Read once, on first access while entryItems is built, so later writes to this MMKV key do
     * not change it for this fragment instance.
     */
    private val creditStatus by lazy { MMKV.defaultMMKV().decodeInt("user_credit_status") }
    private val recyclerWidth by lazy { binding.flexboxClass.width }
    /**
     * Built on first use by entryAdapter, in display order. The last constructor argument of each
     * bean matches a case number in entryAdapter's click branch. Titles come through
     * context?.getString, so a title is null if the fragment has no context at that moment.
     */
    private val entryItems: List<Flow.SchoolItemBean> by lazy {
        mutableListOf<Flow.SchoolItemBean>().apply {
            add(Flow.SchoolItemBean(context?.getString(R.string.tv_class_subject), R.drawable.ic_school_subject, R.color.entry_color_subject, 0))
            add(Flow.SchoolItemBean(context?.getString(R.string.tv_class_material_repository), R.drawable.ic_material_repository, R.color.entry_color_material, 1))
            add(Flow.SchoolItemBean(context?.getString(R.string.tv_class_marking), R.drawable.ic_marking, R.color.entry_color_marking, 2))
            add(Flow.SchoolItemBean(context?.getString(R.string.tv_class_card), R.drawable.ic_school_news, R.color.entry_color_card, 3))
            add(Flow.SchoolItemBean(context?.getString(R.string.tv_class_resources), R.drawable.ic_doc, R.color.entry_color_subject, 4))
            add(Flow.SchoolItemBean(context?.getString(R.string.tv_class_safety), R.drawable.ic_class_safety, R.color.entry_color_material, 5))
            add(Flow.SchoolItemBean(context?.getString(R.string.tv_class_notice), R.drawable.ic_class_notice, R.color.entry_color_notice, 6))
            add(Flow.SchoolItemBean(context?.getString(R.string.tv_class_report), R.drawable.ic_class_repot, R.color.entry_color_card, 7))
            add(Flow.SchoolItemBean(context?.getString(R.string.tv_class_works), R.drawable.ic_my_article, R.color.entry_color_subject, 8))
            add(Flow.SchoolItemBean(context?.getString(R.string.tv_about_us), R.drawable.ic_about_us, R.color.entry_color_marking, 10))
            // With creditStatus 1 the list holds 12 tiles and the VIP tile (9) sits between
            // about-us (10) and attendance (12); otherwise it holds 11.
            if (creditStatus == 1) {
                add(Flow.SchoolItemBean(context?.getString(R.string.tv_about_vip), R.drawable.ic_vip, R.color.entry_color_notice, 9))
            }
            add(Flow.SchoolItemBean(context?.getString(R.string.tv_class_out), R.drawable.ic_chuqin, R.color.entry_color_card, 12))
        }
    }

    /**
     * Created when onViewCreated sets it on the grid. Every branch first calls postNodeRequest
     * with its own second argument and only then checks access, so the request is sent even when
     * the toast blocks navigation.
     */
    private val entryAdapter by lazy {
        SchoolFlowAdapter(entryItems) { item ->
            when (item) {
                0 -> {
                    creditViewModel.postNodeRequest(1, 31, thirdChannel = 0)
                    if (!hasSchoolAccess) {
                        ToastUtil.showText(requireContext(), getString(R.string.tv_plz_join_class))
                        // Leaves only the click lambda, so the remaining branches are not reached
                        // and no activity starts.
                        return@SchoolFlowAdapter
                    }
                    val intent = Intent(activity, UserClassScheduleCardActivity::class.java)
                    val bundle = Bundle()
                    // The schedule screen gets currentSchoolId under "title" and userName under
                    // "bean_id".
                    bundle.putString("title", currentSchoolId)
                    bundle.putString("bean_id", userName)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
                1 -> {
                    creditViewModel.postNodeRequest(1, 34, thirdChannel = 0)
                    if (!hasSchoolAccess) {
                        ToastUtil.showText(requireContext(), getString(R.string.tv_plz_join_class))
                        return@SchoolFlowAdapter
                    }
                    // The route is resolved by ARouter at click time, with no extras.
                    Router.getInstance().build("/common/imageLibrary").navigation()
                }
                2 -> {
                    creditViewModel.postNodeRequest(1, 32, thirdChannel = 0)
                    if (!hasSchoolAccess) {
                        ToastUtil.showText(requireContext(), getString(R.string.tv_plz_join_class))
                        return@SchoolFlowAdapter
                    }
                    val intent = Intent(activity, UserWorkActivity::class.java)
                    val bundle = Bundle()
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
                3 -> {
                    creditViewModel.postNodeRequest(1, 36, thirdChannel = 0)
                    val intent = Intent(requireContext(), UserClassListActivity::class.java)
                    requireContext().startActivity(intent)
                }
                4 -> {
                    creditViewModel.postNodeRequest(1, 35, thirdChannel = 0)
                    // Both values are read from MMKV at click time rather than cached, so they
                    // reflect the latest stored school; decodeString may return null and is passed
                    // through unchanged.
                    val userSchoolId = MMKV.defaultMMKV().decodeString("user_school_id")
                    val title = MMKV.defaultMMKV().decodeString("user_org_name")
                    val bundle = Bundle()
                    bundle.putString("user_school_id", userSchoolId)
                    bundle.putString("title", title)
                    Router.getInstance().build("/cloud/category").with(bundle).navigation()
                }
                5 -> {
                    creditViewModel.postNodeRequest(1, 40, thirdChannel = 0)
                    val intent = Intent(requireContext(), UserClassDynamicActivity::class.java)
                    startActivity(intent)
                }
                6 -> {
                    creditViewModel.postNodeRequest(1, 39, thirdChannel = 0)
                    Router.getInstance().build("/common/placardList").navigation()
                }
                7 -> {
                    creditViewModel.postNodeRequest(1, 37, thirdChannel = 0)
                    val intent = Intent(requireContext(), UserExamListActivity::class.java)
                    startActivity(intent)
                }
                8 -> {
                    creditViewModel.postNodeRequest(1, 50, thirdChannel = 0)
                    Router.getInstance().build("/school/userMyWorks").navigation()
                }
                9 -> {
                    creditViewModel.postNodeRequest(1, 42, thirdChannel = 0)
                    // VIP status, phone and expiry are read fresh at click time and passed as
                    // typed ARouter extras; navigation uses the fragment's context.
                    val vipStatus = MMKV.defaultMMKV().decodeInt("status")
                    val phone = MMKV.defaultMMKV().decodeString("user_phone")
                    val expiredTime = MMKV.defaultMMKV().decodeString("expiredTime")
                    Router.getInstance().build("/user/vipInfo").withInt("status", vipStatus).withString("phone", phone).withString("expiredTime", expiredTime).navigation(requireContext())
                }
                10 -> {
                    creditViewModel.postNodeRequest(1, 41, thirdChannel = 0)
                    if (!hasSchoolAccess) {
                        ToastUtil.showText(requireContext(), getString(R.string.tv_plz_join_class))
                        return@SchoolFlowAdapter
                    }
                    val intent = Intent(requireContext(), GradeAddressBookActivity::class.java)
                    intent.putExtras(Bundle())
                    startActivity(intent)
                }
                11 -> {
                    creditViewModel.postNodeRequest(1, 43, thirdChannel = 0)
                    val intent = Intent(requireActivity(), UserTargetActivity::class.java)
                    requireActivity().startActivity(intent)
                }
                12 -> {
                    creditViewModel.postNodeRequest(1, 55, thirdChannel = 0)
                    val intent = Intent(requireActivity(), AbsenceListActivity::class.java)
                    requireActivity().startActivity(intent)
                }
            }
        }
    }

    /**
     * The binding is lazy and inflated from the fragment's layoutInflater, so every call returns
     * the same root view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        loadingDialog = LoadingDialog(activity)
        return binding.root
    }

    /**
     * Runs on every return to the screen. It refetches class data, turns the arrow back to its
     * collapsed angle, and reloads the name and avatar so changes stored elsewhere show up. If the
     * avatar URL fails to load, Glide shows the default header drawable.
     */
    override fun onResume() {
        super.onResume()
        userViewModel.fetchResult()
        binding.ivShowAll.rotation = 90f
        userHeader = MMKV.defaultMMKV().decodeString("user_header")
        binding.tvUserName.text = MMKV.defaultMMKV().decodeString("user_name")
        Glide.with(this).load(userHeader).error(R.drawable.ic_user_header_default).circleCrop().into(binding.ivHeader)
    }

    /**
     * Shows the loading dialog before fetching. The observer or an error or exception event
     * dismisses it. On first display this fetch and the one in onResume both run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvUserName.text = MMKV.defaultMMKV().decodeString("user_name")
        val header = MMKV.defaultMMKV().decodeString("user_header", "")
        Glide.with(this).load(header).error(R.drawable.ic_user_header_default).circleCrop().into(binding.ivHeader)
        loadingDialog.showPopupWindow()
        userViewModel.fetchResult()
        observeViewModels()
        val space = resources.getDimension(R.dimen.entry_grid_spacing).toInt()
        // The decoration receives 3 columns and the same spacing on both axes.
        binding.recyclerView.addItemDecoration(GridSpaceItemDecoration(3, space, space))
        binding.recyclerView.adapter = entryAdapter
    }

    /**
     * Dismisses the dialog, then toasts the message's string form unless that string is empty.
     */
    private fun onErrorMessage(msg: Any?) {
        loadingDialog.dismiss()
        if (msg.toString().isNotEmpty()) {
            ToastUtil.showText(activity, msg.toString())
        }
    }

    private fun onExceptionRequest(msg: Any?) {
        loadingDialog.dismiss()
    }

    /**
     * The bus events are tied to the fragment's own lifecycle, while fetchedData uses
     * viewLifecycleOwner. The three dimensions are read once and captured by the observer.
     */
    private fun observeViewModels() {
        LiveEventBus.get<Any>("error_request").observe(this) { msg ->
            onErrorMessage(msg)
        }
        LiveEventBus.get<Any>("exception_request").observe(this) { ex ->
            onExceptionRequest(ex)
        }

        val xPadding = requireContext().resources.getDimension(R.dimen.class_status_padding).toInt()
        val yPadding = requireContext().resources.getDimension(R.dimen.class_status_spacing).toInt()
        val height = requireContext().resources.getDimension(R.dimen.class_status_height).toInt()

        // Dismisses the dialog on every emission. A non-empty list rebuilds the chips; a null or
        // empty list shows only the join chip.
        userViewModel.fetchedData.observe(viewLifecycleOwner, {
            loadingDialog.dismiss()
            if (!it.isNullOrEmpty()) {
                binding.flexboxClass.removeAllViews()
                // Sums each chip's measured width plus its end margin. This total is compared with
                // the flexbox width to decide whether the arrow is needed.
                var cumulativeWidth = 0
                // One params instance is shared by every class chip, giving each the same end and
                // bottom margin.
                val flexBoxLayoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                flexBoxLayoutParams.marginEnd = yPadding
                flexBoxLayoutParams.bottomMargin = yPadding
                // Ends up holding the measured height of the last chip added, which
                // onShowAllToggle uses as the per-line height.
                var lineHeight = 0
                for (status in it) {
                    // Status 1 adds an active chip with the plain class name and grants access;
                    // status 0 adds a waiting chip with the name formatted into tv_request_join.
                    // Any other status adds nothing.
                    if (status.status == 1) {
                        hasSchoolAccess = true
                        val classTitleText = TextView(requireContext())
                        classTitleText.height = height
                        classTitleText.setPadding(xPadding, 0, xPadding, 0)
                        classTitleText.text = status.className
                        classTitleText.gravity = Gravity.CENTER
                        classTitleText.setBackgroundResource(R.drawable.class_status_active)
                        classTitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.class_status_active_text))
                        classTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                        // A measure spec of 0 is UNSPECIFIED, so measuredWidth is the chip's
                        // natural width including its horizontal padding.
                        classTitleText.measure(0, 0)
                        cumulativeWidth += classTitleText.measuredWidth + yPadding
                        lineHeight = classTitleText.measuredHeight
                        binding.flexboxClass.addView(classTitleText, flexBoxLayoutParams)
                    } else if (status.status == 0) {
                        val classTitleText = TextView(requireContext())
                        classTitleText.height = height
                        classTitleText.setPadding(xPadding, 0, xPadding, 0)
                        classTitleText.text = getString(R.string.tv_request_join, status.className)
                        classTitleText.gravity = Gravity.CENTER
                        classTitleText.setBackgroundResource(R.drawable.class_status_wait)
                        classTitleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.class_status_wait_text))
                        classTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                        classTitleText.measure(0, 0)
                        cumulativeWidth += classTitleText.measuredWidth + yPadding
                        lineHeight = classTitleText.measuredHeight
                        binding.flexboxClass.addView(classTitleText, flexBoxLayoutParams)
                    }
                }
                // The empty view and the tile grid are mutually exclusive and both follow
                // hasSchoolAccess.
                binding.schoolEmptyView.visibility = if (hasSchoolAccess) View.GONE else View.VISIBLE
                binding.recyclerView.visibility = if (hasSchoolAccess) View.VISIBLE else View.GONE

                // The join chip is always added last. It is added without the shared params, so it
                // has no margins, though its width plus yPadding still counts toward the total.
                val joinClassText = TextView(requireContext())
                joinClassText.height = height
                joinClassText.gravity = Gravity.CENTER
                joinClassText.setPadding(xPadding, 0, xPadding, 0)
                joinClassText.text = getString(R.string.tv_plz_join_class)
                joinClassText.setBackgroundResource(R.drawable.class_status_active)
                joinClassText.setTextColor(ContextCompat.getColor(requireContext(), R.color.class_status_active_text))
                joinClassText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                joinClassText.measure(0, 0)
                cumulativeWidth += (joinClassText.measuredWidth + yPadding)
                joinClassText.onSingleClick { v ->
                    val text = v as TextView
                    // Opens the join screen only while the chip still shows the join text.
                    if (text.text.toString() == getString(R.string.tv_plz_join_class)) {
                        startActivity(Intent(text.context, UserJoinGradeActivity::class.java))
                    }
                }
                binding.flexboxClass.addView(joinClassText)
                // If the flexbox has not been laid out yet, its width is 0, so any chip makes the
                // total exceed it.
                binding.ivShowAll.visibility = if (cumulativeWidth > binding.flexboxClass.width) View.VISIBLE else View.GONE
                // A true tag means collapsed, so the first arrow click expands the row.
                binding.ivShowAll.setTag(R.id.viewBoolEnd, true)
                // When the chips overflow, the flexbox gets new constraints below the user name,
                // spanning from the name's start to the arrow's start (width 0 means match
                // constraints). Its height is one row plus spacing: for example, a height of 28
                // and yPadding of 8 give 36.
                if (cumulativeWidth > binding.flexboxClass.width) {
                    binding.flexboxClass.run {
                        val classTitleParams = ConstraintLayout.LayoutParams(0, height)
                        classTitleParams.topToBottom = binding.tvUserName.id
                        classTitleParams.startToStart = binding.tvUserName.id
                        classTitleParams.leftToLeft = binding.tvUserName.id
                        classTitleParams.endToStart = binding.ivShowAll.id
                        classTitleParams.topMargin = requireContext().resources.getDimension(R.dimen.class_status_padding).toInt()
                        layoutParams = classTitleParams
                        layoutParams.height = height + yPadding
                    }
                }

                // Example: a width of 500 over a 300 wide box gives ceil(1.67) = 2 expected lines,
                // and the expanded height uses the larger of this count and the laid-out line count.
                val expectedLine = ceil(cumulativeWidth.toDouble() / binding.flexboxClass.width).toInt()
                // Captures expectedLine and lineHeight from this result, but reads flexLines.size
                // when clicked, after layout has placed the chips.
                binding.ivShowAll.setOnClickListener { view ->
                    onShowAllToggle(maxOf(expectedLine, binding.flexboxClass.flexLines.size), lineHeight, yPadding, height, view)
                }
            } else {
                binding.flexboxClass.removeAllViews()
                val joinClassText = TextView(requireContext())
                joinClassText.height = height
                joinClassText.gravity = Gravity.CENTER
                joinClassText.setPadding(xPadding, 0, xPadding, 0)
                joinClassText.text = getString(R.string.tv_plz_join_class)
                joinClassText.setBackgroundResource(R.drawable.class_status_active)
                joinClassText.setTextColor(ContextCompat.getColor(requireContext(), R.color.class_status_active_text))
                joinClassText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                binding.flexboxClass.addView(joinClassText)
                joinClassText.onSingleClick { v ->
                    val text = v as TextView
                    if (text.text.toString() == getString(R.string.tv_plz_join_class)) {
                        startActivity(Intent(text.context, UserJoinGradeActivity::class.java))
                    }
                }
            }
        })
    }

    /**
     * 展开/收起
     */
    private fun onShowAllToggle(lineCount: Int, itemHeight: Int, spacing: Int, collapsedHeight: Int, view: View) {
        // Expands or collapses by replacing the flexbox's ConstraintLayout params with the same
        // constraints as the observer's, changing only the height. The tag is read from the
        // clicked view and written through binding.ivShowAll, which is the same arrow view.
        val layoutParams: ConstraintLayout.LayoutParams
        if (view.getTag(R.id.viewBoolEnd) == true) {
            // Expanding gives an explicit height of lineCount × (itemHeight + spacing), which
            // overrides the WRAP_CONTENT given to the constructor. For example, 3 lines of 28 with
            // spacing 8 give 108.
            view.rotation = 270f
            binding.ivShowAll.setTag(R.id.viewBoolEnd, false)
            binding.flexboxClass.layoutParams
            layoutParams = ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.topToBottom = binding.tvUserName.id
            layoutParams.startToStart = binding.tvUserName.id
            layoutParams.leftToLeft = binding.tvUserName.id
            layoutParams.endToStart = binding.ivShowAll.id
            layoutParams.topMargin = requireContext().resources.getDimension(R.dimen.class_status_padding).toInt()
            binding.flexboxClass.layoutParams = layoutParams
            binding.flexboxClass.layoutParams.height = itemHeight * lineCount + spacing * lineCount
        } else {
            // Collapsing restores the one-row height, collapsedHeight + spacing, and turns the
            // arrow back to 90 degrees.
            view.rotation = 90f
            binding.ivShowAll.setTag(R.id.viewBoolEnd, true)
            layoutParams = ConstraintLayout.LayoutParams(0, collapsedHeight)
            layoutParams.topToBottom = binding.tvUserName.id
            layoutParams.startToStart = binding.tvUserName.id
            layoutParams.leftToLeft = binding.tvUserName.id
            layoutParams.endToStart = binding.ivShowAll.id
            layoutParams.topMargin = requireContext().resources.getDimension(R.dimen.class_status_padding).toInt()
            binding.flexboxClass.layoutParams = layoutParams
            binding.flexboxClass.layoutParams.height = collapsedHeight + spacing
        }
    }

    /**
     * 刷新
     */
    fun refreshEntries() {
        // Rebinds every tile from entryItems. That list was built once, so this redraws the
        // existing tiles without adding or removing any.
        entryAdapter.notifyDataSetChanged()
    }

}
