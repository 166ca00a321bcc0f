// Stand-in for AAChartView of AAChartCore (com.github.aachartmodel, not served by the Maven registry):
// the chart view, a WebView as in the library; only what the code calls. It keeps the options it
// is given to draw (the library renders them with Highcharts in the WebView; nothing is drawn here).
package com.github.aachartmodel.aainfographics.aachartcreator;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AAChartView extends WebView {
    public AAChartView(Context context) {
        super(context);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The options last drawn, or null. */
    public AAOptions options;

    public void aa_drawChartWithChartOptions(AAOptions options) {
        this.options = options;
    }

    public void aa_drawChartWithChartModel(AAChartModel model) {
        aa_drawChartWithChartOptions(AAOptionsConstructor.configureChartOptions(model));
    }
}
