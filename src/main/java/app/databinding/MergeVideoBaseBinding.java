/*
 * Abstract data binding exposing two buttons, a nested AdBinding and a RecyclerView as final
 * fields. Its static inflate method builds activity_merge_video with no parent and returns the
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import databinding.AdBinding;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

public abstract class MergeVideoBaseBinding extends ViewDataBinding {
    public final AppCompatButton btnSelectVideo;
    public final AppCompatButton btnMergeVideos;
    public final AdBinding adMobBanner;
    public final RecyclerView rvList;

    /**
     * Parameter names differ from the fields they fill: addButton goes to btnSelectVideo,
     * nextButton to btnMergeVideos, adBinding to adMobBanner and videoList to rvList.
     */
    public MergeVideoBaseBinding(Object _bindingComponent, View _root, AppCompatButton addButton, AppCompatButton nextButton, AdBinding adBinding, RecyclerView videoList) {
        super(_bindingComponent,_root,0);
        this.btnSelectVideo=addButton;
        this.btnMergeVideos=nextButton;
        this.adMobBanner=adBinding;
        this.rvList=videoList;
    }

    public static MergeVideoBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_merge_video, null, false, null);
    }
}
