/*
 * Keeps the animation's current progress in a public field; setProgress assigns it without
 * clamping.
 */
package app.layers;

/**
 * The root layer of an animation; progress runs from 0 to 1.
 */
public final class CompositeLayer {
    public float progress;

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
