/*
 * Gives typed access to the child views of the fragment_main layout, plus a nested binding for the
 * included toolbar. Either inflate overload builds the tree and passes its root to bind. bind
 * resolves each child by id in a fixed order, stops at the first id it cannot find and reports it,
 * and otherwise hands all found views to the constructor. Several views are exposed under two
 * field names: the constructor gives each second name the same object as its first, so both names
 * refer to one view.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.binding.CommonTopBackBinding;
import calendar.LayoutRes;
import calendar.ViewIds;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView avatarView;

  @NonNull
  public final MaterialButton primaryButton;
  /**
   * Refers to the same MaterialButton as primaryButton, because both are set from one constructor
   * argument, so either name reaches the same view.
   */
  public final MaterialButton btAgree;

  @NonNull
  public final MaterialButton secondaryButton;
  /**
   * Same object as secondaryButton, assigned from the same constructor argument.
   */
  public final MaterialButton btRefuse;

  @NonNull
  public final MaterialButton tertiaryButton;
  /**
   * Same object as tertiaryButton, assigned from the same constructor argument.
   */
  public final MaterialButton btConfirmBack;

  @NonNull
  public final ConstraintLayout contentLayout;
  /**
   * Same ConstraintLayout as contentLayout, not a separate view.
   */
  public final ConstraintLayout clBottom;

  /**
   * A nested binding rather than a View: bind builds it with CommonTopBackBinding.bind from the
   * root of the included layout.
   */
  @NonNull
  public final CommonTopBackBinding includedToolbar;
  /**
   * Same nested binding object as includedToolbar.
   */
  public final CommonTopBackBinding include;

  @NonNull
  public final ImageFilterView bannerImage;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * Layer is a ConstraintLayout helper that groups referenced views so they can be transformed
   * together; it is still a View, so it is found by id like the others.
   */
  @NonNull
  public final Layer firstLayer;

  @NonNull
  public final Layer secondLayer;
  /**
   * Same Layer as secondLayer.
   */
  public final Layer layerBackDate;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView listView;
  /**
   * Same RecyclerView as listView.
   */
  public final RecyclerView rvReason;

  @NonNull
  public final RecyclerView gridView;
  /**
   * Same RecyclerView as gridView.
   */
  public final RecyclerView rvListPhoto;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView codeText;

  @NonNull
  public final AppCompatTextView summaryText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView noteText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatTextView hintText;
  /**
   * Same AppCompatTextView as hintText.
   */
  public final AppCompatTextView tvTitleAbsenceEvidence;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView warningText;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final AppCompatTextView tipText;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final AppCompatTextView legendText;

  @NonNull
  public final AppCompatTextView extraText;

  @NonNull
  public final AppCompatTextView altText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView unitText;

  @NonNull
  public final AppCompatTextView footnoteText;

  @NonNull
  public final AppCompatTextView remarkText;

  @NonNull
  public final AppCompatTextView tagText;

  /**
   * Takes only the primary views and derives the alias fields inside, so a caller cannot make an
   * alias differ from its primary. Parameter order must match the argument order used in bind. The
   * compiler cannot catch a swap among the many AppCompatTextView parameters, because they all
   * share one type.
   */
  public FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView avatarView, @NonNull MaterialButton primaryButton,
      @NonNull MaterialButton secondaryButton, @NonNull MaterialButton tertiaryButton,
      @NonNull ConstraintLayout contentLayout, @NonNull CommonTopBackBinding includedToolbar,
      @NonNull ImageFilterView bannerImage, @NonNull AppCompatImageView iconImage,
      @NonNull Layer firstLayer, @NonNull Layer secondLayer, @NonNull View dividerTop,
      @NonNull View dividerMiddle, @NonNull View dividerBottom, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView listView, @NonNull RecyclerView gridView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView descriptionText, @NonNull AppCompatTextView priceText,
      @NonNull AppCompatTextView statusText, @NonNull AppCompatTextView dateText,
      @NonNull AppCompatTextView countText, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView codeText, @NonNull AppCompatTextView summaryText,
      @NonNull AppCompatTextView detailText, @NonNull AppCompatTextView noteText,
      @NonNull AppCompatTextView footerText, @NonNull AppCompatTextView headerText,
      @NonNull AppCompatTextView hintText, @NonNull AppCompatTextView errorText,
      @NonNull AppCompatTextView warningText, @NonNull AppCompatTextView infoText,
      @NonNull AppCompatTextView tipText, @NonNull AppCompatTextView captionText,
      @NonNull AppCompatTextView legendText, @NonNull AppCompatTextView extraText,
      @NonNull AppCompatTextView altText, @NonNull AppCompatTextView valueText,
      @NonNull AppCompatTextView unitText, @NonNull AppCompatTextView footnoteText,
      @NonNull AppCompatTextView remarkText, @NonNull AppCompatTextView tagText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.primaryButton = primaryButton;
    this.btAgree = primaryButton;
    this.secondaryButton = secondaryButton;
    this.btRefuse = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.btConfirmBack = tertiaryButton;
    this.contentLayout = contentLayout;
    this.clBottom = contentLayout;
    this.includedToolbar = includedToolbar;
    this.include = includedToolbar;
    this.bannerImage = bannerImage;
    this.iconImage = iconImage;
    this.firstLayer = firstLayer;
    this.secondLayer = secondLayer;
    this.layerBackDate = secondLayer;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.scrollView = scrollView;
    this.listView = listView;
    this.rvReason = listView;
    this.gridView = gridView;
    this.rvListPhoto = gridView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.countText = countText;
    this.nameText = nameText;
    this.codeText = codeText;
    this.summaryText = summaryText;
    this.detailText = detailText;
    this.noteText = noteText;
    this.footerText = footerText;
    this.headerText = headerText;
    this.hintText = hintText;
    this.tvTitleAbsenceEvidence = hintText;
    this.errorText = errorText;
    this.warningText = warningText;
    this.infoText = infoText;
    this.tipText = tipText;
    this.captionText = captionText;
    this.legendText = legendText;
    this.extraText = extraText;
    this.altText = altText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.footnoteText = footnoteText;
    this.remarkText = remarkText;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // happens in the next step, so a true attachToParent with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(LayoutRes.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent above stays attached.
    return FragmentMainBinding.bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the id of the
    // view that was not found. When several views are missing, the order of the blocks below
    // decides which id the exception names.
    missingId: {
      id = ViewIds.avatar_view;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup. The result is cast to the declared type on assignment,
      // so a view of another class under this id throws ClassCastException instead of breaking
      // out.
      ImageFilterView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = ViewIds.primary_button;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ViewIds.secondary_button;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ViewIds.tertiary_button;
      MaterialButton tertiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = ViewIds.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.included_toolbar;
      // Looked up as a plain View because only the include's root is needed here; the nested
      // binding is built from it in the next step.
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method before the remaining ids
      // are checked.
      CommonTopBackBinding includedToolbarBinding = CommonTopBackBinding.bind(includedToolbar);

      id = ViewIds.banner_image;
      ImageFilterView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = ViewIds.icon_image;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.first_layer;
      Layer firstLayer = ViewBindings.findChildViewById(rootView, id);
      if (firstLayer == null) {
        break missingId;
      }

      id = ViewIds.second_layer;
      Layer secondLayer = ViewBindings.findChildViewById(rootView, id);
      if (secondLayer == null) {
        break missingId;
      }

      id = ViewIds.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = ViewIds.divider_middle;
      View dividerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (dividerMiddle == null) {
        break missingId;
      }

      id = ViewIds.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = ViewIds.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.list_view;
      // listView and gridView are both RecyclerView, so swapping their ids would still compile and
      // bind without error; only these id lines decide which list is which.
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = ViewIds.grid_view;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = ViewIds.title_text;
      // From here on every lookup is an AppCompatTextView and follows the same set-id, find,
      // break-on-null steps. Adding a view therefore means a new block here, a new field, a new
      // constructor parameter and an argument in the matching position.
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.subtitle_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.description_text;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.price_text;
      AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ViewIds.status_text;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ViewIds.date_text;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ViewIds.count_text;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = ViewIds.name_text;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.code_text;
      AppCompatTextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = ViewIds.summary_text;
      AppCompatTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = ViewIds.detail_text;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = ViewIds.note_text;
      AppCompatTextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = ViewIds.footer_text;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ViewIds.header_text;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = ViewIds.hint_text;
      // This one view also backs tvTitleAbsenceEvidence through the constructor.
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = ViewIds.error_text;
      AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = ViewIds.warning_text;
      AppCompatTextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      id = ViewIds.info_text;
      AppCompatTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = ViewIds.tip_text;
      AppCompatTextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = ViewIds.caption_text;
      AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = ViewIds.legend_text;
      AppCompatTextView legendText = ViewBindings.findChildViewById(rootView, id);
      if (legendText == null) {
        break missingId;
      }

      id = ViewIds.extra_text;
      AppCompatTextView extraText = ViewBindings.findChildViewById(rootView, id);
      if (extraText == null) {
        break missingId;
      }

      id = ViewIds.alt_text;
      AppCompatTextView altText = ViewBindings.findChildViewById(rootView, id);
      if (altText == null) {
        break missingId;
      }

      id = ViewIds.value_text;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ViewIds.unit_text;
      AppCompatTextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = ViewIds.footnote_text;
      AppCompatTextView footnoteText = ViewBindings.findChildViewById(rootView, id);
      if (footnoteText == null) {
        break missingId;
      }

      id = ViewIds.remark_text;
      AppCompatTextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = ViewIds.tag_text;
      // Getting past this check means all 44 lookups found their views.
      AppCompatTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException, which is not turned into the missing-id message. Arguments follow the
      // constructor's parameter order one to one.
      return new FragmentMainBinding((ConstraintLayout) rootView, avatarView, primaryButton,
          secondaryButton, tertiaryButton, contentLayout, includedToolbarBinding, bannerImage,
          iconImage, firstLayer, secondLayer, dividerTop, dividerMiddle, dividerBottom, scrollView,
          listView, gridView, titleText, subtitleText, descriptionText, priceText, statusText,
          dateText, countText, nameText, codeText, summaryText, detailText, noteText, footerText,
          headerText, hintText, errorText, warningText, infoText, tipText, captionText, legendText,
          extraText, altText, valueText, unitText, footnoteText, remarkText, tagText);
    }
    // Turns the integer id into its resource name so the message identifies the view. An id with
    // no resource entry would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the id's name, so a layout without one of the
    // required ids fails at bind time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
