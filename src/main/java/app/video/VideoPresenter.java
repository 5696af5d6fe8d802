/*
 * Drives one pooled media player for a video view: it acquires a player from PlayerManager, wires
 * three listeners into it, starts playback and turns the player's callbacks into view updates and
 * tracking events. The state field moves START, QUARTER, HALF, THREEQUARTER as playback passes
 * each mark, becomes STOP on pause, COMPLETE at the end and IDLE after an error, and the milestone
 * and watch-time reports read it to avoid sending twice. startTime, set in startPlayback and
 * zeroed on completion, gives the elapsed time sent with stop and error reports. Tracking only
 * fires while analytics is non-null and an item has been set through setItem.
 */
package app.video;

import android.view.TextureView;

import stats.VideoAnalytics;

import media.MediaPlayer2;
import media.PlayerManager;
import media.VideoItem;

import java.lang.ref.WeakReference;

import logging.Logger;

import tracking.EventCategory;
import tracking.EventTracker;

public final class VideoPresenter {

    public VideoView view;

    public MediaPlayer2 player;
    /**
     * Every report method checks only whether this is null; ErrorReporter's method is static, so
     * the instance serves as an on/off switch for tracking.
     */
    public ErrorReporter analytics;

    public VideoItem item;
    public String mediaId;

    /**
     * Starts true, so a first startPlayback call sets the player's volume to 0 unless the caller
     * passes false.
     */
    public boolean muted = true;

    /**
     * Set to 1 by the first startPlayback and sent as the count with play, milestone and
     * completion events.
     */
    public int playCount;
    /**
     * Cached from the player in onStart; reportComplete falls back to it when no player is
     * attached, then resets it to 0.
     */
    public int duration;

    /**
     * Last non-zero size from sizeListener; 0 means no size has been reported yet, which
     * notifySizeIfKnown treats as unknown.
     */
    public int videoWidth;
    public int videoHeight;

    /**
     * Wall-clock ms when startPlayback last ran; 0 means no run is in progress, and the stop and
     * error reports then send 0 as elapsed time.
     */
    public long startTime = 0;

    public PresenterListener progressListener;

    /**
     * Only trackMilestones advances it through the milestone values; the player callbacks set
     * START, STOP, COMPLETE and IDLE.
     */
    public PlaybackState state = PlaybackState.IDLE;

    /**
     * Declared in playback order; each milestone is only reachable from the value just before it.
     */
    public enum PlaybackState {
        IDLE,
        START,
        QUARTER,
        HALF,
        THREEQUARTER,
        STOP,
        COMPLETE
    }

    /**
     * Holds the presenter through a weak reference so that a player keeping this listener does not
     * keep the presenter reachable; each callback returns quietly once the presenter is gone.
     */
    public static final class PresenterListener implements MediaPlayer2.BufferingListener {
        public final WeakReference<VideoPresenter> ownerRef;

        public PresenterListener(VideoPresenter presenter) {
            ownerRef = new WeakReference<>(presenter);
        }

        @Override
        public void onBufferingUpdate(int percent) {
            VideoPresenter presenter = ownerRef.get();
            VideoView view = (presenter != null) ? presenter.view : null;
            MediaPlayer2 player = (presenter != null) ? presenter.player : null;

            if (player != null) {
                int duration = player.getDuration();
                // Converts the buffered percentage into a position in ms, e.g. percent 40 of a
                // 60000 ms clip gives 24000.
                int position = percent * duration / 100;
                view.setPosition(position);
            }
        }

        @Override
        public void onSeekComplete(final int secondaryProgress) {
            VideoPresenter presenter = ownerRef.get();
            VideoView view = (presenter != null) ? presenter.view : null;
            if (view != null) {
                view.onSeekComplete(secondaryProgress);
            }
        }

        @Override
        public void setSeekPosition(int milliseconds) {
            VideoPresenter presenter = ownerRef.get();
            if (presenter == null) {
                return;
            }
            VideoView view = presenter.view;
            MediaPlayer2 player = presenter.player;
            if (player == null) {
                return;
            }

            int duration = player.getDuration();
            // Clamps a position past the end to the duration, e.g. 61000 on a 60000 ms clip
            // becomes 60000; a duration of 0 or less leaves the value as given.
            if (milliseconds > duration && duration > 0) {
                milliseconds = duration;
            }

            // Progress and milestones are only reported once the player says it is ready; before
            // that the view shows its loading state instead.
            if (presenter.isReady()) {
                view.updateProgress(duration, milliseconds);
                trackMilestones(presenter, milliseconds);
            } else {
                view.showLoading();
            }
        }
    }

    /**
     * Starts the player first, then sends the ready URL if tracking is on and an item is set.
     */
    public final void reportReady() {
        if (player == null) return;
        player.start();

        if (analytics != null) {
            if (item != null) {
                EventTracker.track(item.getReadyUrl(), EventCategory.VIDEO, item.getId());
            }
        }
    }

    public final void reportBuffering() {
        if (analytics != null) {
            if (item != null) {
                EventTracker.track(item.getBufferingUrl(), EventCategory.VIDEO, item.getId());
            }
        }
    }

    /**
     * Sends the start URL with position 0 and logs a "start" event with count 0, whatever
     * playCount holds.
     */
    public static void reportStart(VideoPresenter owner) {
        if (owner.player == null) {
            return;
        }
        if (owner.analytics != null) {
            VideoItem item = owner.item;
            if (item != null) {
                EventTracker.trackProgress(item.getStartUrl(), 0, item.getId());
                VideoAnalytics.logEvent(item.getUser(), item.getId(), item.getSession(), item.getSession(), item.getProvider(), "item", "start", 0);
            }
        }
    }

    /**
     * Unlike reportStart this does not check for a player, and it logs the current playCount with
     * the "play" event.
     */
    public static void reportPlay(VideoPresenter owner) {
        if (owner.analytics != null) {
            VideoItem item = owner.item;
            int playCount = owner.playCount;
            if (item != null) {
                EventTracker.trackProgress(item.getPlayUrl(), 0, item.getId());
                VideoAnalytics.logEvent(item.getUser(), item.getId(), item.getSession(), item.getSession(), item.getProvider(), "item", "play", playCount);
            }
        }
    }

    // Reports the quarter, half and three-quarter marks in turn, each within 500 ms of the mark.
    public static void trackMilestones(VideoPresenter owner, int milliseconds) {
        // No milestone is checked without a player, before onStart has set START, or after
        // completion.
        MediaPlayer2 player = owner.player;
        if (player == null) {
            return;
        }
        if (owner.state == PlaybackState.IDLE || owner.state == PlaybackState.COMPLETE) {
            return;
        }

        int duration = player.getDuration();
        // For a 60000 ms clip the marks are 15000, 30000 and 45000, so the quarter window is 14500
        // to 15500.
        int quarter = duration / 4;
        int half = duration / 2;
        // Derived from the rounded-down quarter, so for 10001 ms the mark is 7500 rather than
        // 10001 * 3 / 4.
        int threeQuarter = quarter * 3;

        // Each branch also requires the state left by the one before, so if a seek jumps over a
        // window that mark and all later ones go unreported for this run.
        if (milliseconds >= quarter - 500 && milliseconds <= quarter + 500 && owner.state == PlaybackState.START) {
            if (owner.analytics != null) {
                VideoItem item = owner.item;
                int playCount = owner.playCount;
                if (item != null) {
                    EventTracker.trackProgress(item.getQuarterUrl(), quarter, item.getId());
                    VideoAnalytics.logEvent(item.getUser(), item.getId(), item.getSession(), item.getSession(), item.getProvider(), "item", "quarter", playCount);
                }
            }
            owner.state = PlaybackState.QUARTER;
        } else if (milliseconds >= half - 500 && milliseconds <= half + 500 && owner.state == PlaybackState.QUARTER) {
            if (owner.analytics != null) {
                VideoItem item = owner.item;
                int playCount = owner.playCount;
                if (item != null) {
                    EventTracker.trackProgress(item.getHalfUrl(), half, item.getId());
                    VideoAnalytics.logEvent(item.getUser(), item.getId(), item.getSession(), item.getSession(), item.getProvider(), "item", "half", playCount);
                }
            }
            owner.state = PlaybackState.HALF;
        } else if (milliseconds >= threeQuarter - 500 && milliseconds <= threeQuarter + 500 && owner.state == PlaybackState.HALF) {
            if (owner.analytics != null) {
                VideoItem item = owner.item;
                int playCount = owner.playCount;
                if (item != null) {
                    EventTracker.trackProgress(item.getThreeQuarterUrl(), threeQuarter, item.getId());
                    VideoAnalytics.logEvent(item.getUser(), item.getId(), item.getSession(), item.getSession(), item.getProvider(), "item", "threequarter", playCount);
                }
            }
            owner.state = PlaybackState.THREEQUARTER;
        }
    }

    /**
     * Sends the complete URL with the full duration, then marks the media complete in
     * PlayerManager even when tracking is off.
     */
    public static void reportComplete(VideoPresenter owner) {
        if (owner.analytics != null) {
            VideoItem item = owner.item;
            MediaPlayer2 player = owner.player;
            int duration = owner.duration;
            // A live player's duration takes precedence; without one the value cached in onStart
            // is used.
            if (player != null) {
                duration = player.getDuration();
            }
            int playCount = owner.playCount;
            if (item != null) {
                EventTracker.trackProgress(item.getCompleteUrl(), duration, item.getId());
                VideoAnalytics.logEvent(item.getUser(), item.getId(), item.getSession(), item.getSession(), item.getProvider(), "item", "complete", playCount);
            }
        }
        PlayerManager.getInstance().markComplete(owner.mediaId);
        // Cleared so a later reportComplete without a player sends 0 rather than the previous
        // clip's length.
        owner.duration = 0;
    }

    public final void reportPause() {
        if (analytics != null) {
            if (item != null) {
                EventTracker.track(item.getPauseUrl(), EventCategory.VIDEO, item.getId());
            }
        }
    }

    /**
     * Logs how far playback got against the full length together with the last known video size.
     */
    public static void reportWatchTime(VideoPresenter owner) {
        MediaPlayer2 player = owner.player;
        if (player == null) {
            return;
        }
        // Nothing is logged when playback never moved past 0 or the length is not known yet.
        if (player.getCurrentPosition() == 0) {
            return;
        }
        if (player.getDuration() == 0) {
            return;
        }
        if (owner.analytics != null) {
            VideoItem item = owner.item;
            int duration = player.getDuration();
            int watchTime = player.getCurrentPosition();
            int videoHeight = owner.videoHeight;
            int videoWidth = owner.videoWidth;
            if (item != null) {
                VideoAnalytics.logWatchTime(item.getSession(), item.getId(), duration, watchTime, videoHeight, videoWidth);
            }
        }
    }

    public final void reportSeek() {
        if (analytics != null) {
            if (item != null) {
                EventTracker.track(item.getSeekUrl(), EventCategory.VIDEO, item.getId());
            }
        }
    }

    public static void reportErrorCode(VideoPresenter owner) {
        if (owner.analytics != null) {
            VideoItem item = owner.item;
            if (item != null) {
                EventTracker.track(item.getErrorUrl(), EventCategory.VIDEO, item.getId());
            }
        }
    }

    /**
     * Sets volume 0 or 100 and sends a mute or unmute event; it does not store the flag, so
     * callers keep the muted field in step themselves.
     */
    public final void setMuted(boolean muted) {
        if (player != null) {
            player.setVolume(muted ? 0 : 100);
        }

        if (analytics == null) {
            return;
        }
        if (muted) {
            if (item != null) {
                EventTracker.track(item.getMuteUrl(), EventCategory.VIDEO, item.getId());
            }
        } else {
            if (item != null) {
                EventTracker.track(item.getUnmuteUrl(), EventCategory.VIDEO, item.getId());
            }
        }
    }

    /**
     * Does nothing when no view is attached.
     */
    public static void notifyVideoSize(VideoPresenter owner, int width, int height) {
        VideoView view = owner.view;
        if (view != null) {
            view.onVideoSizeChanged(width, height);
        }
    }

    /**
     * Forwards only real size changes to the view, keeping the last size in videoWidth and
     * videoHeight.
     */
    public MediaPlayer2.VideoSizeListener sizeListener = new MediaPlayer2.VideoSizeListener() {
        @Override
        public void onSizeChanged(final int width, final int height) {
            // A zero width or height is not stored; the last known size, if any, is resent
            // instead.
            if (width == 0 || height == 0) {
                notifySizeIfKnown();
                return;
            }

            // The same size reported again is ignored, so the view hears of each distinct size
            // once.
            if (videoWidth == width && videoHeight == height) {
                return;
            }

            videoWidth = width;
            videoHeight = height;

            notifyVideoSize(VideoPresenter.this, videoWidth, videoHeight);
        }
    };

    /**
     * Maps player lifecycle callbacks onto view calls, state changes and tracking events.
     */
    public MediaPlayer2.ErrorListener playerListener = new MediaPlayer2.ErrorListener() {

        @Override
        public void onRelease() {
            // A release after the player reference was dropped, by onError or releasePlayer, is
            // ignored entirely.
            MediaPlayer2 player = VideoPresenter.this.player;
            if (player == null) {
                return;
            }

            VideoPresenter.this.view.onStopped();
            if (analytics != null) {
                VideoItem item = VideoPresenter.this.item;
                String mediaId = VideoPresenter.this.mediaId;

                if (item != null) {
                    // Stop is logged through logError with the fixed message "success" and the
                    // elapsed ms since startPlayback; 0 once onComplete has zeroed startTime.
                    long durationMs = startTime == 0 ? 0 : System.currentTimeMillis() - startTime;
                    // Sends the stop URL with position 0 before the analytics log.
                    EventTracker.trackProgress(item.getStopUrl(), 0, item.getId());
                    VideoAnalytics.logError(item.getSession(), item.getId(), item.getProvider(), mediaId, "success", durationMs);
                }
            }
        }

        @Override
        public void onReady() {
            VideoPresenter.this.view.showReady();
        }

        @Override
        public void onStart() {
            MediaPlayer2 player = VideoPresenter.this.player;
            if (player == null) {
                return;
            }

            // The view changes first, then start and play are reported, and only then does state
            // become START, which enables milestone tracking.
            VideoPresenter.this.view.showPlaying();
            reportStart(VideoPresenter.this);

            VideoPresenter.this.player.getCurrentPosition();
            reportPlay(VideoPresenter.this);

            state = PlaybackState.START;
            // Cached so reportComplete can still send a length if the player is gone by then.
            duration = VideoPresenter.this.player.getDuration();
        }

        @Override
        public void onPause() {
            // Watch time is logged only for the first pause of a run; a second pause or a pause
            // after completion finds STOP or COMPLETE and skips it.
            if (state != PlaybackState.COMPLETE && state != PlaybackState.STOP) {
                reportWatchTime(VideoPresenter.this);
            }
            state = PlaybackState.STOP;
            VideoPresenter.this.view.showPaused();
        }

        @Override
        public void onBuffering() {
            reportBuffering();
            VideoPresenter.this.view.onBuffering();
        }

        @Override
        public void onError(final String message) {
            // Drops the player reference without detaching its listeners, so isReady returns false
            // and milestones stop until startPlayback builds a new player.
            if (player != null) {
                player = null;
                state = PlaybackState.IDLE;
            }
            VideoPresenter.this.view.showError(message);
            if (analytics != null) {
                VideoItem item = VideoPresenter.this.item;
                String mediaId = VideoPresenter.this.mediaId;

                // Elapsed ms since startPlayback, or 0 once onComplete has cleared startTime; e.g.
                // started at 1000 and failing at 4500 sends 3500.
                long durationMs = startTime == 0 ? 0 : System.currentTimeMillis() - startTime;
                ErrorReporter.reportError(item, mediaId, durationMs, message);
            }
        }

        @Override
        public void onComplete() {
            VideoPresenter.this.view.showEndState();
            // Completion is reported before the watch-time check, and both run before state
            // changes, so a clip that ends while playing logs its watch time once.
            reportComplete(VideoPresenter.this);

            if (state != PlaybackState.COMPLETE && state != PlaybackState.STOP) {
                reportWatchTime(VideoPresenter.this);
            }
            state = PlaybackState.COMPLETE;
            // Cleared so a later stop or error on this run reports 0 elapsed rather than time
            // since the finished start.
            startTime = 0;
        }
    };

    /**
     * Tracking is on from construction, and the progress listener is made once and reused by every
     * player createPlayer sets up.
     */
    public VideoPresenter(VideoView view) {
        this.view = view;
        analytics = new ErrorReporter();
        progressListener = new PresenterListener(this);
    }

    /**
     * If creating the player throws or the pool gives no player, the error is logged and the view is
     * left unchanged.
     */
    public final void startPlayback(String mediaId, boolean muted, int delay) {
        // An existing player is reused; a new one is only acquired when none is held.
        if (player == null) {
            try {
                createPlayer();
                if (player == null) throw new IllegalStateException("no player");
            } catch (Exception ex) {
                Logger.error("VideoPresenter", "start error :: " + ex);
                return;
            }
        }

        view.showPreparing();
        // prepare runs before the new data source is set, and startTime is taken after it.
        player.prepare();

        this.mediaId = mediaId;
        this.muted = muted;
        startTime = System.currentTimeMillis();

        setMuted(this.muted);
        player.setDataSource(mediaId, delay);

        // Only the first run sets the count; later calls leave it unchanged.
        if (playCount == 0) {
            playCount = 1;
        }
    }

    public final void resumePlayback() {
        MediaPlayer2 player = this.player;
        if (player == null) return;
        player.play();
    }

    public final void pausePlayer() {
        MediaPlayer2 player = this.player;
        if (player == null) return;
        player.pause();
    }

    public final boolean isReady() {
        MediaPlayer2 player = this.player;
        return player != null && player.isReady();
    }

    public final boolean isPlaying() {
        MediaPlayer2 player = this.player;
        return player != null && player.isPlaying();
    }

    /**
     * Flips the stored flag, applies it to the player and tracking, and returns the new value.
     */
    public final boolean toggleMute() {
        muted = !muted;
        setMuted(muted);

        return muted;
    }

    /**
     * Resets the player, detaches all three listeners so it no longer calls into this presenter,
     * then forgets it.
     */
    public final void releasePlayer() {
        MediaPlayer2 player = this.player;
        if (player == null) return;
        player.reset();
        player.setErrorListener(null);
        player.setVideoSizeListener(null);
        player.setBufferingListener(null);
        this.player = null;
    }

    /**
     * Returns 0 when no player is held.
     */
    public final int getPlayerDuration() {
        MediaPlayer2 player = this.player;
        if (player == null) {
            return 0;
        }
        return player.getDuration();
    }

    public final void setItem(VideoItem item) {
        this.item = item;
    }

    public final MediaPlayer2 getPlayer() {
        return player;
    }

    public final void setDisplay(TextureView texture) {
        if (player != null) {
            player.setDisplay(texture);
        }
    }

    /**
     * Reports a failure with the elapsed time since startPlayback, without changing state or the
     * view.
     */
    public final void reportFailure(String message) {
        if (analytics != null) {
            long durationMs = startTime == 0 ? 0 : System.currentTimeMillis() - startTime;
            ErrorReporter.reportError(item, mediaId, durationMs, message);
        }
    }

    /**
     * Sends the stored size only when both dimensions are known, i.e. non-zero, and a view is
     * attached.
     */
    public final void notifySizeIfKnown() {
        if (videoWidth == 0 || videoHeight == 0) {
            return;
        }

        if (view != null) {
            view.onVideoSizeChanged(videoWidth, videoHeight);
        }
    }

    public final void createPlayer() {
        // The pool may return null; startPlayback treats that as a failure.
        player = PlayerManager.getInstance().acquirePlayer();

        if (player != null) {
            // The acquired player is reset and initialised before this presenter's listeners are
            // attached, so earlier settings are cleared first.
            player.reset();
            player.init();

            player.setErrorListener(playerListener);
            player.setVideoSizeListener(sizeListener);
            player.setBufferingListener(progressListener);
        }
    }
}
