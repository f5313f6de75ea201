package com.renmebex.cropimage.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.crop.CropModel;

import f.y.x0;

/**
 * Shows the photo, turned by the current rotation, with the crop frame on it. The model works in
 * the photo's pixels: the crop lies in the turned photo, both turned about the photo's centre.
 */
public class CropView extends View {
    /** Quarter turns of the photo in degrees (0, 90, 180, 270); read by the save. */
    static int rotation;

    /** Empty until a photo is shown. */
    public CropModel cropModel = new CropModel(new RectF(), new RectF(), 0);
    private Bitmap photo;
    private float aspect;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;
    private RectF downCrop;

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(3);
    }

    /** Shows a new photo with a free frame. */
    void setPhoto(Bitmap bitmap) {
        photo = bitmap;
        setCropAspect(0, 0);
    }

    /** Fixes the frame at w:h (free when either is 0) and starts a new frame. */
    public void setCropAspect(float w, float h) {
        aspect = w > 0 && h > 0 ? w / h : 0;
        resetCrop();
    }

    /** Turns the photo by a quarter turn (+90 right, -90 left) and frames it anew. */
    public void rotate(int degrees) {
        rotation = ((rotation + degrees) % 360 + 360) % 360;
        resetCrop();
    }

    /** The crop in the unturned photo's pixels. */
    public RectF getCrop() {
        float[] p = x0.A(cropModel.bounds.crop);
        cropModel.bounds.createInverseRotation().mapPoints(p);
        RectF r = new RectF(p[0], p[1], p[4], p[5]);
        r.sort();
        return r;
    }

    public RectF getPhoto() {
        return cropModel.getBounds();
    }

    private void resetCrop() {
        if (photo == null) {
            return;
        }
        RectF bounds = new RectF(0, 0, photo.getWidth(), photo.getHeight());
        cropModel = new CropModel(bounds, bounds, rotation);
        RectF r = turnedPhoto();
        RectF c = new RectF(r);
        if (aspect > 0) {
            float w = Math.min(r.width(), r.height() * aspect) / 2;
            float h = w / aspect;
            c.set(r.centerX() - w, r.centerY() - h, r.centerX() + w, r.centerY() + h);
        } else {
            c.inset(r.width() / 10, r.height() / 10);
        }
        cropModel.bounds.crop.set(c);
        cropModel.fixedAspect = aspect > 0;
        invalidate();
    }

    /** The photo's rectangle after the turn, in the model's coordinates. */
    private RectF turnedPhoto() {
        RectF r = cropModel.getBounds();
        cropModel.bounds.createRotation().mapRect(r);
        return r;
    }

    /** Model to screen: the turned photo fits the view, centred, with a margin. */
    Matrix screen() {
        float m = 2 * cropModel.handleSize;
        Matrix matrix = new Matrix();
        matrix.setRectToRect(turnedPhoto(), new RectF(m, m, getWidth() - m, getHeight() - m), Matrix.ScaleToFit.CENTER);
        return matrix;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (photo == null) {
            return;
        }
        Matrix m = screen();
        RectF p = turnedPhoto();
        RectF c = cropModel.bounds.crop;
        canvas.save();
        canvas.concat(m);
        canvas.save();
        canvas.concat(cropModel.bounds.createRotation());
        canvas.drawBitmap(photo, 0, 0, paint);
        canvas.restore();
        // Dim the photo outside the frame, then outline the frame.
        canvas.clipRect(c, Region.Op.DIFFERENCE);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(p, paint);
        canvas.restore();
        RectF f = new RectF(c);
        m.mapRect(f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFFFFFFF);
        canvas.drawRect(f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        Matrix m = new Matrix();
        if (photo == null || !isEnabled() || !screen().invert(m)) {
            return false;
        }
        float[] pt = {e.getX(), e.getY()};
        m.mapPoints(pt);
        float x = pt[0];
        float y = pt[1];
        RectF c = cropModel.bounds.crop;
        // Touch distances in model units.
        float unit = m.mapRadius(1);
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Edges: 1 left, 2 top, 4 right, 8 bottom; near a corner both of its edges.
            float t = cropModel.cornerRadius * unit;
            int mode = 0;
            if (y > c.top - t && y < c.bottom + t) {
                mode |= Math.abs(x - c.left) < t ? 1 : Math.abs(x - c.right) < t ? 4 : 0;
            }
            if (x > c.left - t && x < c.right + t) {
                mode |= Math.abs(y - c.top) < t ? 2 : Math.abs(y - c.bottom) < t ? 8 : 0;
            }
            // A fixed ratio refuses single edges: then the frame moves whole.
            if (mode == 0 || !cropModel.setAspectMode(mode)) {
                cropModel.setAspectMode(c.contains(x, y) ? 16 : 0);
            }
            downX = x;
            downY = y;
            downCrop = new RectF(c);
            return true;
        }
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE && cropModel.aspectMode != 0) {
            c.set(drag(downCrop, turnedPhoto(), x - downX, y - downY, cropModel.aspectMode, 2 * cropModel.handleSize * unit));
            invalidate();
        } else if (e.getActionMasked() != MotionEvent.ACTION_MOVE) {
            cropModel.setAspectMode(0);
        }
        return true;
    }

    /** The frame c dragged by dx,dy in the given mode, kept inside r, at least min wide and high. */
    private RectF drag(RectF c, RectF r, float dx, float dy, int mode, float min) {
        c = new RectF(c);
        if (mode == 16) {
            c.offset(clamp(dx, r.left - c.left, r.right - c.right), clamp(dy, r.top - c.top, r.bottom - c.bottom));
            return c;
        }
        if ((mode & 1) != 0) c.left = clamp(c.left + dx, r.left, c.right - min);
        if ((mode & 4) != 0) c.right = clamp(c.right + dx, c.left + min, r.right);
        if ((mode & 2) != 0) c.top = clamp(c.top + dy, r.top, c.bottom - min);
        if ((mode & 8) != 0) c.bottom = clamp(c.bottom + dy, c.top + min, r.bottom);
        if (cropModel.fixedAspect) {
            // A corner: grow from the opposite corner as far as the drag and the photo allow.
            boolean left = (mode & 1) != 0;
            boolean top = (mode & 2) != 0;
            float ax = left ? c.right : c.left;
            float ay = top ? c.bottom : c.top;
            float room = Math.min(left ? ax - r.left : r.right - ax, (top ? ay - r.top : r.bottom - ay) * aspect);
            float w = Math.min(Math.max(c.width(), c.height() * aspect), room);
            float h = w / aspect;
            c.set(left ? ax - w : ax, top ? ay - h : ay, left ? ax : ax + w, top ? ay : ay + h);
        }
        return c;
    }

    private static float clamp(float v, float lo, float hi) {
        return Math.max(lo, Math.min(v, hi));
    }
}
