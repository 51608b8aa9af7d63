package com.rennotec.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * A countdown with the same calls as android.os.CountDownTimer: onTick every countDownInterval
 * until millisInFuture has passed, then onFinish; both run on the main thread. cancel() stops it
 * for good (no onFinish), and start() may be called again to run the countdown from the full
 * length. The next tick is timed from the end of the previous onTick, so a slow onTick does not
 * make ticks pile up.
 */
public abstract class CountDownTimer {

    private static final int MSG_TICK = 1;

    private final long millisInFuture;
    private final long countDownInterval;
    private final Handler handler;

    private long stopTimeInFuture;
    private boolean cancelled = false;

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.handler = new Handler(Looper.getMainLooper(), this::handleTick);
    }

    public final synchronized void cancel() {
        cancelled = true;
        handler.removeMessages(MSG_TICK);
    }

    public final synchronized CountDownTimer start() {
        cancelled = false;
        handler.removeMessages(MSG_TICK);
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendMessage(handler.obtainMessage(MSG_TICK));
        return this;
    }

    /** Called every countDownInterval with the time left, in milliseconds. */
    public abstract void onTick(long millisUntilFinished);

    /** Called once when the time is up. */
    public abstract void onFinish();

    private boolean handleTick(Message message) {
        synchronized (this) {
            if (cancelled) {
                return true;
            }
            long millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime();
            if (millisLeft <= 0) {
                onFinish();
                return true;
            }
            long tickStart = SystemClock.elapsedRealtime();
            onTick(millisLeft);
            long tickDuration = SystemClock.elapsedRealtime() - tickStart;
            long delay;
            if (millisLeft < countDownInterval) {
                // The last stretch is shorter than one interval: wake up when the time is up.
                delay = Math.max(0, millisLeft - tickDuration);
            } else {
                delay = countDownInterval - tickDuration;
                // An onTick longer than an interval skips to the next whole interval.
                while (delay < 0 && countDownInterval > 0) {
                    delay += countDownInterval;
                }
                delay = Math.max(0, delay);
            }
            if (!cancelled) {
                handler.sendMessageDelayed(handler.obtainMessage(MSG_TICK), delay);
            }
        }
        return true;
    }
}
