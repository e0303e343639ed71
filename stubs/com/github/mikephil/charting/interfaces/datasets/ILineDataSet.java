// Stand-in for MPAndroidChart 3.0's ILineDataSet (not served by any registry): the type that
// LineData holds; LineDataSet implements it.
package com.github.mikephil.charting.interfaces.datasets;

/**
 * Declares no methods here, unlike MPAndroidChart's ILineDataSet.
 */
public interface ILineDataSet {
}
