// Stand-in for MPAndroidChart v3.0.x (not served by the registry): the chart description component (only its enabled flag is used).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
