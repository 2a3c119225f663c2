/* Stand-in for the Crystal range seekbar library (no registry serves it): told the value of a CrystalSeekbar. */
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnSeekbarChangeListener {
    void valueChanged(Number value);
}
