/*
 * Holds the bound views of the report detail layout, plus the binding of its included top back
 * bar, for callers that read them after inflation. The constructor takes the views in
 * primary-field order and stores each under a descriptive name. It then fills a second group of
 * final fields from the same parameters, so each alias and its primary field refer to one object,
 * and a change made through either shows through the other. The buttons, the banner, the chart
 * views and most text views have only their primary name. Both inflate overloads create the layout
 * unattached through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommonTopBackBinding;
import app.home.LayoutIds;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ReportDetailBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Also reachable as flTag; filterTagsLayout below is also flCollegeFlag.
     */
    @NonNull
    public final FlexboxLayout tagsLayout;

    /**
     * topFrame and bottomFrame are also reachable as flGender and flGraduate.
     */
    @NonNull
    public final FrameLayout topFrame;

    @NonNull
    public final FrameLayout bottomFrame;

    @NonNull
    public final FlexboxLayout filterTagsLayout;

    /**
     * This is the included bar's binding, not a view; topBarBinding holds the same object.
     */
    @NonNull
    public final CommonTopBackBinding commonTopBack;
    public final CommonTopBackBinding topBarBinding;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AppCompatImageView shareButton;

    /**
     * Also reachable as planTypeView. bannerImage, the other ImageFilterView, has no alias.
     */
    @NonNull
    public final ImageFilterView avatarImage;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatImageView refreshButton;

    @NonNull
    public final ImageFilterView bannerImage;

    /**
     * A ConstraintLayout Layer helper with no alias.
     */
    @NonNull
    public final Layer chartLayer;

    /**
     * The line, bar and pie AAChartView fields are kept only under these names.
     */
    @NonNull
    public final AAChartView lineChartView;

    /**
     * The six LinearLayouts in declaration order double as llDesc, llInfo, llOpenClose,
     * llOpenCloseScholarship, llLegendGender and llLegendGraduate.
     */
    @NonNull
    public final LinearLayout summaryLayout;

    @NonNull
    public final LinearLayout detailLayout;

    @NonNull
    public final LinearLayout statsLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout sectionLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * The scroll container has no alias.
     */
    @NonNull
    public final NestedScrollView contentScroll;

    @NonNull
    public final AAChartView barChartView;

    @NonNull
    public final AAChartView pieChartView;

    /**
     * listView, gridView and historyList are also planRecyclerView, rvCollegeMajors and
     * rvCollegePhoto.
     */
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final RecyclerView gridView;

    @NonNull
    public final RecyclerView historyList;

    /**
     * Also reachable as tabDetail.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * The nine text views from titleText through labelText double, in order, as tvCollegeDesc,
     * provinceText, tvCollegeFlag, tvCollegeGenderRatio, tvCollegeGraduateRatio, tvCollegeMajors,
     * tvCollegePhotoTitle, tvCollegeScholarshipTitle and tvTitleChartStudentNumber.
     */
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView unitText;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final AppCompatTextView noteText;

    @NonNull
    public final AppCompatTextView countText;

    /**
     * rateText is the only text view after labelText with a second name, ratioText.
     */
    @NonNull
    public final AppCompatTextView rateText;

    @NonNull
    public final AppCompatTextView tagText;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView remarkText;

    @NonNull
    public final AppCompatTextView codeText;

    @NonNull
    public final AppCompatTextView typeText;

    @NonNull
    public final AppCompatTextView levelText;

    @NonNull
    public final AppCompatTextView scoreText;

    @NonNull
    public final AppCompatTextView summaryText;

    @NonNull
    public final AppCompatTextView extraText;

    /**
     * articleWebView and noticeWebView are also webView and webViewScholarship.
     */
    @NonNull
    public final WebView articleWebView;

    @NonNull
    public final WebView noticeWebView;
    /** The same views under the names CollegeDetailActivity binds. */
    public final WebView webView;
    public final WebView webViewScholarship;
    public final TabLayout tabDetail;
    public final LinearLayout llDesc;
    public final LinearLayout llInfo;
    public final LinearLayout llOpenClose;
    public final LinearLayout llOpenCloseScholarship;
    public final LinearLayout llLegendGender;
    public final LinearLayout llLegendGraduate;
    public final FlexboxLayout flTag;
    public final FlexboxLayout flCollegeFlag;
    public final FrameLayout flGender;
    public final FrameLayout flGraduate;
    public final RecyclerView planRecyclerView;
    public final RecyclerView rvCollegeMajors;
    public final RecyclerView rvCollegePhoto;
    public final ImageFilterView planTypeView;
    public final AppCompatTextView provinceText;
    public final AppCompatTextView ratioText;
    public final AppCompatTextView tvCollegeDesc;
    public final AppCompatTextView tvCollegeFlag;
    public final AppCompatTextView tvCollegeGenderRatio;
    public final AppCompatTextView tvCollegeGraduateRatio;
    public final AppCompatTextView tvCollegeMajors;
    public final AppCompatTextView tvCollegePhotoTitle;
    public final AppCompatTextView tvCollegeScholarshipTitle;
    public final AppCompatTextView tvTitleChartStudentNumber;

    /**
     * Parameters follow the order of the primary field declarations, and each is stored unchanged.
     * Adding a view means extending this signature at the matching position.
     */
    public ReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ConstraintLayout rootLayout, FlexboxLayout tagsLayout,
                               FrameLayout topFrame, FrameLayout bottomFrame, FlexboxLayout filterTagsLayout,
                               CommonTopBackBinding commonTopBack, AppCompatImageView backButton, AppCompatImageView shareButton,
                               ImageFilterView avatarImage, AppCompatImageView closeButton, AppCompatImageView refreshButton,
                               ImageFilterView bannerImage, Layer chartLayer, AAChartView lineChartView,
                               LinearLayout summaryLayout, LinearLayout detailLayout, LinearLayout statsLayout,
                               LinearLayout footerLayout, LinearLayout sectionLayout, LinearLayout bottomLayout,
                               NestedScrollView contentScroll, AAChartView barChartView, AAChartView pieChartView,
                               RecyclerView listView, RecyclerView gridView, RecyclerView historyList, TabLayout tabLayout,
                               AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText,
                               AppCompatTextView dateText, AppCompatTextView timeText, AppCompatTextView nameText,
                               AppCompatTextView valueText, AppCompatTextView unitText, AppCompatTextView labelText,
                               AppCompatTextView hintText, AppCompatTextView noteText, AppCompatTextView countText,
                               AppCompatTextView rateText, AppCompatTextView tagText, AppCompatTextView amountText,
                               AppCompatTextView statusText, AppCompatTextView remarkText, AppCompatTextView codeText,
                               AppCompatTextView typeText, AppCompatTextView levelText, AppCompatTextView scoreText,
                               AppCompatTextView summaryText, AppCompatTextView extraText,
                               WebView articleWebView, WebView noticeWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tagsLayout = tagsLayout;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.filterTagsLayout = filterTagsLayout;
        this.commonTopBack = commonTopBack;
        // The bar binding's alias is set next to its primary field; the other aliases are assigned
        // after all primary fields, starting at webView.
        this.topBarBinding = commonTopBack;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.avatarImage = avatarImage;
        this.closeButton = closeButton;
        this.refreshButton = refreshButton;
        this.bannerImage = bannerImage;
        this.chartLayer = chartLayer;
        this.lineChartView = lineChartView;
        this.summaryLayout = summaryLayout;
        this.detailLayout = detailLayout;
        this.statsLayout = statsLayout;
        this.footerLayout = footerLayout;
        this.sectionLayout = sectionLayout;
        this.bottomLayout = bottomLayout;
        this.contentScroll = contentScroll;
        this.barChartView = barChartView;
        this.pieChartView = pieChartView;
        this.listView = listView;
        this.gridView = gridView;
        this.historyList = historyList;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.nameText = nameText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.noteText = noteText;
        this.countText = countText;
        this.rateText = rateText;
        this.tagText = tagText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.remarkText = remarkText;
        this.codeText = codeText;
        this.typeText = typeText;
        this.levelText = levelText;
        this.scoreText = scoreText;
        this.summaryText = summaryText;
        this.extraText = extraText;
        this.articleWebView = articleWebView;
        this.noticeWebView = noticeWebView;
        // Each alias takes the same parameter its primary field took. An alias can therefore never
        // hold a view other than the one under its primary name.
        this.webView = articleWebView;
        this.webViewScholarship = noticeWebView;
        this.tabDetail = tabLayout;
        this.llDesc = summaryLayout;
        this.llInfo = detailLayout;
        this.llOpenClose = statsLayout;
        this.llOpenCloseScholarship = footerLayout;
        this.llLegendGender = sectionLayout;
        this.llLegendGraduate = bottomLayout;
        this.flTag = tagsLayout;
        this.flCollegeFlag = filterTagsLayout;
        this.flGender = topFrame;
        this.flGraduate = bottomFrame;
        this.planRecyclerView = listView;
        this.rvCollegeMajors = gridView;
        this.rvCollegePhoto = historyList;
        this.planTypeView = avatarImage;
        this.provinceText = subtitleText;
        this.ratioText = rateText;
        this.tvCollegeDesc = titleText;
        this.tvCollegeFlag = priceText;
        this.tvCollegeGenderRatio = dateText;
        this.tvCollegeGraduateRatio = timeText;
        this.tvCollegeMajors = nameText;
        this.tvCollegePhotoTitle = valueText;
        this.tvCollegeScholarshipTitle = unitText;
        this.tvTitleChartStudentNumber = labelText;
    }

    @NonNull
    public static ReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes whatever component DataBindingUtil holds as default, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReportDetailBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object bindingComponent) {
        // A null parent with false means the root is not attached and its XML layout params are
        // not applied, so the caller must add getRoot() to a container. The cast assumes
        // inflateInternal builds a ReportDetailBinding for this layout id.
        return (ReportDetailBinding) ViewDataBinding.inflateInternal(
                inflater, LayoutIds.reportDetail, null, false, bindingComponent);
    }
}
