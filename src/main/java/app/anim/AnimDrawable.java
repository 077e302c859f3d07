/*
 * Drawable shell holding animation state: a progress animator, the composition layer it drives,
 * and the main-thread handler and task used to repaint after off-thread updates. Drawing, alpha
 * and color filter do nothing here, and the drawable reports itself translucent.
 */
package app.anim;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import java.util.concurrent.Semaphore;

import app.layers.CompositeLayer;

/**
 * An animation drawable: the animator drives the composition layer's progress. With async
 * updates on, progress is applied off the main thread and invalidateTask repaints on it.
 */
public final class AnimDrawable extends Drawable {
    /**
     * Static, so the async choice applies to every instance at once.
     */
    public static boolean asyncUpdates;

    /**
     * A single permit means at most one thread holds renderLock at a time.
     */
    public final Semaphore renderLock = new Semaphore(1);
    public final ProgressAnimator animator = new ProgressAnimator();
    public CompositeLayer compositionLayer;
    public boolean invalidateOnUpdate;
    public Handler mainHandler;
    public Runnable invalidateTask;

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
