/*
 * Handles a click on the delete control by setting the fragment's wasVisible flag and passing the
 * file to VideoDetailViewModel.handleFileAction with action code 3 and the fragment's context.
 */
package ui;

import android.content.Context;
import android.view.View;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.VideoDetailViewModel;

public final class DeleteFileClickListener implements View.OnClickListener {
    public final File file;
    public final FinishVideoDetailFragment fragment;
    public final VideoDetailViewModel viewModel;

    public DeleteFileClickListener(VideoDetailViewModel viewModel, FinishVideoDetailFragment fragment, File file) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.file = file;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullParameter(this.viewModel, "$videoDetailViewModel");
        Intrinsics.checkNotNullParameter(this.file, "$file");
        this.fragment.wasVisible = true;
        // A null contexts means the Kotlin lateinit property was never set, so the standard
        // uninitialized-property exception is thrown instead of passing null on.
        Context context = this.fragment.contexts;
        if (context != null) {
            VideoDetailViewModel.handleFileAction(context, this.file, 3);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("contexts");
            throw null;
        }
    }
}
