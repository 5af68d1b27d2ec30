// Stand-in for ScratchCardLayout: not served by the registry; the listener this app implements
// (its callers name it scratch.ScratchProgressListener).
package dev.skymansandy.scratchcardlayout.listener;

import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout;

public interface ScratchListener {
    void onScratchStart();

    void onScratchProgress(ScratchCardLayout scratchCardLayout, int atLeastScratchedPercent);

    /** The cover is cleared: the scratch is complete. */
    void requestScratch();
}
