/*
 * Shows a GIF file whose path arrives in the "filePath" intent extra, loads a banner ad and wires
 * two layout buttons to click listeners. onCreate must run first: it sets gifFile, which getFile
 * reads when the image is loaded. It also decides, from the "downloaded" extra, whether the
 * download button is hidden.
 */
package com.jalvomex.ui.gif_convert;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.GifConvertBaseBinding;
import app.ui.GlideRequestManager;
import app.ui2.ExtractViewModel;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.jalvomex.ui.CommonActivity;

import format.convert.ConvertClickListener;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import listeners.ActivityClickListener;

public final class GifConvertActivity extends CommonActivity {
    public static final int DEFAULT_CODE = 0;

    public File gifFile;
    public boolean isDownloaded;


    public ExtractViewModel viewModel;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        GifConvertBaseBinding binding = ViewDataBinding.inflateInternal(layoutInflater, com.video.editor.trim.video.video.cut.extract.audio.free.R.layout.activity_gif_convert, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        setContentView(binding.getRoot());
        this.viewModel = new ViewModelProvider(this).get(ExtractViewModel.class);
        // String.valueOf turns a missing extra into the text "null", so gifFile becomes a File
        // with that name instead of staying null.
        File file = new File(String.valueOf(this.getIntent().getStringExtra("filePath")));
        this.gifFile = file;
        // Only the presence of the key counts, and its value is never read.
        this.isDownloaded = this.getIntent().hasExtra("downloaded");
        ((GlideRequestManager) Glide.get(this).getRequestManagerRetriever().get(this)).load(this.getFile()).into(binding.gifConvertImage);
        Ref.ObjectRef viewModelRef = new Ref.ObjectRef<>();
        // ViewModelProvider with the same owner and class returns the instance already created for
        // this.viewModel, and the ref carries it into ConvertClickListener.
        viewModelRef.element = new ViewModelProvider(this).get(ExtractViewModel.class);
        AdRequest.Builder adBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adBuilder);
        binding.adBinding.adView.loadAd(adRequest);
        // When the flag is unset the download button keeps its layout visibility.
        if (this.isDownloaded) {
            binding.downloadLayout.setVisibility(View.GONE);
        }

        View.OnClickListener listener = new ActivityClickListener(this, 2);
        binding.downloadLayout.setOnClickListener(listener);
        ConvertClickListener clickListener = new ConvertClickListener(viewModelRef, 1, this);
        binding.compressLayout.setOnClickListener(clickListener);
    }

    /**
     * Throws UninitializedPropertyAccessException when called before onCreate sets gifFile, and
     * never returns null.
     */
    public final File getFile() {
        File file = this.gifFile;
        if (file == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gifFile");
            throw null;
        }

        return file;
    }
}
