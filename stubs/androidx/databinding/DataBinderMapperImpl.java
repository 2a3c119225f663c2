/*
 * Stand-in for androidx.databinding.DataBinderMapperImpl, which the data binding compiler generates
 * for the app: it asks the app's own mapper, com.jalvomex.DataBinderMapperImpl, and the mappers
 * that one depends on, in turn. The app's mapper is looked up by name, as the runtime does for
 * feature modules. Until it compiles (its bindings of the video, timeline and waveform views wait on
 * those views), the layouts whose bindings already compile are bound through the table below; the
 * table goes once the app's mapper is in the build.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import app.databinding.*;

public class DataBinderMapperImpl extends DataBinderMapper {
    private final List<DataBinderMapper> mappers = new ArrayList<>();

    private static final SparseArray<BiFunction<DataBindingComponent, View, ViewDataBinding>> COMPILED = new SparseArray<>();

    static {
        COMPILED.put(R.layout.dialog_video_process, ProcessStopBinding::new);
        COMPILED.put(R.layout.fragment_home, HomeBinding::new);
        COMPILED.put(R.layout.row_nav_menu, NavItemBinding::new);
        COMPILED.put(R.layout.fragment_all_video, AllVideosBinding::new);
        COMPILED.put(R.layout.fragment_downloaded, DownloadedListBinding::new);
        COMPILED.put(R.layout.row_downloaded_video, DownloadedVideoBinding::new);
        COMPILED.put(R.layout.activity_extract_image, ExtractImageBinding::new);
        COMPILED.put(R.layout.row_extract_image, ExtractItemBinding::new);
        COMPILED.put(R.layout.activity_gif_convert, GifConvertBinding::new);
        COMPILED.put(R.layout.activity_merge_video, MergeVideoBinding::new);
        COMPILED.put(R.layout.fragment_my_downloads, MyDownloadsBinding::new);
        COMPILED.put(R.layout.fragment__finis_video_detail, VideoDetailBinding::new);
        COMPILED.put(R.layout.activity_finish_video_detail, VideoDetailBinding2::new);
        COMPILED.put(R.layout.dialog_bottom_sheet_warning, WarningDialogBinding::new);
        COMPILED.put(R.layout.row_downloading, FileItemBinding::new);
        COMPILED.put(R.layout.row_merge_audio, MergeAudioItemBinding::new);
        COMPILED.put(R.layout.activity_extract_audio, ExtractAudioBinding::new);
    }

    public DataBinderMapperImpl() {
        try {
            add((DataBinderMapper) Class.forName("com.jalvomex.DataBinderMapperImpl").getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            mappers.add(new DataBinderMapper() {
                @Override
                public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
                    BiFunction<DataBindingComponent, View, ViewDataBinding> binding = COMPILED.get(layoutId);
                    return binding == null ? null : binding.apply(bindingComponent, view);
                }

                @Override
                public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
                    return null;
                }
            });
        }
    }

    private void add(DataBinderMapper mapper) {
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            add(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
