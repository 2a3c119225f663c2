/* Stand-in for the Crystal range seekbar library (no registry serves it): told the selected range of a CrystalRangeSeekbar. */
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
