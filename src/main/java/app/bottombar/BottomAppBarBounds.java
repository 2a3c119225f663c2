package app.bottombar;

/**
 * Holds four edge values as public floats, all starting at 0.
 */
public final class BottomAppBarBounds extends b8.e_2 implements Cloneable {
  public float top;
  public float right;
  public float bottom;
  public float left;
}
