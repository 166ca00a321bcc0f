// Stand-in for AALinearGradientDirection of AAChartCore (not served by the Maven registry).
package com.github.aachartmodel.aainfographics.aatools;

public enum AALinearGradientDirection { ToBottom }
