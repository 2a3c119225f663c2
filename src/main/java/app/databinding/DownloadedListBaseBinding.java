package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base for the downloaded-videos list layout.
 */
public abstract class DownloadedListBaseBinding extends ViewDataBinding {
  /**
   * Always 0; nothing here changes it.
   */
  public static final int defaultId = 0;
  public final RecyclerView recyclerView;

  public DownloadedListBaseBinding(
      Object component, View view, RecyclerView recyclerView) {
    // The first argument is always 0, and component is passed after the root view.
    super(component, view, 0);
    this.recyclerView = recyclerView;
  }
}
