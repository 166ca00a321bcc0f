/*
 * Collects int id constants under one abstract class so other code can refer to them through these
 * names. Most fields copy an entry of the generated R.id class. The res* block holds fixed integer
 * literals instead, so regenerating R leaves those values as they are. Several fields read the
 * same R.id entry, so two names can hold one value, and a lookup through either name reaches the
 * same id.
 */
package app.base;

import com.solrivan.student.R;

/**
 * Abstract, so it can't be instantiated directly; it is used only for its static final fields.
 */
public abstract class ResourceIds {
  // Cloud drive.
  public static final int layer_option_1 = R.id.layer1;
  /**
   * layer_option_1 to layer_option_5 read R.id.layer1 to R.id.layer5. These are the same entries
   * as the layer1 to layer5 fields further down, so each pair is always equal.
   */
  public static final int layer_option_2 = R.id.layer2;
  public static final int layer_option_3 = R.id.layer3;
  public static final int layer_option_4 = R.id.layer4;
  public static final int layer_option_5 = R.id.layer5;
  public static final int root_layout = R.id.root_layout;
  /**
   * Start of the literal block: every res* field is a plain integer, not an R reference, so it
   * keeps its value whatever the R class holds.
   */
  public static final int resA = 2131362330;

  /**
   * Each letter has three fields, resX, resX0 and resX1, and no single offset links them; for A
   * they are 2131362330, 2131362615 and 2131363481.
   */
  public static final int resA0 = 2131362615;

  public static final int resA1 = 2131363481;

  /**
   * resA to resP rise by exactly one each, from 2131362330 to 2131362345, but that stepping does
   * not hold across the whole block.
   */
  public static final int resB = 2131362331;

  public static final int resB0 = 2131362616;

  public static final int resB1 = 2131363498;

  public static final int resC = 2131362332;

  public static final int resC0 = 2131362624;

  public static final int resC1 = 2131363500;

  public static final int resD = 2131362333;

  public static final int resD0 = 2131362626;

  public static final int resD1 = 2131363509;

  public static final int resE = 2131362334;

  public static final int resE0 = 2131362627;

  public static final int resE1 = 2131363514;

  public static final int resF = 2131362335;

  public static final int resF0 = 2131362628;

  public static final int resF1 = 2131363534;

  public static final int resG = 2131362336;

  public static final int resG0 = 2131362629;

  public static final int resG1 = 2131363535;

  public static final int resH = 2131362337;

  public static final int resH0 = 2131362640;

  public static final int resH1 = 2131363546;

  public static final int resI = 2131362338;

  public static final int resI0 = 2131362652;

  public static final int resI1 = 2131363547;

  public static final int resJ = 2131362339;

  public static final int resJ0 = 2131362660;

  public static final int resJ1 = 2131363550;

  public static final int resK = 2131362340;

  public static final int resK0 = 2131362661;

  public static final int resK1 = 2131363558;

  public static final int resL = 2131362341;

  public static final int resL0 = 2131362662;

  public static final int resL1 = 2131363559;

  public static final int resM = 2131362342;

  public static final int resM0 = 2131362676;

  public static final int resM1 = 2131363560;

  public static final int resN = 2131362343;

  public static final int resN0 = 2131362677;

  public static final int resN1 = 2131363561;

  public static final int resO = 2131362344;

  public static final int resO0 = 2131362689;

  public static final int resO1 = 2131363562;

  public static final int resP = 2131362345;

  public static final int resP0 = 2131362691;

  public static final int resP1 = 2131363563;

  /**
   * The step breaks here: resP is 2131362345 and resQ is 2131362348, so no field can be worked out
   * from another by adding a letter offset.
   */
  public static final int resQ = 2131362348;

  public static final int resQ0 = 2131362701;

  public static final int resQ1 = 2131363582;

  /**
   * resQ to resZ again rise by one each, ending at 2131362357 for resZ.
   */
  public static final int resR = 2131362349;

  public static final int resR0 = 2131362705;

  public static final int resR1 = 2131363591;

  public static final int resS = 2131362350;

  public static final int resS0 = 2131362706;

  public static final int resS1 = 2131363609;

  public static final int resT = 2131362351;

  public static final int resT0 = 2131362722;

  public static final int resT1 = 2131363615;

  public static final int resU = 2131362352;

  public static final int resU0 = 2131362729;

  public static final int resU1 = 2131363628;

  public static final int resV = 2131362353;

  public static final int resV0 = 2131362732;

  public static final int resV1 = 2131363629;

  public static final int resW = 2131362354;

  /**
   * The 0 series is irregular too: resV0 is 2131362732 but resW0 jumps to 2131362909.
   */
  public static final int resW0 = 2131362909;

  public static final int resW1 = 2131363630;

  public static final int resX = 2131362355;

  public static final int resX0 = 2131362969;

  public static final int resX1 = 2131363633;

  public static final int resY = 2131362356;

  public static final int resY0 = 2131362970;

  public static final int resY1 = 2131363699;

  public static final int resZ = 2131362357;

  public static final int resZ0 = 2131362980;

  public static final int resZ1 = 2131363713;

  /**
   * The lower-case groups follow the same three-field pattern, and every plain lower-case value,
   * starting here at 2131361944, lies below resA.
   */
  public static final int resLowerA = 2131361944;

  public static final int resLowerA0 = 2131362359;

  public static final int resLowerA1 = 2131363002;

  /**
   * Gaps between lower-case letters vary: resLowerA to resLowerB is 8 (2131361944 to 2131361952),
   * while resLowerE to resLowerF is 105.
   */
  public static final int resLowerB = 2131361952;

  public static final int resLowerB0 = 2131362360;

  public static final int resLowerB1 = 2131363003;

  public static final int resLowerC = 2131361957;

  public static final int resLowerC0 = 2131362361;

  public static final int resLowerC1 = 2131363019;

  public static final int resLowerD = 2131361960;

  public static final int resLowerD0 = 2131362362;

  public static final int resLowerD1 = 2131363166;

  public static final int resLowerE = 2131361961;

  public static final int resLowerE0 = 2131362363;

  public static final int resLowerE1 = 2131363275;

  public static final int resLowerF = 2131362066;

  public static final int resLowerF0 = 2131362364;

  public static final int resLowerF1 = 2131363277;

  public static final int resLowerG = 2131362073;

  public static final int resLowerG0 = 2131362365;

  public static final int resLowerG1 = 2131363279;

  public static final int resLowerH = 2131362139;

  /**
   * resLowerA0 to resLowerG0 run one apart, from 2131362359 to 2131362365, but resLowerH0 skips to
   * 2131362367.
   */
  public static final int resLowerH0 = 2131362367;

  public static final int resLowerH1 = 2131363280;

  public static final int resLowerI = 2131362140;

  public static final int resLowerI0 = 2131362399;

  public static final int resLowerI1 = 2131363281;

  public static final int resLowerJ = 2131362142;

  public static final int resLowerJ0 = 2131362436;

  public static final int resLowerJ1 = 2131363310;

  public static final int resLowerK = 2131362144;

  public static final int resLowerK0 = 2131362514;

  public static final int resLowerK1 = 2131363315;

  public static final int resLowerL = 2131362146;

  public static final int resLowerL0 = 2131362520;

  public static final int resLowerL1 = 2131363316;

  public static final int resLowerM = 2131362151;

  public static final int resLowerM0 = 2131362522;

  public static final int resLowerM1 = 2131363318;

  public static final int resLowerN = 2131362290;

  public static final int resLowerN0 = 2131362538;

  public static final int resLowerN1 = 2131363320;

  public static final int resLowerO = 2131362300;

  public static final int resLowerO0 = 2131362556;

  public static final int resLowerO1 = 2131363366;

  /**
   * From resLowerP (2131362319) through resLowerZ (2131362329) the plain values rise by one, and
   * resA (2131362330) continues that same run.
   */
  public static final int resLowerP = 2131362319;

  public static final int resLowerP0 = 2131362559;

  public static final int resLowerP1 = 2131363370;

  public static final int resLowerQ = 2131362320;

  public static final int resLowerQ0 = 2131362560;

  public static final int resLowerQ1 = 2131363374;

  public static final int resLowerR = 2131362321;

  public static final int resLowerR0 = 2131362561;

  public static final int resLowerR1 = 2131363391;

  public static final int resLowerS = 2131362322;

  public static final int resLowerS0 = 2131362564;

  public static final int resLowerS1 = 2131363402;

  public static final int resLowerT = 2131362323;

  public static final int resLowerT0 = 2131362567;

  public static final int resLowerT1 = 2131363416;

  public static final int resLowerU = 2131362324;

  public static final int resLowerU0 = 2131362588;

  public static final int resLowerU1 = 2131363417;

  public static final int resLowerV = 2131362325;

  public static final int resLowerV0 = 2131362589;

  public static final int resLowerV1 = 2131363457;

  public static final int resLowerW = 2131362326;

  public static final int resLowerW0 = 2131362596;

  public static final int resLowerW1 = 2131363459;

  public static final int resLowerX = 2131362327;

  public static final int resLowerX0 = 2131362597;

  public static final int resLowerX1 = 2131363466;

  public static final int resLowerY = 2131362328;

  public static final int resLowerY0 = 2131362598;

  public static final int resLowerY1 = 2131363476;

  public static final int resLowerZ = 2131362329;

  public static final int resLowerZ0 = 2131362601;

  /**
   * resLowerZ1 (2131363477) is below resA1 (2131363481), so the whole lower-case 1 series sits
   * below the upper-case one, as the 0 series does.
   */
  public static final int resLowerZ1 = 2131363477;

  /**
   * From here each field copies an R.id entry, mostly of the same name; if that entry is renamed
   * or removed, this class no longer compiles.
   */
  public static final int avatar_image = R.id.avatar_image;

  public static final int back = R.id.back;

  public static final int cancel_button = R.id.cancel_button;

  public static final int cancel_text = R.id.cancel_text;

  public static final int captionText = R.id.captionText;

  public static final int cardTitleText = R.id.cardTitleText;

  public static final int chart_view = R.id.chart_view;

  public static final int check_image = R.id.check_image;

  public static final int confirm_button = R.id.confirm_button;

  public static final int containerLayout = R.id.containerLayout;

  /**
   * contentFrame and content_frame read two different R.id entries, so they are distinct ids
   * despite the near-identical names; the same holds for recyclerView and recycler_view.
   */
  public static final int contentFrame = R.id.contentFrame;

  public static final int content_frame = R.id.content_frame;

  public static final int content_image = R.id.content_image;

  public static final int content_text = R.id.content_text;

  /**
   * tvOne near the end of the class reads this same R.id.counterText entry, so both fields are
   * always equal.
   */
  public static final int counterText = R.id.counterText;

  public static final int counterValueText = R.id.counterValueText;

  public static final int cover_image = R.id.cover_image;
  /**
   * count_text is a separate entry from counterText and counterValueText, not an alias of either.
   */
  public static final int count_text = R.id.count_text;

  /**
   * Aliased by cancel at the end of the class, which also reads R.id.detailText.
   */
  public static final int detailText = R.id.detailText;

  /**
   * dividedText1 to dividedText3 each have a second name at the end of the class: tv_share,
   * tv_editor and tv_delete.
   */
  public static final int dividedText1 = R.id.dividedText1;

  public static final int dividedText2 = R.id.dividedText2;

  public static final int dividedText3 = R.id.dividedText3;

  /**
   * view_divider at the end of the class holds this same value.
   */
  public static final int divider = R.id.divider;

  public static final int fifthText = R.id.fifthText;

  public static final int firstImage = R.id.firstImage;

  public static final int fourthLabel = R.id.fourthLabel;

  public static final int headerLayout = R.id.headerLayout;

  /**
   * tvTitle at the end of the class reads this same entry, so code using either name finds the
   * same view.
   */
  public static final int headerText = R.id.headerText;

  public static final int iconView = R.id.iconView;

  public static final int imageFilter = R.id.imageFilter;

  public static final int imageFilterRoot = R.id.imageFilterRoot;

  public static final int imageFilterText = R.id.imageFilterText;

  public static final int imageLeft = R.id.imageLeft;

  public static final int imageRight = R.id.imageRight;

  public static final int imageTextRoot = R.id.imageTextRoot;

  public static final int imageTitleText = R.id.imageTitleText;

  public static final int imageView = R.id.imageView;

  public static final int infoText1 = R.id.infoText1;

  public static final int infoText2 = R.id.infoText2;

  public static final int infoText3 = R.id.infoText3;

  public static final int infoText4 = R.id.infoText4;

  public static final int innerLayout = R.id.innerLayout;

  public static final int itemTitleText = R.id.itemTitleText;

  public static final int item_list = R.id.item_list;

  public static final int iv_triangle = R.id.iv_triangle;

  /**
   * Equal to layer_option_1 at the top; the two names can be used interchangeably.
   */
  public static final int layer1 = R.id.layer1;

  public static final int layer2 = R.id.layer2;

  public static final int layer3 = R.id.layer3;

  public static final int layer4 = R.id.layer4;

  public static final int layer5 = R.id.layer5;

  /**
   * layerImage1 to layerImage5 and layerText1 to layerText5 match layer1 to layer5 by number, but
   * each is its own R.id entry with its own value.
   */
  public static final int layerImage1 = R.id.layerImage1;

  public static final int layerImage2 = R.id.layerImage2;

  public static final int layerImage3 = R.id.layerImage3;

  public static final int layerImage4 = R.id.layerImage4;

  public static final int layerImage5 = R.id.layerImage5;

  /**
   * layerImageFilter is a different entry from imageFilter, imageFilterRoot and imageFilterText
   * above.
   */
  public static final int layerImageFilter = R.id.layerImageFilter;

  public static final int layerText1 = R.id.layerText1;

  public static final int layerText2 = R.id.layerText2;

  public static final int layerText3 = R.id.layerText3;

  public static final int layerText4 = R.id.layerText4;

  public static final int layerText5 = R.id.layerText5;

  public static final int left_image = R.id.left_image;

  public static final int listView = R.id.listView;

  public static final int name_text = R.id.name_text;

  public static final int name_view = R.id.name_view;

  public static final int overlayLayer = R.id.overlayLayer;

  public static final int photoView = R.id.photoView;

  public static final int primaryText = R.id.primaryText;

  public static final int progressBar = R.id.progressBar;

  public static final int rank_text = R.id.rank_text;

  public static final int recyclerView = R.id.recyclerView;

  public static final int recycler_view = R.id.recycler_view;

  public static final int refresh_layout = R.id.refresh_layout;

  public static final int right_image = R.id.right_image;

  public static final int right_text = R.id.right_text;

  public static final int score_text = R.id.score_text;

  public static final int score_view = R.id.score_view;

  public static final int searchActionText = R.id.searchActionText;

  public static final int searchInput = R.id.searchInput;

  public static final int searchLabelText = R.id.searchLabelText;

  public static final int secondImage = R.id.secondImage;

  public static final int secondLabel = R.id.secondLabel;

  public static final int secondText = R.id.secondText;

  public static final int secondaryText = R.id.secondaryText;

  public static final int statusText = R.id.statusText;

  public static final int subtitleText = R.id.subtitleText;

  public static final int tab_indicator = R.id.tab_indicator;

  public static final int tab_text = R.id.tab_text;

  public static final int thirdImage = R.id.thirdImage;

  public static final int thirdLabel = R.id.thirdLabel;

  public static final int thirdText = R.id.thirdText;

  public static final int time_text = R.id.time_text;

  /**
   * title, titleText and title_text are three separate R.id entries; using the wrong one reaches a
   * different view.
   */
  public static final int title = R.id.title;

  public static final int titleText = R.id.titleText;

  public static final int title_text = R.id.title_text;

  /**
   * The tv_dialog_* entries are separate from cancel_button, cancel_text and confirm_button above.
   */
  public static final int tv_dialog_cancel = R.id.tv_dialog_cancel;

  public static final int tv_dialog_confirm = R.id.tv_dialog_confirm;

  public static final int tv_dialog_title = R.id.tv_dialog_title;

  public static final int tv_tab_name = R.id.tv_tab_name;

  public static final int tv_web_desc = R.id.tv_web_desc;

  public static final int tv_web_title = R.id.tv_web_title;

  public static final int web_view = R.id.web_view;
  public static final int loadingImage = R.id.loadingImage;

  /**
   * The pop* fields each read an R.id entry of the same name and have no aliases in this class.
   */
  public static final int popButtonLayout = R.id.popButtonLayout;

  public static final int popContent = R.id.popContent;

  public static final int popExtraButton = R.id.popExtraButton;

  public static final int popLeftButton = R.id.popLeftButton;

  public static final int popMessage = R.id.popMessage;

  public static final int popRightButton = R.id.popRightButton;

  public static final int popTitle = R.id.popTitle;

  /**
   * bottomContainer and guideContainer are camel-case names for the snake-case entries
   * bottom_container and guide_container, so a search for one spelling misses the other.
   */
  public static final int bottomContainer = R.id.bottom_container;
  public static final int guideContainer = R.id.guide_container;
  /**
   * Alias: tvTitle reads R.id.headerText, so it equals headerText; the field name gives no hint of
   * the entry it holds.
   */
  public static final int tvTitle = R.id.headerText;

  /**
   * tvOne and tvTwo alias counterText and counterValueText respectively.
   */
  public static final int tvOne = R.id.counterText;

  public static final int tvTwo = R.id.counterValueText;

  /**
   * cancel reads R.id.detailText, not cancel_button or cancel_text, so it equals detailText.
   */
  public static final int cancel = R.id.detailText;

  /**
   * Same value as divider.
   */
  public static final int view_divider = R.id.divider;

  /**
   * tv_share, tv_editor and tv_delete alias dividedText1, dividedText2 and dividedText3 in that
   * order; swapping the right-hand sides would swap which view each name reaches.
   */
  public static final int tv_share = R.id.dividedText1;

  public static final int tv_editor = R.id.dividedText2;

  public static final int tv_delete = R.id.dividedText3;
}
