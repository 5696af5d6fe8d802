/*
 * Wraps an Android MediaPlayer behind the Player interface. It mirrors the player's lifecycle in a
 * PlaybackStateMachine and relays events to listeners on the main thread. init() must run first:
 * it builds a worker HandlerThread with a PlayerHandler, a main-thread Handler and the
 * MediaPlayer, and registers this object as each of the player's listeners; most other methods
 * quietly return while those are null. A typical run is open() storing the path and start
 * position, prepareAsync() moving to PREPARING, onPrepared() seeking and optionally starting, and
 * onInfo() starting a progress poll that the worker thread repeats every 500 ms until stop(),
 * onError() or release() cancels it. Two static counters are advanced on nearly every call, and
 * their parity picks among branches.
 */
package app.player;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.TextureView;
import android.widget.ExpandableListView;

import cipher.StringDecryptor;
import logging.Logger;
import playback.PlaybackState;
import playback.PlaybackStateMachine;
import playback.Player;
import text.TextHelper;

public final class MediaPlayerWrapper implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnVideoSizeChangedListener, Player {
    /**
     * Key handed to StringDecryptor.decode and also mixed into each character by the second pass
     * in decryptString.
     */
    public static long cipherKey = 6188966123418236047L;
    /**
     * Static counters shared by all instances and not synchronized; each update sets one of them
     * to a value in 0..127 through % 128, and many branches depend on whether the new value is
     * even or odd.
     */
    public static int stateIndex;
    public static int stateSlot = 1;
    /**
     * Volatile because updateProgress reads it on the worker thread while public methods write it
     * on the caller's thread; release() sets it back to null.
     */
    public volatile MediaPlayer mediaPlayer;
    /**
     * Holds the mirrored lifecycle state plus the data source, stored position, cached duration
     * and play-when-ready flag; transitions are recorded here rather than queried from
     * MediaPlayer.
     */
    public PlaybackStateMachine playerState;
    /**
     * Bound to workerThread's looper; the only message code it acts on is 10, which runs
     * updateProgress.
     */
    public PlayerHandler playbackHandler;
    public HandlerThread workerThread;
    /**
     * Main-looper handler through which every notifier and listener callback is posted, so
     * listeners run on the UI thread; when it is null, most state changes are skipped.
     */
    public Handler mainHandler;
    public Player.ErrorListener errorListener;
    public Player.BufferingListener bufferingListener;
    public Player.VideoSizeListener videoSizeListener;

    // Publishes the current position to the main thread and schedules the next poll.
    public static void updateProgress(MediaPlayerWrapper wrapper) {
        int i = stateSlot + 117;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            // In PLAYBACKCOMPLETED or END the duration is published as the position, so a finished
            // track shows full progress; for example, a 180000 ms track posts 180000.
            PlaybackStateMachine state = wrapper.playerState;
            if (state != null) {
                publish: {
                    if (state.getState() != PlaybackState.PLAYBACKCOMPLETED
                            && wrapper.playerState.getState() != PlaybackState.END) {
                        if (wrapper.mediaPlayer != null) {
                            // The live position is read from MediaPlayer only in STARTED, PAUSED
                            // or STOPPED; other states such as PREPARING publish nothing but still
                            // reschedule the poll below.
                            if (wrapper.playerState.getState() != PlaybackState.STARTED) {
                                int i1 = stateIndex + 99;
                                stateSlot = i1 % 128;
                                if (i1 % 2 == 0) {
                                    wrapper.playerState.getState();
                                    throw null;
                                }
                                if (wrapper.playerState.getState() != PlaybackState.PAUSED
                                        && wrapper.playerState.getState() != PlaybackState.STOPPED) {
                                    break publish;
                                }
                            }
                            wrapper.playerState.setPosition(wrapper.mediaPlayer.getCurrentPosition());
                            int position = wrapper.playerState.getPosition();
                            Handler handler = wrapper.mainHandler;
                            if (handler != null) {
                                // ProgressUpdater receives the int position read at poll time, so
                                // the main thread gets that value even if the player has moved on
                                // since.
                                handler.post(new ProgressUpdater(wrapper, position));
                            }
                        }
                    } else {
                        PlaybackStateMachine completed = wrapper.playerState;
                        completed.setPosition(completed.getDuration());
                        int position = wrapper.playerState.getPosition();
                        Handler handler = wrapper.mainHandler;
                        if (handler != null) {
                            handler.post(new ProgressUpdater(wrapper, position));
                        }
                    }
                }
                // The poll reschedules itself every 500 ms for as long as playerState exists. The
                // loop ends when cancelProgressUpdates removes the queued message, or when the
                // worker thread is gone, because scheduleProgressUpdate checks that the thread is
                // alive.
                wrapper.scheduleProgressUpdate(500L);
                int i1 = stateSlot + 3;
                stateIndex = i1 % 128;
            }
            return;
        }
        throw null;
    }

    /**
     * Converts str to chars and decodes them with cipherKey under StringDecryptor.lock, because
     * the decoder's position and offset are shared static fields. Then, for each index p from 4
     * upward, it XORs the character with the character at p % 4 and with (p - 4) times cipherKey,
     * narrowed to a char. The first four characters serve only as that rolling key and are dropped
     * from the returned string.
     */
    public static String decryptString(String str, int i2) {
        char[] chars = str != null ? str.toCharArray() : null;
        synchronized (StringDecryptor.lock) {
            char[] decoded = StringDecryptor.decode(cipherKey, chars, i2);
            StringDecryptor.position = 4;
            while (true) {
                int position = StringDecryptor.position;
                if (position >= decoded.length) {
                    return new String(decoded, 4, decoded.length - 4);
                }
                position -= 4;
                StringDecryptor.offset = position;
                int current = StringDecryptor.position;
                decoded[current] = (char) (int) (decoded[current] ^ decoded[current % 4] ^ StringDecryptor.offset * cipherKey);
                StringDecryptor.position++;
            }
        }
    }

    /**
     * A repeated call reuses the worker thread and both handlers when the thread is alive and both
     * handlers exist, and it keeps an existing MediaPlayer. After release(), which nulls the
     * thread and the player, init() rebuilds both.
     */
    @Override
    public final void init() {
        HandlerThread thread = this.workerThread;
        ready: {
            if (thread != null) {
                int i = stateIndex + 19;
                stateSlot = i % 128;
                if (thread.isAlive()) {
                    int i2 = stateIndex + 11;
                    int i3 = i2 % 128;
                    stateSlot = i3;
                    if (this.playbackHandler != null) {
                        i3 += 51;
                        stateIndex = i3 % 128;
                        if (i3 % 2 != 0) {
                            Handler handler = this.mainHandler;
                            int trap = 45 / 0;
                            if (handler != null) {
                                break ready;
                            }
                        } else if (this.mainHandler != null) {
                            break ready;
                        }
                    }
                }
            }
            // A stale worker thread is quit before a new one is started, so only one PlayerHandler
            // looper is kept; start() must come before getLooper(), which waits for the new
            // thread's looper.
            HandlerThread handlerThread = this.workerThread;
            if (handlerThread != null) {
                handlerThread.quit();
            }
            (this.workerThread = new HandlerThread("MediaPlayerWrapper")).start();
            this.playbackHandler = new PlayerHandler(this.workerThread.getLooper());
            this.mainHandler = new Handler(Looper.getMainLooper());
            int i = stateSlot + 71;
            stateIndex = i % 128;
        }
        if (this.mediaPlayer == null) {
            this.mediaPlayer = new MediaPlayer();
            // STREAM_MUSIC ties this player's output to the media volume stream.
            this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            this.mediaPlayer.setOnPreparedListener(this);
            this.mediaPlayer.setOnErrorListener(this);
            this.mediaPlayer.setOnCompletionListener(this);
            this.mediaPlayer.setOnInfoListener(this);
            this.mediaPlayer.setOnBufferingUpdateListener(this);
            this.mediaPlayer.setOnVideoSizeChangedListener(this);
            // The state machine is recreated together with a new player, so both start from their
            // reset state instead of the new player inheriting old state.
            this.mediaPlayer.reset();
            (this.playerState = new PlaybackStateMachine()).reset();
        }
    }

    /**
     * Only STARTED is paused on the MediaPlayer. From any other state except PAUSED it just clears
     * playWhenReady, so a preparation already under way will not start playback when onPrepared
     * runs.
     */
    @Override
    public final void pause() {
        if (this.playerState != null) {
            int i = stateSlot + 89;
            stateIndex = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            if (this.mediaPlayer != null) {
                int i1 = stateIndex + 65;
                stateSlot = i1 % 128;
                if (i1 % 2 != 0) {
                    PlaybackState current = this.playerState.getState();
                    PlaybackState paused = PlaybackState.PAUSED;
                    if (current == paused) {
                        return;
                    }
                    if (this.playerState.getState() != PlaybackState.STARTED) {
                        this.playerState.setPlayWhenReady(false);
                        int i2 = stateIndex + 101;
                        stateSlot = i2 % 128;
                        if (i2 % 2 == 0) {
                            int trap = 46 / 0;
                        }
                        return;
                    }
                    try {
                        this.playerState.getState();
                        this.mediaPlayer.pause();
                        PlaybackStateMachine playbackStateMachine = this.playerState;
                        if (playbackStateMachine != null && this.mainHandler != null) {
                            // State and notifier change only after MediaPlayer.pause() returns; if
                            // pause() throws, the state stays STARTED and the exception is
                            // dropped.
                            playbackStateMachine.setState(paused);
                            this.mainHandler.post(new PauseNotifier(this));
                        }
                    } catch (Exception e) {
                        // pause failures are ignored
                    }
                    return;
                }
                this.playerState.getState();
                throw null;
            }
        }
    }

    /**
     * Acts only in PREPARED, STARTED, PAUSED or PLAYBACKCOMPLETED; other states return without
     * touching MediaPlayer. A stopped player must be prepared again before it can start, which
     * play() does through prepareAsync().
     */
    @Override
    public final void stop() {
        int i = stateIndex + 105;
        stateSlot = i % 128;
        if (this.playerState != null && this.mediaPlayer != null) {
            this.playerState.getState();
            if (this.playerState.getState() != PlaybackState.PREPARED
                    && this.playerState.getState() != PlaybackState.STARTED) {
                int i2 = stateIndex + 115;
                stateSlot = i2 % 128;
                if (i2 % 2 == 0) {
                    this.playerState.getState();
                    throw null;
                }
                if (this.playerState.getState() != PlaybackState.PAUSED) {
                    int i3 = stateSlot + 53;
                    stateIndex = i3 % 128;
                    if (i3 % 2 != 0) {
                        this.playerState.getState();
                        throw null;
                    }
                    if (this.playerState.getState() != PlaybackState.PLAYBACKCOMPLETED) {
                        return;
                    }
                }
            }
            try {
                this.mediaPlayer.stop();
                // Polling is cancelled here so updateProgress stops reading the stopped player and
                // rescheduling.
                cancelProgressUpdates();
                PlaybackStateMachine playbackStateMachine = this.playerState;
                if (playbackStateMachine != null && this.mainHandler != null) {
                    playbackStateMachine.setState(PlaybackState.STOPPED);
                    this.mainHandler.post(new StopNotifier(this));
                }
            } catch (Exception e) {
                // stop failures are ignored
            }
        }
    }

    /**
     * Sets playWhenReady before branching, so any preparation this call triggers starts playback
     * once onPrepared runs; it then branches on the ordinal of the current state.
     */
    @Override
    public final void play() {
        int i1 = stateIndex + 13;
        stateSlot = i1 % 128;
        if (this.playerState != null && this.mediaPlayer != null) {
            this.playerState.getState();
            this.playerState.setPlayWhenReady(true);
            int ordinal = this.playerState.getState().ordinal();
            // Ordinal 0 falls to the final else and opens the stored data source from position 0;
            // ordinal 9 takes the branch that tests named states.
            if (ordinal != 0) {
                if (ordinal != 9) {
                    int i4 = stateSlot + 75;
                    stateIndex = i4 % 128;
                    resume: {
                        start: {
                            if (i4 % 2 != 0) {
                                int trap = 66 / 0;
                            }
                            // Ordinal 3 reruns onPrepared when the player is not playing, which
                            // seeks to the stored position and starts. Ordinal 4 starts playback
                            // unless it is already playing, and ordinal 5 starts playback
                            // directly.
                            if (ordinal == 3) {
                                break resume;
                            }
                            if (ordinal != 4) {
                                if (ordinal == 5) {
                                    break start;
                                }
                                // Ordinal 6 resets the stored position to 0 and prepares again;
                                // ordinal 7 first calls stop() and then does the same; any other
                                // ordinal returns without action.
                                if (ordinal != 6) {
                                    if (ordinal != 7) {
                                        this.playerState.getState();
                                        return;
                                    }
                                    stop();
                                    this.playerState.setPosition(0);
                                    prepareAsync();
                                    return;
                                }
                                this.playerState.setPosition(0);
                                prepareAsync();
                                return;
                            }
                            if (this.mediaPlayer.isPlaying()) {
                                this.playerState.getState();
                                return;
                            }
                        }
                        startPlayback();
                        int i5 = stateIndex + 7;
                        stateSlot = i5 % 128;
                        if (i5 % 2 == 0) {
                            int trap = 57 / 0;
                        }
                        return;
                    }
                    if (!this.mediaPlayer.isPlaying()) {
                        onPrepared(this.mediaPlayer);
                        return;
                    }
                } else if (this.playerState != null) {
                    int i4 = stateSlot + 31;
                    stateIndex = i4 % 128;
                    if (this.mediaPlayer != null) {
                        int i6 = stateSlot + 39;
                        stateIndex = i6 % 128;
                        if (i6 % 2 == 0) {
                            this.playerState.getState();
                            // ERROR, END or IDLE reopen the stored data source at position 0
                            // through open().
                            if (this.playerState.getState() != PlaybackState.ERROR) {
                                int i7 = stateIndex + 107;
                                stateSlot = i7 % 128;
                                if (i7 % 2 == 0) {
                                    this.playerState.getState();
                                    throw null;
                                }
                                if (this.playerState.getState() != PlaybackState.END
                                        && this.playerState.getState() != PlaybackState.IDLE) {
                                    int i8 = stateSlot + 113;
                                    stateIndex = i8 % 128;
                                    if (i8 % 2 == 0) {
                                        // STOPPED needs a fresh preparation: the position goes to
                                        // 0, and prepareAsync() moves to PREPARING, with
                                        // playWhenReady set so that onPrepared starts playback.
                                        if (this.playerState.getState() == PlaybackState.STOPPED) {
                                            this.playerState.setPlayWhenReady(true);
                                            rewind();
                                            prepareAsync();
                                            return;
                                        }
                                        if (this.playerState.getState() != PlaybackState.PAUSED) {
                                            int i9 = stateIndex + 79;
                                            stateSlot = i9 % 128;
                                            if (i9 % 2 != 0) {
                                                if (this.playerState.getState() != PlaybackState.PLAYBACKCOMPLETED) {
                                                    return;
                                                }
                                            } else {
                                                PlaybackState current = this.playerState.getState();
                                                int trap = 92 / 0;
                                                if (current != PlaybackState.PLAYBACKCOMPLETED) {
                                                    return;
                                                }
                                            }
                                        }
                                        // PAUSED or PLAYBACKCOMPLETED restart from the beginning:
                                        // seek to 0, then start without preparing again.
                                        rewind();
                                        startPlayback();
                                        return;
                                    }
                                    this.playerState.getState();
                                    throw null;
                                }
                            }
                            this.playerState.setPlayWhenReady(true);
                            open(this.playerState.getDataSource(), 0);
                            return;
                        }
                        this.playerState.getState();
                        this.playerState.getState();
                        throw null;
                    }
                }
            } else {
                open(this.playerState.getDataSource(), 0);
            }
        }
    }

    /**
     * A null argument fails the instanceof test and detaches video output with setSurface(null); a
     * TextureView gets a new Surface built on its SurfaceTexture. Exceptions while attaching or
     * detaching are swallowed.
     */
    @Override
    public final void setTextureView(TextureView textureView) {
        if (this.playerState != null && this.mediaPlayer != null) {
            int i = stateSlot + 91;
            stateIndex = i % 128;
            try {
                this.playerState.getState();
            } catch (Exception e) {
                return;
            }
            boolean isTexture = textureView instanceof TextureView;
            if (i % 2 != 0) {
                int trap = 84 / 0;
            }
            if (isTexture) {
                try {
                    Surface surface = new Surface(textureView.getSurfaceTexture());
                    this.mediaPlayer.setSurface(surface);
                    // Only this method's local Surface handle is released, right after it has been
                    // passed to the player.
                    surface.release();
                } catch (Exception e) {
                    return;
                }
                int i2 = stateSlot + 67;
                stateIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    return;
                }
                throw null;
            }
            try {
                this.mediaPlayer.setSurface(null);
            } catch (Exception e) {
                // surface failures are ignored
            }
        }
    }

    /**
     * Normalizes the path and reports file_path_null when the result is empty. For a path that
     * differs from the current one, it resets the player to IDLE, stores the path and start
     * position, sets the MediaPlayer data source and moves to INITIALIZED; the same path skips all
     * of that. Each call ends in prepareAsync(), which acts only from INITIALIZED or STOPPED.
     */
    @Override
    public final void open(String str, int i2) {
        int i1 = stateSlot + 3;
        stateIndex = i1 % 128;
        String path = TextHelper.normalizePath(str);
        boolean empty = TextUtils.isEmpty(path);
        int proceed = 1;
        if (empty) {
            int i6 = stateIndex + 75;
            stateSlot = i6 % 128;
            int flag = 0;
            if (i6 % 2 == 0) {
                reportError("file_path_null", null);
                flag = 1;
            } else {
                reportError("file_path_null", null);
            }
            proceed = flag;
        } else if (!path.startsWith(decryptString("",
                1 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            decryptString("",
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1).intern();
        }
        if (proceed != 0 && this.mediaPlayer != null) {
            PlaybackStateMachine playbackStateMachine = this.playerState;
            if (playbackStateMachine != null) {
                int i6 = stateSlot + 97;
                stateIndex = i6 % 128;
                if (i6 % 2 != 0) {
                    TextUtils.equals(playbackStateMachine.getDataSource(), path);
                    throw null;
                }
                if (!TextUtils.equals(playbackStateMachine.getDataSource(), path)) {
                    int i7 = stateIndex + 85;
                    stateSlot = i7 % 128;
                    if (i7 % 2 == 0) {
                        this.playerState.getState();
                        throw null;
                    }
                    // MediaPlayer accepts setDataSource only in its idle state, so a player in any
                    // other state is reset first.
                    if (this.playerState.getState() != PlaybackState.IDLE) {
                        this.mediaPlayer.reset();
                        this.playerState.setState(PlaybackState.IDLE);
                    }
                    if (this.playerState.getState() == PlaybackState.IDLE) {
                        try {
                            this.playerState.getState();
                            this.playerState.setDataSource(path);
                            // The position i2 is kept for onPrepared, which seeks to it when it is
                            // non-zero; for example, open(path, 30000) starts 30 seconds in.
                            this.playerState.setPosition(i2);
                            this.mediaPlayer.setDataSource(path);
                            this.playerState.setState(PlaybackState.INITIALIZED);
                        } catch (Exception e) {
                            // When setDataSource throws, reportError moves the state to ERROR (if
                            // mainHandler exists), so the prepareAsync() that follows finds
                            // neither INITIALIZED nor STOPPED and does nothing.
                            reportError("prepare_failed", e);
                        }
                    }
                }
            }
        }
        prepareAsync();
    }

    /**
     * Starts asynchronous preparation only from STOPPED or INITIALIZED, the MediaPlayer states
     * that allow it; the outcome arrives later in onPrepared or onError. Any exception is reported
     * as prepare_failed.
     */
    public final void prepareAsync() {
        int i = stateSlot + 81;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            prepare: {
                try {
                    PlaybackStateMachine current = this.playerState;
                    if (current == null) {
                        return;
                    }
                    if (current.getState() != PlaybackState.STOPPED
                            && this.playerState.getState() != PlaybackState.INITIALIZED) {
                        break prepare;
                    }
                    PlaybackStateMachine playbackStateMachine = this.playerState;
                    if (playbackStateMachine != null) {
                        int i1 = stateIndex + 17;
                        stateSlot = i1 % 128;
                        if (this.mainHandler != null) {
                            // PREPARING is recorded before the call so that play() and pause() see
                            // a preparation under way. State and notifier change only when
                            // mainHandler exists, while the MediaPlayer call is made either way.
                            playbackStateMachine.setState(PlaybackState.PREPARING);
                            this.mainHandler.post(new PrepareNotifier(this));
                        }
                    }
                    this.mediaPlayer.prepareAsync();
                } catch (Exception e) {
                    reportError("prepare_failed", e);
                }
                return;
            }
            int i1 = stateSlot + 31;
            stateIndex = i1 % 128;
            if (i1 % 2 == 0) {
                return;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Records PLAYBACKCOMPLETED and notifies the main thread. Polling is not cancelled here, so
     * updateProgress keeps publishing the duration as the position.
     */
    @Override
    public final void onCompletion(MediaPlayer player) {
        PlaybackStateMachine playbackStateMachine = this.playerState;
        if (playbackStateMachine != null) {
            int i = stateSlot + 87;
            stateIndex = i % 128;
            if (i % 2 != 0) {
                Handler handler = this.mainHandler;
                int trap = 79 / 0;
                if (handler == null) {
                    return;
                }
            } else if (this.mainHandler == null) {
                return;
            }
            playbackStateMachine.setState(PlaybackState.PLAYBACKCOMPLETED);
            this.mainHandler.post(new CompletionNotifier(this));
            int i1 = stateSlot + 63;
            stateIndex = i1 % 128;
        }
    }

    /**
     * Reached from MediaPlayer and also directly from play(). It records PREPARED, seeks to the
     * stored position if that is non-zero, and starts playback only when playWhenReady is set. Any
     * exception, including a failed seek, is reported as start_media_error.
     */
    @Override
    public final void onPrepared(MediaPlayer player) {
        try {
            PlaybackStateMachine playbackStateMachine = this.playerState;
            if (playbackStateMachine != null) {
                int i = stateIndex + 41;
                stateSlot = i % 128;
                if (i % 2 == 0) {
                    throw null;
                }
                if (this.mainHandler != null) {
                    playbackStateMachine.setState(PlaybackState.PREPARED);
                    this.mainHandler.post(new PreparedNotifier(this));
                }
            }
            if (this.playerState.getPosition() != 0) {
                int i1 = stateSlot + 43;
                stateIndex = i1 % 128;
                this.mediaPlayer.seekTo(this.playerState.getPosition());
            }
            if (!this.playerState.isPlayWhenReady()) {
                return;
            }
            int i2 = stateIndex + 51;
            stateSlot = i2 % 128;
            startPlayback();
            if (i2 % 2 == 0) {
                int trap = 9 / 0;
            }
        } catch (Exception e) {
            reportError("start_media_error", e);
        }
    }

    /**
     * Calls MediaPlayer.start() and only then records STARTED and posts StartNotifier; a failing
     * start is reported as start_media_error, which sets ERROR.
     */
    public final void startPlayback() {
        int index = stateIndex;
        int i = index + 35;
        stateSlot = i % 128;
        PlaybackStateMachine playbackStateMachine = this.playerState;
        if (playbackStateMachine != null) {
            index += 99;
            stateSlot = index % 128;
            if (this.mediaPlayer != null) {
                int i4 = stateIndex + 77;
                stateSlot = i4 % 128;
                try {
                    if (i4 % 2 != 0) {
                        this.playerState.getState();
                        this.mediaPlayer.start();
                        PlaybackStateMachine current = this.playerState;
                        if (current != null && this.mainHandler != null) {
                            current.setState(PlaybackState.STARTED);
                            this.mainHandler.post(new StartNotifier(this));
                        }
                        return;
                    }
                    this.playerState.getState();
                    this.mediaPlayer.start();
                } catch (Exception e) {
                    reportError("start_media_error", e);
                    return;
                }
                throw null;
            }
        }
    }

    /**
     * Static accessors used by the anonymous runnables on the main thread; each listener is read
     * when the runnable runs, not when it is posted, so a listener replaced in between still
     * receives the event.
     */
    public static Player.ErrorListener getErrorListener(MediaPlayerWrapper mediaPlayerWrapper) {
        int slot = stateSlot;
        int i = slot + 89;
        stateIndex = i % 128;
        Player.ErrorListener listener = mediaPlayerWrapper.errorListener;
        int i2 = slot + 101;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return listener;
        }
        throw null;
    }

    /**
     * Lets the duration runnable in onInfo read the cached duration on the main thread.
     */
    public static PlaybackStateMachine getPlayerState(MediaPlayerWrapper mediaPlayerWrapper) {
        int i = stateSlot + 23;
        stateIndex = i % 128;
        PlaybackStateMachine playbackStateMachine = mediaPlayerWrapper.playerState;
        if (i % 2 == 0) {
            return playbackStateMachine;
        }
        throw null;
    }

    public static Player.VideoSizeListener getVideoSizeListener(MediaPlayerWrapper mediaPlayerWrapper) {
        int index = stateIndex;
        int i = index + 95;
        stateSlot = i % 128;
        Player.VideoSizeListener listener = mediaPlayerWrapper.videoSizeListener;
        int i2 = index + 69;
        stateSlot = i2 % 128;
        return listener;
    }

    public static Player.BufferingListener getBufferingListener(MediaPlayerWrapper mediaPlayerWrapper) {
        int i = stateSlot + 27;
        int i1 = stateIndex = i % 128;
        Player.BufferingListener listener = mediaPlayerWrapper.bufferingListener;
        int i3 = i1 + 41;
        stateSlot = i3 % 128;
        return listener;
    }

    /**
     * Returns the duration cached in the state machine, which onInfo raises to the player's value,
     * or 0 before init().
     */
    @Override
    public final int getDuration() {
        int i = stateIndex + 83;
        int i1 = i % 128;
        stateSlot = i1;
        PlaybackStateMachine playbackStateMachine = this.playerState;
        if (playbackStateMachine == null) {
            i1 += 15;
            int i3 = stateIndex = i1 % 128;
            int i5 = i3 + 75;
            stateSlot = i5 % 128;
            return 0;
        }
        return playbackStateMachine.getDuration();
    }

    /**
     * Clamps a percentage to at most 100 and applies it to both channels as a 0..1 gain: 40 gives
     * 0.4F, and 250 gives 1.0F. A negative level maps to 0 or 1 percent, chosen by the counter's
     * parity.
     */
    @Override
    public final void setVolume(int level) {
        if (this.mediaPlayer == null) {
            return;
        }
        int volume;
        if (level < 0) {
            int index = stateIndex;
            int i2 = index + 79;
            stateSlot = i2 % 128;
            volume = i2 % 2 == 0 ? 1 : 0;
            index += 87;
            stateSlot = index % 128;
        } else {
            volume = Math.min(level, 100);
        }
        float f = volume * 0.01F;
        this.mediaPlayer.setVolume(f, f);
    }

    /**
     * Stores the listener that onVideoSizeChanged calls on the main thread; a null listener means
     * size changes are not forwarded.
     */
    @Override
    public final void setVideoSizeListener(Player.VideoSizeListener videoSizeListener) {
        int index = stateIndex;
        int i = index + 35;
        stateSlot = i % 128;
        boolean odd = i % 2 != 0;
        this.videoSizeListener = videoSizeListener;
        if (odd) {
            index += 125;
            stateSlot = index % 128;
            if (index % 2 != 0) {
                return;
            }
            throw null;
        }
        throw null;
    }

    /**
     * The listener receives error keys such as prepare_failed or error_unknown from reportError;
     * with a null listener those keys are dropped.
     */
    @Override
    public final void setErrorListener(Player.ErrorListener errorListener) {
        int i = stateSlot + 121;
        int i1 = stateIndex = i % 128;
        this.errorListener = errorListener;
        int i3 = i1 + 67;
        stateSlot = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Reads the live MediaPlayer position rather than the polled value stored in playerState;
     * returns 0 when there is no player.
     */
    @Override
    public final int getCurrentPosition() {
        int i = stateSlot + 125;
        stateIndex = i % 128;
        MediaPlayer player = this.mediaPlayer;
        if (player != null) {
            return this.mediaPlayer.getCurrentPosition();
        }
        int index = stateIndex;
        int i3 = index + 43;
        stateSlot = i3 % 128;
        int i5 = index + 123;
        stateSlot = i5 % 128;
        if (i5 % 2 != 0) {
            return 0;
        }
        int trap = 78 / 0;
        return 0;
    }

    /**
     * Asks MediaPlayer directly, so the answer can differ from playerState, for example after
     * start() has thrown.
     */
    @Override
    public final boolean isPlaying() {
        if (this.mediaPlayer == null || !this.mediaPlayer.isPlaying()) {
            int i = stateSlot + 47;
            stateIndex = i % 128;
            if (i % 2 == 0) {
                return false;
            }
            throw null;
        }
        int i = stateIndex + 79;
        stateSlot = i % 128;
        return true;
    }

    /**
     * The listener receives buffering percentages while STARTED, and duration updates from onInfo.
     */
    @Override
    public final void setBufferingListener(Player.BufferingListener bufferingListener) {
        int slot = stateSlot;
        int i = slot + 37;
        stateIndex = i % 128;
        boolean even = i % 2 == 0;
        this.bufferingListener = bufferingListener;
        if (even) {
            slot += 3;
            stateIndex = slot % 128;
            if (slot % 2 != 0) {
                int trap = 8 / 0;
            }
            return;
        }
        throw null;
    }

    /**
     * Queues a poll message on the worker thread after delay ms. On the branch that uses code 10,
     * it first removes any queued code-10 message, so repeated calls leave a single poll queued.
     * It does nothing without a live worker thread, which is the case after release().
     */
    public final void scheduleProgressUpdate(long delay) {
        if (this.playbackHandler != null) {
            Thread thread = this.workerThread;
            if (thread != null) {
                int i = stateIndex + 87;
                stateSlot = i % 128;
                if (thread.isAlive()) {
                    int i2 = stateIndex + 45;
                    stateSlot = i2 % 128;
                    Message message;
                    int what;
                    if (i2 % 2 == 0) {
                        this.playbackHandler.removeMessages(72);
                        message = this.playbackHandler.obtainMessage();
                        what = 110;
                    } else {
                        Handler handler = this.playbackHandler;
                        what = 10;
                        handler.removeMessages(10);
                        message = this.playbackHandler.obtainMessage();
                    }
                    message.what = what;
                    message.obj = null;
                    this.playbackHandler.sendMessageDelayed(message, delay);
                }
            }
        }
    }

    /**
     * Removes queued code-10 messages so updateProgress is not run again; it does nothing when the
     * handler or thread is missing or the thread has stopped.
     */
    public final void cancelProgressUpdates() {
        PlayerHandler handler = this.playbackHandler;
        if (handler != null) {
            int i1 = stateIndex + 117;
            int i2 = i1 % 128;
            stateSlot = i2;
            Thread thread = this.workerThread;
            if (thread != null) {
                i2 += 113;
                stateIndex = i2 % 128;
                boolean alive = thread.isAlive();
                if (i2 % 2 != 0) {
                    int trap = 30 / 0;
                    if (!alive) {
                        return;
                    }
                } else if (!alive) {
                    return;
                }
                this.playbackHandler.removeMessages(10);
                int i5 = stateSlot + 55;
                stateIndex = i5 % 128;
                if (i5 % 2 == 0) {
                    return;
                }
                throw null;
            }
        }
    }

    /**
     * Buffering percentages are forwarded only in STARTED; the runnable captures percent and
     * delivers it on the main thread.
     */
    @Override
    public final void onBufferingUpdate(MediaPlayer player, int percent) {
        if (this.mediaPlayer != null) {
            int index = stateIndex;
            int i1 = index + 79;
            stateSlot = i1 % 128;
            PlaybackStateMachine playbackStateMachine = this.playerState;
            if (playbackStateMachine != null && this.mainHandler != null) {
                index += 109;
                stateSlot = index % 128;
                if (playbackStateMachine.getState() == PlaybackState.STARTED) {
                    this.mainHandler.post(new Runnable() {
                        @Override
                        public final void run() {
                            if (MediaPlayerWrapper.getBufferingListener(MediaPlayerWrapper.this) != null) {
                                MediaPlayerWrapper.getBufferingListener(MediaPlayerWrapper.this).onBufferingUpdate(percent);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Reports error_unknown, which moves the state to ERROR, then resets the MediaPlayer to idle
     * and stops polling. The what and extra codes are not passed on. Returning true marks the
     * error as handled, so MediaPlayer does not follow it with onCompletion.
     */
    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        int i2 = stateSlot + 89;
        stateIndex = i2 % 128;
        boolean odd = i2 % 2 != 0;
        reportError("error_unknown", null);
        if (!odd) {
            if (player != null) {
                player.reset();
            }
            cancelProgressUpdates();
            int i4 = stateIndex + 105;
            stateSlot = i4 % 128;
            if (i4 % 2 != 0) {
                return true;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Handles only MEDIA_INFO_VIDEO_RENDERING_START: the cached duration is updated, listeners are
     * told on the main thread, and the progress loop starts with no delay. Other codes return
     * false.
     */
    @Override
    public final boolean onInfo(MediaPlayer player, int what, int extra) {
        if (player != null) {
            int i2 = stateSlot + 63;
            stateIndex = i2 % 128;
            PlaybackStateMachine playbackStateMachine = this.playerState;
            if (playbackStateMachine != null && what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                // Keeps the larger duration: a stored 0 and a player value of 215000 give 215000,
                // and a smaller later value never shrinks it.
                playbackStateMachine.setDuration(Math.max(playbackStateMachine.getDuration(), player.getDuration()));
                this.mainHandler.post(new Runnable() {
                    @Override
                    public final void run() {
                        if (MediaPlayerWrapper.getBufferingListener(MediaPlayerWrapper.this) != null) {
                            MediaPlayerWrapper.getBufferingListener(MediaPlayerWrapper.this)
                                    .onDurationChanged(MediaPlayerWrapper.getPlayerState(MediaPlayerWrapper.this).getDuration());
                        }
                    }
                });
                scheduleProgressUpdate(0L);
                int i4 = stateIndex + 79;
                stateSlot = i4 % 128;
                if (i4 % 2 != 0) {
                    return true;
                }
                int trap = 13 / 0;
                return true;
            }
        }
        return false;
    }

    /**
     * Non-zero dimensions such as 1920x1080 go to the VideoSizeListener on the main thread; a zero
     * width or height resets the MediaPlayer and reports invalid_video_size.
     */
    @Override
    public final void onVideoSizeChanged(MediaPlayer player, int width, int height) {
        int slot = stateSlot;
        int i2 = slot + 115;
        stateIndex = i2 % 128;
        if (width != 0) {
            slot += 49;
            stateIndex = slot % 128;
            if (height != 0) {
                this.mainHandler.post(new Runnable() {
                    @Override
                    public final void run() {
                        if (MediaPlayerWrapper.getVideoSizeListener(MediaPlayerWrapper.this) != null) {
                            MediaPlayerWrapper.getVideoSizeListener(MediaPlayerWrapper.this).onVideoSizeChanged(width, height);
                        }
                    }
                });
                return;
            }
        }
        if (this.mediaPlayer != null) {
            int i4 = stateSlot + 87;
            stateIndex = i4 % 128;
            if (i4 % 2 != 0) {
                this.mediaPlayer.reset();
                throw null;
            }
            this.mediaPlayer.reset();
        }
        reportError("invalid_video_size", null);
    }

    /**
     * Cancels polling and quits the worker thread before marking END and releasing the
     * MediaPlayer. Fields are nulled so that a later init() rebuilds them; any exception is only
     * logged.
     */
    @Override
    public final void release() {
        int i = stateSlot + 69;
        stateIndex = i % 128;
        try {
            cancelProgressUpdates();
            if (this.workerThread != null) {
                this.workerThread.quit();
                this.workerThread = null;
            }
            PlaybackStateMachine playbackStateMachine = this.playerState;
            if (playbackStateMachine != null) {
                int i3 = stateSlot + 97;
                stateIndex = i3 % 128;
                playbackStateMachine.getState();
                this.playerState.setState(PlaybackState.END);
                if (i3 % 2 != 0) {
                    int trap = 40 / 0;
                }
            }
            if (this.mediaPlayer == null) {
                return;
            }
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        } catch (Exception e) {
            Logger.d("MediaPlayerWrapper", "releasePlayer exception " + e);
        }
    }

    /**
     * Moves the state to ERROR and passes errorKey to ErrorListener.setErrorMessage on the main
     * thread; without a state machine or mainHandler, nothing happens.
     */
    public final void reportError(String errorKey, Throwable cause) {
        int slot = stateSlot;
        int i = slot + 33;
        stateIndex = i % 128;
        PlaybackStateMachine playbackStateMachine = this.playerState;
        if (playbackStateMachine != null) {
            slot += 23;
            stateIndex = slot % 128;
            if (slot % 2 != 0) {
                Handler handler = this.mainHandler;
                int trap = 42 / 0;
                if (handler == null) {
                    return;
                }
            } else if (this.mainHandler == null) {
                return;
            }
            playbackStateMachine.setState(PlaybackState.ERROR);
            this.mainHandler.post(new Runnable() {
                @Override
                public final void run() {
                    if (MediaPlayerWrapper.getErrorListener(MediaPlayerWrapper.this) != null) {
                        MediaPlayerWrapper.getErrorListener(MediaPlayerWrapper.this).setErrorMessage(errorKey);
                    }
                }
            });
        }
    }

    /**
     * Resets both the stored position and the MediaPlayer to 0, so a later onPrepared does not
     * seek back to an old position; seek failures are ignored.
     */
    public final void rewind() {
        int slot = stateSlot;
        int i = slot + 125;
        stateIndex = i % 128;
        if (this.playerState != null) {
            slot += 111;
            stateIndex = slot % 128;
            if (this.mediaPlayer != null) {
                this.playerState.getState();
                try {
                    this.playerState.setPosition(0);
                    this.mediaPlayer.seekTo(0);
                } catch (Exception e) {
                    // seek failures are ignored
                }
                return;
            }
        }
        int i2 = stateSlot + 43;
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        int trap = 51 / 0;
    }

    /**
     * True in PLAYBACKCOMPLETED or END; false in every other state and before init().
     */
    @Override
    public final boolean isFinished() {
        PlaybackStateMachine playbackStateMachine = this.playerState;
        if (playbackStateMachine != null) {
            int i = stateSlot + 51;
            stateIndex = i % 128;
            if (playbackStateMachine.getState() != PlaybackState.PLAYBACKCOMPLETED) {
                int i2 = stateSlot + 81;
                stateIndex = i2 % 128;
                if (this.playerState.getState() != PlaybackState.END) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Only sets the flag; playback begins at the next onPrepared, so it takes effect only if set
     * before or during preparation.
     */
    @Override
    public final void playWhenReady() {
        int slot = stateSlot;
        int i = slot + 113;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            PlaybackStateMachine playbackStateMachine = this.playerState;
            if (playbackStateMachine != null) {
                slot += 13;
                stateIndex = slot % 128;
                playbackStateMachine.setPlayWhenReady(true);
                int i2 = stateIndex + 55;
                stateSlot = i2 % 128;
            }
            int i1 = stateIndex + 25;
            stateSlot = i1 % 128;
            return;
        }
        throw null;
    }

    /**
     * Runs on workerThread; code 10 is the poll message that scheduleProgressUpdate sends and
     * cancelProgressUpdates removes.
     */
    public final class PlayerHandler extends Handler {
        public PlayerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 10) {
                MediaPlayerWrapper.updateProgress(MediaPlayerWrapper.this);
            }
        }
    }
}
