/*
 * Holds four public float edge values on a clonable edge treatment and adds no other behavior.
 */
package app.bottombar;

import com.google.android.material.shape.EdgeTreatment;

public final class BottomAppBarBounds extends EdgeTreatment implements Cloneable {
  public float top;
  public float right;
  public float bottom;
  public float left;
}
