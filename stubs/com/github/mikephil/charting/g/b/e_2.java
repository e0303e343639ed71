// Stand-in for MPAndroidChart 3.0's ILineDataSet (not served by any registry): the type that
// LineData holds; LineDataSet (d.k) implements it.
package com.github.mikephil.charting.g.b;

public interface e_2 {
}
