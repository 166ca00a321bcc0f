// Stand-in for AAChartType of AAChartCore (not served by the Maven registry): the chart types the code uses.
package com.github.aachartmodel.aainfographics.aachartcreator;

public enum AAChartType { Column, Pie, Area }
