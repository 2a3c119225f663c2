/*
 * Maps an Android layout resource id and its inflated root view to the generated binding object
 * for that layout. A static SparseIntArray maps each of 24 R.layout ids to a private constant from
 * 1 to 24. The single-view getDataBinder switches on that constant, checks that the root view's
 * tag names the same layout, and constructs the binding class chosen for it. collectDependencies
 * names one further mapper, the data binding library's base adapters mapper. The table is filled
 * in the static initializer, so it is complete before either getDataBinder can read it.
 */
package com.jalvomex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.video.editor.trim.video.video.cut.extract.audio.free.R;

import app.databinding.AddWatermarkBinding;
import app.databinding.AllVideosBinding;
import app.databinding.AudioVideoMergeBinding;
import app.databinding.CutVideoBinding;
import app.databinding.DownloadedListBinding;
import app.databinding.DownloadedVideoBinding;
import app.databinding.EditVideoBinding;
import app.databinding.ExtractAudioBinding;
import app.databinding.ExtractImageBinding;
import app.databinding.ExtractItemBinding;
import app.databinding.FileItemBinding;
import app.databinding.FinishVideoBinding;
import app.databinding.FinishVideoDetailBinding;
import app.databinding.GifConvertBinding;
import app.databinding.HomeBinding;
import app.databinding.MergeAudioItemBinding;
import app.databinding.MergeVideoBinding;
import app.databinding.MyDownloadsBinding;
import app.databinding.NavItemBinding;
import app.databinding.ProcessStopBinding;
import app.databinding.SplitVideoBinding;
import app.databinding.VideoDetailBinding;
import app.databinding.VideoEditBinding;
import app.databinding.WarningDialogBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper; collectDependencies and both
 * getDataBinder overloads override its methods.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, so 0 can only mean an unknown layout. Each constant must be unique and must appear both
   * in the static table and as a case label in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYADDWATERMARK = 1;

  private static final int LAYOUT_ACTIVITYALLFUNCTION = 2;

  private static final int LAYOUT_ACTIVITYAUDIOVIDEOMERGE = 3;

  private static final int LAYOUT_ACTIVITYEDITVIDEO = 4;

  private static final int LAYOUT_ACTIVITYEXTRACTAUDIO = 5;

  private static final int LAYOUT_ACTIVITYEXTRACTIMAGE = 6;

  private static final int LAYOUT_ACTIVITYFINISHVIDEODETAIL = 7;

  private static final int LAYOUT_ACTIVITYGIFCONVERT = 8;

  private static final int LAYOUT_ACTIVITYMERGEVIDEO = 9;

  private static final int LAYOUT_ACTIVITYSPLITVIDEO = 10;

  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 11;

  private static final int LAYOUT_DIALOGBOTTOMSHEETWARNING = 12;

  private static final int LAYOUT_DIALOGVIDEOPROCESS = 13;

  private static final int LAYOUT_FRAGMENTFINISVIDEODETAIL = 14;

  private static final int LAYOUT_FRAGMENTALLVIDEO = 15;

  private static final int LAYOUT_FRAGMENTDOWNLOADED = 16;

  private static final int LAYOUT_FRAGMENTHOME = 17;

  private static final int LAYOUT_FRAGMENTMYDOWNLOADS = 18;

  private static final int LAYOUT_ROWDOWNLOADEDVIDEO = 19;

  private static final int LAYOUT_ROWDOWNLOADING = 20;

  private static final int LAYOUT_ROWEXTRACTIMAGE = 21;

  private static final int LAYOUT_ROWMERGEAUDIO = 22;

  private static final int LAYOUT_ROWMERGEVIDEO = 23;

  private static final int LAYOUT_ROWNAVMENU = 24;

  /**
   * Keyed by R.layout id and valued by one of the constants above. The initial capacity of 24
   * equals the number of entries put below, one per constant.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Adding a layout takes three steps that must agree: a new constant, a put here, and a case
    // with its tag string in getDataBinder. A put without a case makes the single-view lookup fall
    // through the switch to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_watermark, LAYOUT_ACTIVITYADDWATERMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_function, LAYOUT_ACTIVITYALLFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_video_merge, LAYOUT_ACTIVITYAUDIOVIDEOMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_video, LAYOUT_ACTIVITYEDITVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extract_audio, LAYOUT_ACTIVITYEXTRACTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extract_image, LAYOUT_ACTIVITYEXTRACTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finish_video_detail, LAYOUT_ACTIVITYFINISHVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gif_convert, LAYOUT_ACTIVITYGIFCONVERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merge_video, LAYOUT_ACTIVITYMERGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_split_video, LAYOUT_ACTIVITYSPLITVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_sheet_warning, LAYOUT_DIALOGBOTTOMSHEETWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_process, LAYOUT_DIALOGVIDEOPROCESS);
    // The resource name keeps its double underscore and spelling, and the tag string checked for
    // it in getDataBinder must spell it the same way.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment__finis_video_detail, LAYOUT_FRAGMENTFINISVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_video, LAYOUT_FRAGMENTALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_downloaded, LAYOUT_FRAGMENTDOWNLOADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_downloads, LAYOUT_FRAGMENTMYDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_downloaded_video, LAYOUT_ROWDOWNLOADEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_downloading, LAYOUT_ROWDOWNLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_extract_image, LAYOUT_ROWEXTRACTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_merge_audio, LAYOUT_ROWMERGEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_merge_video, LAYOUT_ROWMERGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_nav_menu, LAYOUT_ROWNAVMENU);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view. Example: R.layout.fragment_home looks up 17, and a view
   * tagged "layout/fragment_home_0" yields a HomeBinding. The same view with any other tag throws
   * IllegalArgumentException naming fragment_home and the tag received.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Ids not in the table give 0, which skips the tag check and reaches the final return null, so
    // an unknown layout returns null rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for listed layouts. A listed layout whose root view has no tag throws
      // RuntimeException before any binding is made.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on a string literal, so a tag that is not a String, or that names
      // another layout, falls through to that case's IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDWATERMARK: {
          if ("layout/activity_add_watermark_0".equals(tag)) {
            return new AddWatermarkBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_watermark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLFUNCTION: {
          if ("layout/activity_all_function_0".equals(tag)) {
            // activity_all_function builds VideoEditBinding. Binding class names here do not
            // always echo their layouts, so trace a layout through this switch rather than by
            // class name.
            return new VideoEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_function is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOVIDEOMERGE: {
          if ("layout/activity_audio_video_merge_0".equals(tag)) {
            return new AudioVideoMergeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_video_merge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITVIDEO: {
          if ("layout/activity_edit_video_0".equals(tag)) {
            // activity_edit_video uses EditVideoBinding, not VideoEditBinding.
            return new EditVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXTRACTAUDIO: {
          if ("layout/activity_extract_audio_0".equals(tag)) {
            return new ExtractAudioBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_extract_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXTRACTIMAGE: {
          if ("layout/activity_extract_image_0".equals(tag)) {
            return new ExtractImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_extract_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINISHVIDEODETAIL: {
          if ("layout/activity_finish_video_detail_0".equals(tag)) {
            // activity_finish_video_detail uses FinishVideoDetailBinding, while activity_video_detail
            // uses FinishVideoBinding, whose name does not follow its layout.
            return new FinishVideoDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_finish_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGIFCONVERT: {
          if ("layout/activity_gif_convert_0".equals(tag)) {
            return new GifConvertBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_gif_convert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERGEVIDEO: {
          if ("layout/activity_merge_video_0".equals(tag)) {
            return new MergeVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_merge_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLITVIDEO: {
          if ("layout/activity_split_video_0".equals(tag)) {
            return new SplitVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_split_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEODETAIL: {
          if ("layout/activity_video_detail_0".equals(tag)) {
            return new FinishVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETWARNING: {
          if ("layout/dialog_bottom_sheet_warning_0".equals(tag)) {
            return new WarningDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOPROCESS: {
          if ("layout/dialog_video_process_0".equals(tag)) {
            // dialog_video_process builds ProcessStopBinding.
            return new ProcessStopBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_process is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINISVIDEODETAIL: {
          if ("layout/fragment__finis_video_detail_0".equals(tag)) {
            // fragment__finis_video_detail uses VideoDetailBinding, not FinishVideoDetailBinding.
            return new VideoDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment__finis_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLVIDEO: {
          if ("layout/fragment_all_video_0".equals(tag)) {
            return new AllVideosBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADED: {
          if ("layout/fragment_downloaded_0".equals(tag)) {
            return new DownloadedListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_downloaded is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYDOWNLOADS: {
          if ("layout/fragment_my_downloads_0".equals(tag)) {
            return new MyDownloadsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_downloads is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDOWNLOADEDVIDEO: {
          if ("layout/row_downloaded_video_0".equals(tag)) {
            return new DownloadedVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_downloaded_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDOWNLOADING: {
          if ("layout/row_downloading_0".equals(tag)) {
            // row_downloading builds FileItemBinding. Below, row_merge_video builds
            // CutVideoBinding.
            return new FileItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_downloading is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEXTRACTIMAGE: {
          if ("layout/row_extract_image_0".equals(tag)) {
            return new ExtractItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_extract_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMERGEAUDIO: {
          if ("layout/row_merge_audio_0".equals(tag)) {
            return new MergeAudioItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_merge_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMERGEVIDEO: {
          if ("layout/row_merge_video_0".equals(tag)) {
            return new CutVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_merge_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNAVMENU: {
          if ("layout/row_nav_menu_0".equals(tag)) {
            return new NavItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_nav_menu is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a layout id absent from the table, and for a listed id that has no matching
    // case.
    return null;
  }

  /**
   * Multi-root overload. An empty array returns null at once, before views[0] is read. For a
   * listed layout the first view must carry a tag, or RuntimeException is thrown. When it has one,
   * and for any unlisted layout, the result is null, since no case here builds a binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload; 0 again means the layout is not in the
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw ends here.
    return null;
  }
}
