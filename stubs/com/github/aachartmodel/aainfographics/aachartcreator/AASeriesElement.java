// Stand-in for AASeriesElement of AAChartCore (not served by the Maven registry): one data series, kept as set.
package com.github.aachartmodel.aainfographics.aachartcreator;

/**
 * Each chained setter stores its argument unchanged in a public field and returns this, so calls
 * can be strung together; nothing checks or renders the values.
 */
public class AASeriesElement {
    public String name;
    public Object[] data;
    public Object color, fillColor;

    public AASeriesElement name(String name) { this.name = name; return this; }

    public AASeriesElement data(Object[] data) { this.data = data; return this; }

    public AASeriesElement color(Object color) { this.color = color; return this; }

    public AASeriesElement fillColor(Object fillColor) { this.fillColor = fillColor; return this; }
    public String innerSize;
    public com.github.aachartmodel.aainfographics.aaoptionsmodel.AADataLabels dataLabels;
    public Boolean showInLegend, allowPointSelect;
    public AASeriesElement innerSize(String innerSize) { this.innerSize = innerSize; return this; }
    public AASeriesElement dataLabels(com.github.aachartmodel.aainfographics.aaoptionsmodel.AADataLabels dataLabels) { this.dataLabels = dataLabels; return this; }
    public AASeriesElement showInLegend(Boolean showInLegend) { this.showInLegend = showInLegend; return this; }
    public AASeriesElement allowPointSelect(Boolean allowPointSelect) { this.allowPointSelect = allowPointSelect; return this; }
}
