package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import app.databinding.ProcessStopBaseBinding;

/**
 * Shown while a job runs; it can't be cancelled except through its Stop button, which tells the
 * listener (that cancels ffmpeg; the job's result callback then dismisses the dialog).
 */
public final class VideoProcessDialog extends Dialog {
    public final ProcessDialogListener listener;

    public VideoProcessDialog(Context context, ProcessDialogListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProcessStopBaseBinding binding = ProcessStopBaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);
        binding.stopButton.setOnClickListener(view -> listener.onStop());
    }

    public interface ProcessDialogListener {
        void onStop();
    }
}
