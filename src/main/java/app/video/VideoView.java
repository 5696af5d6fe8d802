/*
 * Callbacks through which the presenter drives its screen: loading, ready, playing, paused, error
 * and end states, progress, buffer position, seek results and video size.
 */
package app.video;

public interface VideoView {

    void onBuffering();

    void onSeekComplete(int secondaryProgress);

    void onVideoSizeChanged(int videoWidth, int videoHeight);

    void showPreparing();

    void setPosition(int secondaryProgress);

    void showReady();

    void showError(String message);

    void showLoading();

    void updateProgress(int duration, int progress);

    void showPaused();

    void showPlaying();

    void showEndState();

    void onStopped();

}
