package com.arthenica.mobileffmpeg;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for mobile-ffmpeg (served by no registry): runs the machine's ffmpeg (/usr/bin/ffmpeg)
 * with the given arguments and returns its exit code; cancel stops every running ffmpeg, and a
 * cancelled run returns 255.
 */
public final class FFmpeg {
    /** The ids of the asynchronous executions. */
    public static final AtomicLong executionIdCounter = new AtomicLong(3000);
    static final String BINARY = "/usr/bin/ffmpeg";
    private static final Set<Process> running = new HashSet<>();
    private static final Set<Process> cancelled = new HashSet<>();

    public static int execute(String[] arguments) {
        List<String> command = new ArrayList<>();
        command.add(BINARY);
        for (String argument : arguments) {
            if (argument != null) {
                command.add(argument);
            }
        }
        Process process;
        try {
            // Starts the program at BINARY as a child process, unlike mobile-ffmpeg, which runs
            // its bundled native ffmpeg inside the app's own process.
            ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true)
                    .redirectInput(new File("/dev/null"));
            synchronized (running) {
                process = builder.start();
                running.add(process);
            }
        } catch (Exception e) {
            Config.lastCommandOutput = String.valueOf(e);
            return 1;
        }
        try (InputStream output = process.getInputStream()) {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            output.transferTo(text);
            Config.lastCommandOutput = text.toString();
            int returnCode = process.waitFor();
            synchronized (running) {
                running.remove(process);
                return cancelled.remove(process) ? Config.RETURN_CODE_CANCEL : returnCode;
            }
        } catch (Exception e) {
            process.destroyForcibly();
            synchronized (running) {
                running.remove(process);
                cancelled.remove(process);
            }
            return Config.RETURN_CODE_CANCEL;
        }
    }

    public static long executeAsync(String[] arguments, ExecuteCallback callback) {
        long executionId = executionIdCounter.incrementAndGet();
        new AsyncFFmpegExecuteTask(executionId, arguments, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return executionId;
    }

    public static void cancel() {
        synchronized (running) {
            cancelled.addAll(running);
            for (Process process : running) {
                process.destroy();
            }
        }
    }
}
