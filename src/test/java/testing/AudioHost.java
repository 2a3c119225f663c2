package testing;

import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;

import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

/**
 * The device's audio framework under Robolectric, for real sound files made with Debian's ffmpeg:
 * the player and the metadata retriever get each file's duration from ffprobe, and the extractor
 * and decoder its real samples as ffmpeg decodes them (16-bit PCM, which the decoder passes on).
 */
public final class AudioHost {
    private AudioHost() {
    }

    /** A sine tone of the given length, in the format the name's extension gives. */
    public static File makeTone(File dir, String name, int seconds) throws Exception {
        dir.mkdirs();
        File tone = new File(dir, name);
        Host.run("/usr/bin/ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=duration=" + seconds, tone.getPath());
        return tone;
    }

    /** The duration in milliseconds, the sample rate and the channel count of the first audio stream. */
    public static long[] probe(File file) throws Exception {
        String[] out = new String(Host.run("/usr/bin/ffprobe", "-v", "error", "-select_streams", "a:0", "-show_entries",
                "stream=sample_rate,channels:format=duration", "-of", "default=nw=1:nk=1", file.getPath())).split("\n");
        return new long[]{Math.round(Double.parseDouble(out[2]) * 1000), Long.parseLong(out[0]), Long.parseLong(out[1])};
    }

    /** Registers the file with the media shadows; files opened by descriptor are taken to be this one. */
    public static byte[] registerAudio(File file) throws Exception {
        long[] info = probe(file);
        DataSource source = DataSource.toDataSource(file.getPath());
        ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo((int) info[0], 0));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(info[0]));
        byte[] pcm = Host.run("/usr/bin/ffmpeg", "-loglevel", "error", "-i", file.getPath(), "-f", "s16le", "-");
        MediaFormat format = MediaFormat.createAudioFormat("audio/mpeg", (int) info[1], (int) info[2]);
        format.setLong(MediaFormat.KEY_DURATION, info[0] * 1000);
        DataSource.setFileDescriptorTransform((descriptor, offset) -> file.getPath());
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(new java.io.FileDescriptor()), format, pcm);
        ShadowMediaCodec.addDecoder("audio/mpeg", new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> out.put(in)));
        return pcm;
    }
}
