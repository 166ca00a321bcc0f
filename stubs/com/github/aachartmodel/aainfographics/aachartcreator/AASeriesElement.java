// Stand-in for AASeriesElement of AAChartCore (not served by the Maven registry): one data series, kept as set.
package com.github.aachartmodel.aainfographics.aachartcreator;

public class AASeriesElement {
    public String name;
    public Object[] data;
    public Object color, fillColor;

    public AASeriesElement name(String name) { this.name = name; return this; }

    public AASeriesElement data(Object[] data) { this.data = data; return this; }

    public AASeriesElement color(Object color) { this.color = color; return this; }

    public AASeriesElement fillColor(Object fillColor) { this.fillColor = fillColor; return this; }
}
