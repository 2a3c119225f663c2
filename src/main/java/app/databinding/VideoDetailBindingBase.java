/*
 * Keeps the video detail screen's views as public final fields, each assigned once from the
 * constructor argument of the same name. A subclass supplies the views, and inflate builds the
 * fragment__finis_video_detail layout and returns it as this type.
 */
package app.databinding;

import android.view.ViewGroup;
import com.video.editor.trim.video.video.cut.extract.audio.free.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import databinding.AdBinding;

/**
 * Abstract; instances come from a subclass or from inflate.
 */
public abstract class VideoDetailBindingBase extends ViewDataBinding {

    /**
     * Zero observed local fields for ViewDataBinding, so no observable variables are tracked.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    // Component fields
    public final AdBinding includedLayout;
    public final MaterialCardView instagramCard;
    public final MaterialCardView repostCard;
    public final MaterialCardView whatsappCard;
    public final AppCompatImageView audioToggleButton;
    public final AppCompatImageView playPauseButton;
    public final ImageView videoImage;
    public final AppCompatSeekBar videoSeekBar;
    public final VideoView videoView;

    /**
     * Three MaterialCardViews and then two AppCompatImageViews sit side by side, so a swapped
     * argument of the same type compiles but binds the wrong view. includedLayout is null when the
     * subclass finds no ad view.
     */
    public VideoDetailBindingBase(Object component, View decorView, AdBinding includedLayout, MaterialCardView instagramCard, MaterialCardView repostCard, MaterialCardView whatsappCard, AppCompatImageView audioToggleButton, AppCompatImageView playPauseButton, ImageView videoImage, AppCompatSeekBar videoSeekBar, VideoView videoView) {
        super(component, decorView, LOCAL_FIELD_COUNT);

        this.includedLayout = includedLayout;
        this.instagramCard = instagramCard;
        this.repostCard = repostCard;
        this.whatsappCard = whatsappCard;
        this.audioToggleButton = audioToggleButton;
        this.playPauseButton = playPauseButton;
        this.videoImage = videoImage;
        this.videoSeekBar = videoSeekBar;
        this.videoView = videoView;
    }

    /**
     * Unlike the other inflate methods here, takes a parent and attach flag and passes them
     * straight on; with attachToParent false the parent only supplies layout params.
     */
    public static VideoDetailBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment__finis_video_detail, parent, attachToParent, null);
    }
}
