// Stand-in for an R8 outline of a framework call that the shrunk build put in this package:
// h(player, ms) is MediaPlayer.seekTo(ms, SEEK_CLOSEST) of API 26.
package androidx.appcompat.widget;

import android.media.MediaPlayer;

public final class x_2 {
    public static void h(MediaPlayer mediaPlayer, int time) {
        mediaPlayer.seekTo(time, MediaPlayer.SEEK_CLOSEST);
    }
}
