// Stand-in for AAGradientColor of AAChartCore (not served by the Maven registry): a linear gradient
// as the map of direction and colour stops the library hands to the chart.
package com.github.aachartmodel.aainfographics.aatools;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AAGradientColor {
    private AAGradientColor() {}

    public static Map<String, Object> linearGradient(AALinearGradientDirection direction, String startColor, String endColor) {
        Map<String, Object> gradient = new LinkedHashMap<>();
        gradient.put("direction", direction);
        gradient.put("stops", new Object[][] {{0, startColor}, {1, endColor}});
        return gradient;
    }
}
