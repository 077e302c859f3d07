/*
 * Draws a rounded saturation/value square for one hue, with a circular thumb that marks the picked
 * color. A touch moves the thumb, which is clamped inside the view; the thumb's x gives saturation
 * and its inverted y gives value, and the result is sent to the listener. setHue rebuilds the fill
 * shader. Below Android Q the square is painted once into an offscreen bitmap that onDraw copies;
 * on later versions onDraw paints it directly. Each layout puts the thumb back at the top-right
 * corner, which is full saturation and full value.
 */
package com.torreza.flashapp.ledflash.ledlight.utils.custom_view.picker_color;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import colorpicker.OnColorChangeListener;

import com.torreza.flashapp.ledflash.ledlight.R;

import kotlin.ranges.RangesKt;

public final class HSVColorPickerView extends View {
    /**
     * Hue with saturation and value fixed at 1, used only as the pure-hue end color of the
     * horizontal gradient.
     */
    public final float[] hueHsv = {1, 1, 1};
    /**
     * The picked color: hue from setHue, saturation and value from the thumb position.
     */
    public final float[] colorHsv = {1, 1, 1};
    public OnColorChangeListener listener;
    public LinearGradient gradient;
    public final Paint bitmapPaint = new Paint();
    public final Paint strokePaint;
    public final Paint fillPaint;
    public final PointF thumbPosition;
    public final float cornerRadius;
    public final float thumbRadius;
    public Bitmap bitmap;

    public HSVColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(context.getResources().getDimension(R.dimen._4sdp));
        strokePaint = paint;
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbPosition = new PointF();

        cornerRadius = context.getResources().getDimension(R.dimen._15sdp);
        thumbRadius = context.getResources().getDimension(R.dimen._12sdp);
    }

    // Keeps the whole thumb, stroke included, inside the view bounds.
    public final void clampThumb() {
        float half = thumbRadius + strokePaint.getStrokeWidth();

        // With a radius of 12 and a stroke of 4 on a 200-wide view, x is held in [16, 184], so
        // saturation never quite reaches 0 or 1.
        thumbPosition.x = RangesKt.coerceIn(thumbPosition.x, half, getWidth() - thumbRadius - strokePaint.getStrokeWidth());
        thumbPosition.y = RangesKt.coerceIn(thumbPosition.y, half, getHeight() - thumbRadius - strokePaint.getStrokeWidth());
    }

    // Saturation follows the x position, value follows the inverted y position.
    public final void updateColor() {
        float s = thumbPosition.x / getWidth();
        // Example: height 100 and thumb y 25 give v = 0.75; with width 200 and x 50, s = 0.25.
        float v = (getHeight() - thumbPosition.y) / (float) getHeight();
        colorHsv[1] = s;
        colorHsv[2] = v;
        int finalColor = Color.HSVToColor(colorHsv);
        fillPaint.setColor(finalColor);
        // The listener is called on every change, including the calls made during layout and
        // resize.
        listener.onColorChanged(finalColor);
        if (bitmap != null) {
            Canvas canvas = new Canvas(bitmap);
            // Repaints the offscreen square so it picks up the current shader; onDraw shows this
            // bitmap instead of drawing the rectangle.
            canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, bitmapPaint);
        }
    }

    public final void updateShader() {
        if (gradient != null) {
            Shader vertical = new LinearGradient(0, 0, getMeasuredWidth(), 0, 0xFFFFFFFF, Color.HSVToColor(hueHsv), Shader.TileMode.CLAMP);
            // MULTIPLY of a vertical white-to-black gradient and a horizontal white-to-hue
            // gradient gives white at the top-left, the pure hue at the top-right and black along
            // the bottom.
            bitmapPaint.setShader(new ComposeShader(gradient, vertical, PorterDuff.Mode.MULTIPLY));
        }
    }

    public int getColor() {
        return Color.HSVToColor(colorHsv);
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
        if (bitmap == null) {
            canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, bitmapPaint);
        }
        canvas.drawCircle(thumbPosition.x, thumbPosition.y, thumbRadius, fillPaint);
        canvas.drawCircle(thumbPosition.x, thumbPosition.y, thumbRadius, strokePaint);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        thumbPosition.set(right - thumbRadius, thumbRadius);
        // The vertical gradient only depends on height, so it is rebuilt only when the bounds
        // change or it does not exist yet.
        if (gradient == null || changed) {
            gradient = new LinearGradient(0, 0, 0, getMeasuredHeight(), 0xFFFFFFFF, 0xFF000000, Shader.TileMode.CLAMP);
        }
        clampThumb();
        // The shader has to be set before updateColor, because updateColor repaints the bitmap
        // with it; onSizeChanged runs first, before any shader exists.
        updateShader();
        updateColor();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Created at the new size on each resize; the old bitmap is replaced, not reused.
            bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        }
        updateColor();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        thumbPosition.set(event.getX(), event.getY());
        clampThumb();
        updateColor();
        invalidate();
        // Every event is consumed, so dragging keeps delivering move events to this view.
        return true;
    }

    public void setHue(float h) {
        hueHsv[0] = h;
        colorHsv[0] = h;
        updateShader();
        updateColor();
        invalidate();
    }

    public void setOnColorChangeListener(OnColorChangeListener receiver) {
        listener = receiver;
    }
}
