// Stand-in for AAOptionsConstructor of AAChartCore (not served by the Maven registry): wraps the
// model in the options the chart view draws, with the column options the code adjusts.
package com.github.aachartmodel.aainfographics.aachartcreator;

public final class AAOptionsConstructor {
    private AAOptionsConstructor() {}

    public static AAOptions configureChartOptions(AAChartModel model) {
        return new AAOptions(model);
    }
}
