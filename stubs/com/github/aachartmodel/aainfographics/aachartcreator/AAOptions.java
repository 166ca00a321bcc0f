// Stand-in for AAOptions of AAChartCore (not served by the Maven registry): the model and the plot
// options (column padding) the code sets.
package com.github.aachartmodel.aainfographics.aachartcreator;

public class AAOptions {
    public final AAChartModel model;
    public AAPlotOptions plotOptions = new AAPlotOptions();

    AAOptions(AAChartModel model) { this.model = model; }

    public static class AAPlotOptions {
        public AAColumn column = new AAColumn();
    }

    public static class AAColumn {
        public Float groupPadding, pointPadding;
    }
}
