// Stand-in for AAChartModel of AAChartCore (not served by the Maven registry): the chart's settings
// and data as the code sets them; nothing is drawn.
package com.github.aachartmodel.aainfographics.aachartcreator;

/**
 * Each fluent setter stores its value and returns this model so calls chain; fields left unset
 * stay null, and nothing here draws the chart.
 */
public class AAChartModel {
    public AAChartType chartType;
    public Boolean legendEnabled;
    public String yAxisTitle;
    public String[] categories;
    public Object[] series;
    public Boolean xAxisLabelsEnabled, gradientColorEnable, dataLabelsEnabled;
    public Object[] colorsTheme;
    public AAChartSymbolType markerSymbol;
    public AAChartSymbolStyleType markerSymbolStyle;
    public Float markerRadius;

    public AAChartModel chartType(AAChartType chartType) { this.chartType = chartType; return this; }
    public AAChartModel legendEnabled(Boolean legendEnabled) { this.legendEnabled = legendEnabled; return this; }
    public AAChartModel yAxisTitle(String yAxisTitle) { this.yAxisTitle = yAxisTitle; return this; }
    public AAChartModel categories(String[] categories) { this.categories = categories; return this; }
    public AAChartModel series(Object[] series) { this.series = series; return this; }
    public AAChartModel colorsTheme(Object[] colorsTheme) { this.colorsTheme = colorsTheme; return this; }
    public AAChartModel markerSymbol(AAChartSymbolType markerSymbol) { this.markerSymbol = markerSymbol; return this; }
    public AAChartModel markerSymbolStyle(AAChartSymbolStyleType markerSymbolStyle) { this.markerSymbolStyle = markerSymbolStyle; return this; }
    public AAChartModel markerRadius(Float markerRadius) { this.markerRadius = markerRadius; return this; }
}
