// Stand-in for AAChartSymbolType of AAChartCore (not served by the Maven registry): the marker symbols the code uses.
package com.github.aachartmodel.aainfographics.aachartcreator;

public enum AAChartSymbolType { Circle }
