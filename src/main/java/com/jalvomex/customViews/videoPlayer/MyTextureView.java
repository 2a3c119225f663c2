/*
 * A TextureView that plays one video URI through a MediaPlayer it owns, and sizes itself to the
 * video's aspect ratio. openVideo opens playback once two things exist: a surface from the texture
 * callbacks and a URI from setVideoURI. Each open releases the previous player and attaches the
 * size, completion, buffering, error and prepared listeners held in fields. Progress is reported
 * as integer states to the PlayerStateListener, which is cast to PlayerStateHandler at every
 * report. The size callback stores videoWidth and videoHeight, and onMeasure uses them to fit the
 * view inside its measure specs.
 */
package com.jalvomex.customViews.videoPlayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import player.PlayerStateHandler;

import java.io.IOException;

public class MyTextureView extends TextureView implements
        TextureView.SurfaceTextureListener,
        MediaPlayer.OnErrorListener {

    /**
     * When not null, this must be a PlayerStateHandler, because each report casts it. While it is
     * null, no state is reported, and the default prepared listener also skips its own start call.
     */
    public PlayerStateListener playerStateListener;
    /**
     * Read only when openVideo builds a player, so a change applies to the next player, not the
     * current one.
     */
    public boolean looping = false;
    /**
     * Like looping, this is copied onto a player only in openVideo, and it may be null.
     */
    public MediaPlayer.OnBufferingUpdateListener bufferingListener;
    public Uri videoUri;
    /**
     * Ignores the width and height arguments and reads both sizes from the player. A 0 in either
     * leaves the layout as it is.
     */
    public final MediaPlayer.OnVideoSizeChangedListener videoSizeListener = new MediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            videoWidth = mp.getVideoWidth();
            videoHeight = mp.getVideoHeight();
            if (videoWidth != 0 && videoHeight != 0) {

                // requestLayout makes onMeasure run again with the new videoWidth and videoHeight,
                // which replaces this first measurement.
                setMeasuredDimension(videoWidth, videoHeight);
                requestLayout();

            }
        }
    };
    public MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            if (playerStateListener != null) {
                // state 2: prepared, playback starts
                ((PlayerStateHandler) playerStateListener).onStateChanged(2);
                mediaPlayer.start();
            }
        }
    };

    public final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public final void onCompletion(MediaPlayer mp) {
            if (playerStateListener != null) {
                // state 5: stopped
                ((PlayerStateHandler) playerStateListener).onStateChanged(5);
            }
        }
    };
    /**
     * Wraps the current SurfaceTexture and is replaced each time a new texture becomes available.
     */
    public Surface surface;
    /**
     * Null before the first openVideo and after detach. Every method below checks it for null
     * before using it.
     */
    public MediaPlayer mediaPlayer;
    public int videoWidth = 0;
    public int videoHeight = 0;

    public MyTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registers itself so that onSurfaceTextureAvailable can supply the surface that openVideo
        // waits for.
        setSurfaceTextureListener(this);
        videoWidth = 0;
        videoHeight = 0;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // openVideo needs both a surface and a URI, so whichever of this and setVideoURI happens
        // second starts playback. A surface of an earlier texture is released first.
        if (surface != null) {
            surface.release();
        }
        surface = new Surface(surfaceTexture);
        openVideo();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        surfaceTexture.release();
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    /**
     * With a surface present, each call releases the current MediaPlayer and builds a new one in
     * the mediaPlayer field.
     */
    public void setVideoURI(Uri videoUri) {
        this.videoUri = videoUri;
        openVideo();
    }

    /**
     * Returns the position in milliseconds. On IllegalStateException the player is reset, which
     * drops its data source, and the read is tried at most twice more. The result is 0 when no
     * player exists or every try fails.
     */
    public int getCurrentPosition() {
        if (null != mediaPlayer) {
            try {
                Log.d("getcurrentposition", String.valueOf(mediaPlayer.getCurrentPosition()));
                return mediaPlayer.getCurrentPosition();
            } catch (Exception e) {
                e.printStackTrace();
                if (e instanceof IllegalStateException) {
                    for (int i = 0; i < 2; i++) {
                        try {
                            mediaPlayer.reset();
                            return mediaPlayer.getCurrentPosition();
                        } catch (Exception retryException) {
                            retryException.printStackTrace();
                        }
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Returns without doing anything until both surface and videoUri are set. The source is
     * prepared off the UI thread (prepareAsync); once ready, playback starts and then the
     * prepared listener runs. A source that cannot be opened is reported as state -1.
     */
    public final void openVideo() {
        try {
            if ((this.surface == null) || (this.videoUri == null)) {
                return;
            }
            if (playerStateListener != null) {
                // state 1: preparing
                ((PlayerStateHandler) playerStateListener).onStateChanged(1);
            }
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setOnVideoSizeChangedListener(videoSizeListener);
            mediaPlayer.setOnBufferingUpdateListener(bufferingListener);
            mediaPlayer.setOnErrorListener(this);
            final MediaPlayer.OnPreparedListener listener = preparedListener;
            mediaPlayer.setOnPreparedListener(mp -> {
                mp.start();
                listener.onPrepared(mp);
            });
            mediaPlayer.setLooping(looping);


            try {
                mediaPlayer.setDataSource(this.getContext(), videoUri);
            } catch (IOException | IllegalArgumentException | IllegalStateException | SecurityException e) {
                e.printStackTrace();
                // state -1: error, through onError as the player reports it; nothing to prepare
                onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
                return;
            }
            try {

                // Errors while attaching the surface or starting preparation are only logged, and
                // no error state is reported from here.
                mediaPlayer.setSurface(surface);
                mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                mediaPlayer.prepareAsync();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (IllegalArgumentException | SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            // An IllegalStateException while building the player resets it to idle, with no data
            // source set.
            if (mediaPlayer != null) {
                mediaPlayer.reset();
            }
        }
    }

    /**
     * MyVideoView sets its onPreparedListener through these; the next player that openVideo
     * builds gets it.
     */
    public MediaPlayer.OnPreparedListener getOnPreparedListener() {
        return preparedListener;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener) {
        bufferingListener = onBufferingUpdateListener;
    }

    /**
     * Reports state 4 whenever a player exists, without checking whether it was playing.
     */
    public void pausePlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            if (playerStateListener != null) {
                // state 4: paused
                ((PlayerStateHandler) playerStateListener).onStateChanged(4);
            }
        }
    }

    /**
     * time is in milliseconds.
     */
    public void seekTo(int time) {
        if (mediaPlayer != null) {
            // From API 26 the seek goes to the closest frame; older versions use the plain seekTo.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mediaPlayer.seekTo(time, MediaPlayer.SEEK_CLOSEST);
            } else {
                mediaPlayer.seekTo(time);
            }
        }
    }

    public void setPlayBackSpeed(float speed) {
        if (mediaPlayer != null) {
            // Changes only the speed and keeps the player's other playback parameters.
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(speed));
        }
    }

    /**
     * On IllegalStateException the player is reset and read once more. If that second read also
     * throws, the exception reaches the caller.
     */
    public int getDuration() {
        if (null != mediaPlayer) {
            try {
                return mediaPlayer.getDuration();
            } catch (Exception e) {
                e.printStackTrace();
                if (e instanceof IllegalStateException) {
                    mediaPlayer.reset();
                    return mediaPlayer.getDuration();
                }
            }
        }
        return 0;
    }

    public void setOnPlayerStateChanged(PlayerStateListener listener) {
        playerStateListener = listener;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /**
     * Releases the player when the view leaves the window. State 5 is reported only if there was a
     * player to release.
     */
    @Override
    public void onDetachedFromWindow() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            if (playerStateListener != null) {
                ((PlayerStateHandler) playerStateListener).onStateChanged(5);
            }
        }
        super.onDetachedFromWindow();
    }

    /**
     * Returning false makes MediaPlayer call the completion listener next, so an error from the
     * player reports -1 and then 5. When openVideo calls this directly, the return value is
     * ignored and no completion follows.
     */
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        if (playerStateListener != null) {

            // state -1: error
            ((PlayerStateHandler) playerStateListener).onStateChanged(-1);
        }
        return false;
    }

    /**
     * Fits the video's aspect ratio into the specs. Until the size is known (0 by 0), it keeps the
     * default sizes.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.getDefaultSize(videoWidth, widthMeasureSpec);
        int height = View.getDefaultSize(videoHeight, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0) {
            int widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec);
            int widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightSpecMode = View.MeasureSpec.getMode(heightMeasureSpec);
            int heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec);
            if (widthSpecMode == View.MeasureSpec.EXACTLY && heightSpecMode == View.MeasureSpec.EXACTLY) {
                width = widthSpecSize;
                height = heightSpecSize;
                // Both sides are fixed, so cross-multiplying compares the two aspect ratios
                // without division, and the side that would overflow shrinks. For a 1920x1080
                // video in a 1080x1080 spec, 1920*1080 > 1080*1080, so height becomes
                // 1080*1080/1920 = 1080 and width stays 1080; height is 607 when the spec is 1080
                // wide but taller, as in 1080x1500.
                if (videoWidth * heightSpecSize < widthSpecSize * videoHeight) {
                    width = heightSpecSize * videoWidth / videoHeight;
                } else if (videoWidth * heightSpecSize > widthSpecSize * videoHeight) {
                    height = widthSpecSize * videoHeight / videoWidth;
                }
            } else if (widthSpecMode == View.MeasureSpec.EXACTLY) {
                width = widthSpecSize;
                // Width is fixed, so height follows the ratio and is then capped by an AT_MOST
                // bound, even if the cap breaks the ratio.
                height = widthSpecSize * videoHeight / videoWidth;
                if (heightSpecMode == View.MeasureSpec.AT_MOST && height > heightSpecSize) {
                    height = heightSpecSize;
                }
            } else if (heightSpecMode == View.MeasureSpec.EXACTLY) {
                height = heightSpecSize;
                width = heightSpecSize * videoWidth / videoHeight;
                if (widthSpecMode == View.MeasureSpec.AT_MOST && width > widthSpecSize) {
                    width = widthSpecSize;
                }
            } else {
                // Neither side is exact, so it starts from the video size and shrinks to each
                // AT_MOST bound in turn, keeping the ratio. The width check runs last, so it
                // decides when both bounds apply.
                width = videoWidth;
                height = videoHeight;
                if (heightSpecMode == View.MeasureSpec.AT_MOST && height > heightSpecSize) {
                    height = heightSpecSize;
                    width = heightSpecSize * videoWidth / videoHeight;
                }
                if (widthSpecMode == View.MeasureSpec.AT_MOST && width > widthSpecSize) {
                    width = widthSpecSize;
                    height = widthSpecSize * videoHeight / videoWidth;
                }
            }
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Empty type. Any object passed in must also be a PlayerStateHandler for the state reports to
     * work.
     */
    public interface PlayerStateListener {

    }
}
