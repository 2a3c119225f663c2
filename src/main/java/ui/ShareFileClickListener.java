/*
 * Handles a click on the share control by passing the file to
 * VideoDetailViewModel.handleFileAction with action code 2 and the fragment's context; the
 * listener holds nothing but its three references.
 */
package ui;

import android.content.Context;
import android.view.View;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.VideoDetailViewModel;

public final class ShareFileClickListener implements View.OnClickListener {
    public final FinishVideoDetailFragment fragment;
    public final File file;
    public final VideoDetailViewModel viewModel;

    public ShareFileClickListener(VideoDetailViewModel viewModel, FinishVideoDetailFragment fragment, File file) {
        this.viewModel = viewModel;
        this.fragment = fragment;
        this.file = file;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.viewModel, "$videoDetailViewModel");
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullParameter(this.file, "$file");
        // Unlike the delete listener this leaves wasVisible unchanged; a null contexts throws the
        // uninitialized-property exception.
        Context context = this.fragment.contexts;
        if (context != null) {
            VideoDetailViewModel.handleFileAction(context, this.file, 2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("contexts");
            throw null;
        }
    }
}
