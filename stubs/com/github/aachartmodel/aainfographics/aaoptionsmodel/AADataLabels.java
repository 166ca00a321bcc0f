// Stand-in for AADataLabels of AAChartCore (not served by the Maven registry): a series' data labels, on or off.
package com.github.aachartmodel.aainfographics.aaoptionsmodel;

public class AADataLabels {
    public Boolean enabled;

    public AADataLabels enabled(Boolean enabled) { this.enabled = enabled; return this; }
}
