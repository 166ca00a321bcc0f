// Stand-in for AAChartModel of AAChartCore (not served by the Maven registry): the chart's settings
// and data as the code sets them; nothing is drawn.
package com.github.aachartmodel.aainfographics.aachartcreator;

public class AAChartModel {
    public AAChartType chartType;
    public Boolean legendEnabled;
    public String yAxisTitle;
    public String[] categories;
    public Object[] series;
}
