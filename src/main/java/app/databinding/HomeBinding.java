/*
 * Concrete binding for the home screen on top of CardRecyclerBindingBase. Eleven ids map into a
 * twelve-slot array, yet only five slots reach the base: the ad include wrapped by AdBinding, two
 * CardViews and two RecyclerViews; the images, title texts and inner layout are located but not
 * kept. The root is then tagged and a first rebind scheduled, which only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import databinding.AdBinding;

public final class HomeBinding extends CardRecyclerBindingBase  {

    // view id -> slot in the bindings array
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.clu_ad, 1);
        viewIds.put(R.id.homelinearlayout, 2);
        viewIds.put(R.id.cv_main_video_editor, 3);
        viewIds.put(R.id.videoediterimg, 4);
        viewIds.put(R.id.tvtitlevideoeditor, 5);
        viewIds.put(R.id.cv_main_change_formate, 6);
        viewIds.put(R.id.converttypeimg, 7);
        viewIds.put(R.id.tvtitlechangetype, 8);
        viewIds.put(R.id.homerecycleview, 9);
        viewIds.put(R.id.tvrecentvideo, 10);
        viewIds.put(R.id.recycleview_recentVideo, 11);
    }
    public long dirtyFlags = -1L;

    public HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 is the eleven ids plus slot 0 for the top ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(root, 12, viewIds));
    }
    private HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base order, so the card in slot 6 comes before the card in slot 3,
        // and the list in slot 9 before slot 11; a missing clu_ad view gives a null ad binding.
        super(bindingComponent, root
            , bindings[1] != null ? AdBinding.bind((View) bindings[1]) : null
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.video.editor.trim.video.video.cut.extract.audio.free.R.id.dataBinding, this);
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
}
