// Stand-in for AAChartSymbolStyleType of AAChartCore (not served by the Maven registry): the marker styles the code uses.
package com.github.aachartmodel.aainfographics.aachartcreator;

public enum AAChartSymbolStyleType { InnerBlank }
