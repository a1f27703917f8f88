// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description (only switched on or off).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
