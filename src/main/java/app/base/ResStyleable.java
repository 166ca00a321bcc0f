/*
 * Re-exports generated styleable entries so custom views read their XML attributes without naming
 * R. Each int[] field is the attribute list passed to obtainStyledAttributes. Each int field is an
 * index into the TypedArray that call returns, and it is valid only with the array whose name it
 * starts with. The fields hold the same arrays and indices as R.
 */
package app.base;

import com.solrivan.student.R;

/**
 * Attribute sets of the app's own custom views, by the names the views read them with.
 */
public final class ResStyleable {
  /**
   * The banner indicator takes separate width, height and background for normal and selected dots,
   * plus the spacing between dots.
   */
  public static final int[] BannerIndicatorView = R.styleable.BannerIndicatorView;
  public static final int BannerIndicatorView_normalBackground = R.styleable.BannerIndicatorView_normalBackground;
  public static final int BannerIndicatorView_normalHeight = R.styleable.BannerIndicatorView_normalHeight;
  public static final int BannerIndicatorView_normalWidth = R.styleable.BannerIndicatorView_normalWidth;
  public static final int BannerIndicatorView_selectedBackground = R.styleable.BannerIndicatorView_selectedBackground;
  public static final int BannerIndicatorView_selectedHeight = R.styleable.BannerIndicatorView_selectedHeight;
  public static final int BannerIndicatorView_selectedWidth = R.styleable.BannerIndicatorView_selectedWidth;
  public static final int BannerIndicatorView_spacing = R.styleable.BannerIndicatorView_spacing;
  /**
   * The guide view takes a target size, four margins and a corner radius.
   */
  public static final int[] GuideHomeView = R.styleable.GuideHomeView;
  public static final int GuideHomeView_cornerRadius = R.styleable.GuideHomeView_cornerRadius;
  public static final int GuideHomeView_marginBottom = R.styleable.GuideHomeView_marginBottom;
  public static final int GuideHomeView_marginEnd = R.styleable.GuideHomeView_marginEnd;
  public static final int GuideHomeView_marginStart = R.styleable.GuideHomeView_marginStart;
  public static final int GuideHomeView_marginTop = R.styleable.GuideHomeView_marginTop;
  public static final int GuideHomeView_targetHeight = R.styleable.GuideHomeView_targetHeight;
  public static final int GuideHomeView_targetWidth = R.styleable.GuideHomeView_targetWidth;
  /**
   * The net-line view takes a line count, a line width, a line colour and a highlight colour.
   */
  public static final int[] ImageNetLineView = R.styleable.ImageNetLineView;
  public static final int ImageNetLineView_highlightColor = R.styleable.ImageNetLineView_highlightColor;
  public static final int ImageNetLineView_lineColor = R.styleable.ImageNetLineView_lineColor;
  public static final int ImageNetLineView_lineCount = R.styleable.ImageNetLineView_lineCount;
  public static final int ImageNetLineView_lineWidth = R.styleable.ImageNetLineView_lineWidth;
  /**
   * TextViewPlus takes a width and height for each of its four sides.
   */
  public static final int[] TextViewPlus = R.styleable.TextViewPlus;
  public static final int TextViewPlus_bottomHeight = R.styleable.TextViewPlus_bottomHeight;
  public static final int TextViewPlus_bottomWidth = R.styleable.TextViewPlus_bottomWidth;
  public static final int TextViewPlus_leftHeight = R.styleable.TextViewPlus_leftHeight;
  public static final int TextViewPlus_leftWidth = R.styleable.TextViewPlus_leftWidth;
  public static final int TextViewPlus_rightHeight = R.styleable.TextViewPlus_rightHeight;
  public static final int TextViewPlus_rightWidth = R.styleable.TextViewPlus_rightWidth;
  public static final int TextViewPlus_topHeight = R.styleable.TextViewPlus_topHeight;
  public static final int TextViewPlus_topWidth = R.styleable.TextViewPlus_topWidth;
}
