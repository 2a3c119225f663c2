package runnable;

import ui.FinishVideoDetailFragment;

/**
 * Posted by FinishVideoDetailFragment.onCreateView (kind 1): a page that was already visible
 * before its views existed ignored the hint, so it starts playing here.
 */
public final class MainThreadRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public MainThreadRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        FinishVideoDetailFragment fragment = (FinishVideoDetailFragment) this.target;
        if (fragment.getUserVisibleHint()) {
            fragment.playVideo();
        }
    }
}
