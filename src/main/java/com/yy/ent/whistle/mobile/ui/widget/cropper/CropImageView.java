/*
 * Fits the bitmap into the padded view the way FIT_CENTER does and records where it lands in
 * imageRect. The crop window itself is kept as coordinates on the Edge constants, not in fields of
 * the view. initCropWindow recomputes both whenever the bitmap, the size or the ratio settings
 * change, which discards any adjustment the user made. A touch picks a CropHandle, which moves the
 * Edges using imageRect as bounds. getCroppedImage maps the Edges back to bitmap pixels through
 * the fit scale.
 */
package com.yy.ent.whistle.mobile.ui.widget.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.yy.ent.whistle.mobile.ui.widget.cropper.cropwindow.edge.Edge;
import com.yy.ent.whistle.mobile.ui.widget.cropper.cropwindow.handle.CropHandle;

/**
 * Shows a bitmap fitted into the view with a crop window over it. The window is moved by its
 * middle and resized by its corners, keeping the aspect ratio when that is fixed, and always
 * stays on the image. getCroppedImage returns the part of the bitmap under the window. A view
 * that is not enabled shows the window but does not let it be moved.
 */
public class CropImageView extends ImageView {

    /**
     * The touch radius for grabbing a handle, in dp, converted to pixels in the constructor.
     */
    private static final float HANDLE_RADIUS_DP = 24;
    /**
     * A distance in dp, converted to pixels and passed to CropHandle.updateCropWindow on every
     * move.
     */
    private static final float SNAP_RADIUS_DP = 3;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final float handleRadius;
    private final float snapRadius;

    private Bitmap bitmap;
    private boolean fixedAspectRatio;
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    /**
     * Where the fitted bitmap lies, in view pixels. It stays empty until there is a bitmap and a
     * positive padded size, and while empty, drawing and cropping do nothing.
     */
    private Rect imageRect = new Rect();
    private CropHandle pressedHandle;
    /**
     * The gap between the finger and the grabbed handle point at touch-down. Adding it on each
     * move keeps the handle from jumping under the finger.
     */
    private float touchOffsetX;
    private float touchOffsetY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initCropWindow works out the same fit-centre placement on its own, so the scale type
        // must stay FIT_CENTER or the window will not line up with the drawn image.
        setScaleType(ScaleType.FIT_CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        handleRadius = HANDLE_RADIUS_DP * density;
        snapRadius = SNAP_RADIUS_DP * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.WHITE);
        // The shade is black at alpha 119 of 255, which darkens the image outside the window.
        shadePaint.setColor(Color.argb(119, 0, 0, 0));
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // The field is set before initCropWindow runs, because it reads the field.
        this.bitmap = bitmap;
        super.setImageBitmap(bitmap);
        initCropWindow();
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
        initCropWindow();
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        // The ratio only shapes a fixed window, so a free window keeps its place.
        if (fixedAspectRatio) {
            initCropWindow();
        }
    }

    /**
     * Turns the bitmap by the given degrees (clockwise) and starts a new crop window on it.
     */
    public void rotateImage(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The rotated copy goes back through setImageBitmap, so it replaces the stored bitmap and
        // rebuilds the window. Width and height swap for 90 or 270 degrees, and filtering smooths
        // the turn.
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    /**
     * The part of the bitmap under the crop window, or null when no bitmap is shown.
     */
    public Bitmap getCroppedImage() {
        if (bitmap == null || imageRect.width() <= 0 || imageRect.height() <= 0) {
            return null;
        }
        // Gives bitmap pixels per view pixel. Example: a bitmap 1000 px wide shown 250 px wide
        // gives 4, so a window edge 50 px right of imageRect.left maps to x = 200.
        float scaleX = bitmap.getWidth() / (float) imageRect.width();
        float scaleY = bitmap.getHeight() / (float) imageRect.height();
        // The clamps keep the origin inside the bitmap and the size between 1 and what remains
        // past the origin, so createBitmap gets valid bounds despite rounding.
        int x = clamp(Math.round((Edge.LEFT.getCoordinate() - imageRect.left) * scaleX), 0, bitmap.getWidth() - 1);
        int y = clamp(Math.round((Edge.TOP.getCoordinate() - imageRect.top) * scaleY), 0, bitmap.getHeight() - 1);
        int width = clamp(Math.round(Edge.getWidth() * scaleX), 1, bitmap.getWidth() - x);
        int height = clamp(Math.round(Edge.getHeight() * scaleY), 1, bitmap.getHeight() - y);
        return Bitmap.createBitmap(bitmap, x, y, width, height);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private float targetAspectRatio() {
        // The ratio is width over height as a float; 16:9 gives about 1.78.
        return aspectRatioX / (float) aspectRatioY;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size means a new fit, so the window is rebuilt.
        initCropWindow();
    }

    /**
     * Works out where the fitted bitmap lies in the view and puts the crop window on it: with a
     * fixed ratio, the largest window of that ratio centred on the image; otherwise a window 10%
     * inside each side of the image.
     */
    private void initCropWindow() {
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before layout or without a bitmap, nothing can be placed; the empty rect makes onDraw
        // and getCroppedImage do nothing.
        if (bitmap == null || viewWidth <= 0 || viewHeight <= 0) {
            imageRect = new Rect();
            return;
        }
        // Example: padded view 400x600 and bitmap 800x400 give scale min(0.5, 1.5) = 0.5. The
        // fitted image is 400x200, with left at the padding and top at padding + 200.
        float scale = Math.min(viewWidth / (float) bitmap.getWidth(), viewHeight / (float) bitmap.getHeight());
        int width = Math.round(bitmap.getWidth() * scale);
        int height = Math.round(bitmap.getHeight() * scale);
        int left = getPaddingLeft() + (viewWidth - width) / 2;
        int top = getPaddingTop() + (viewHeight - height) / 2;
        imageRect = new Rect(left, top, left + width, top + height);
        if (fixedAspectRatio) {
            float ratio = targetAspectRatio();
            float cropWidth = width;
            // Start from the full fitted width; if that makes the window taller than the image,
            // use the full height instead. Example: a 400x200 image at ratio 1 needs 400 tall,
            // which is too much, so the window becomes 200x200, centred.
            float cropHeight = width / ratio;
            if (cropHeight > height) {
                cropHeight = height;
                cropWidth = height * ratio;
            }
            float centerX = imageRect.exactCenterX();
            float centerY = imageRect.exactCenterY();
            Edge.LEFT.setCoordinate(centerX - cropWidth / 2);
            Edge.TOP.setCoordinate(centerY - cropHeight / 2);
            Edge.RIGHT.setCoordinate(centerX + cropWidth / 2);
            Edge.BOTTOM.setCoordinate(centerY + cropHeight / 2);
        } else {
            Edge.LEFT.setCoordinate(imageRect.left + width * 0.1f);
            Edge.TOP.setCoordinate(imageRect.top + height * 0.1f);
            Edge.RIGHT.setCoordinate(imageRect.right - width * 0.1f);
            Edge.BOTTOM.setCoordinate(imageRect.bottom - height * 0.1f);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || imageRect.isEmpty()) {
            return;
        }
        float left = Edge.LEFT.getCoordinate();
        float top = Edge.TOP.getCoordinate();
        float right = Edge.RIGHT.getCoordinate();
        float bottom = Edge.BOTTOM.getCoordinate();
        // Four shade rectangles cover the image around the window: full-width bands above and
        // below, and side pieces between them. No area is shaded twice.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, top, shadePaint);
        canvas.drawRect(imageRect.left, bottom, imageRect.right, imageRect.bottom, shadePaint);
        canvas.drawRect(imageRect.left, top, left, bottom, shadePaint);
        canvas.drawRect(right, top, imageRect.right, bottom, shadePaint);
        canvas.drawRect(left, top, right, bottom, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || bitmap == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch-down outside every handle returns false, so this view does not take the
                // gesture.
                pressedHandle = CropHandle.pressedHandle(event.getX(), event.getY(), handleRadius);
                if (pressedHandle == null) {
                    return false;
                }
                float handleX;
                float handleY;
                // The reference point is the window's middle for a move, and the pressed corner
                // otherwise.
                if (pressedHandle == CropHandle.CENTER) {
                    handleX = (Edge.LEFT.getCoordinate() + Edge.RIGHT.getCoordinate()) / 2;
                    handleY = (Edge.TOP.getCoordinate() + Edge.BOTTOM.getCoordinate()) / 2;
                } else {
                    handleX = pressedHandle == CropHandle.TOP_LEFT || pressedHandle == CropHandle.BOTTOM_LEFT
                            ? Edge.LEFT.getCoordinate() : Edge.RIGHT.getCoordinate();
                    handleY = pressedHandle == CropHandle.TOP_LEFT || pressedHandle == CropHandle.TOP_RIGHT
                            ? Edge.TOP.getCoordinate() : Edge.BOTTOM.getCoordinate();
                }
                touchOffsetX = handleX - event.getX();
                touchOffsetY = handleY - event.getY();
                // Keeps a scrolling parent from taking over the drag once a handle is held.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pressedHandle == null) {
                    return false;
                }
                // The finger position plus the stored offset gives the handle's new point. The
                // handle then moves the Edges, using imageRect and the snap distance passed here.
                pressedHandle.updateCropWindow(event.getX() + touchOffsetX, event.getY() + touchOffsetY,
                        fixedAspectRatio, targetAspectRatio(), imageRect, snapRadius);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pressedHandle == null) {
                    return false;
                }
                // Clearing the handle ends the drag, so moves that arrive without a new down are
                // ignored.
                pressedHandle = null;
                invalidate();
                return true;
            default:
                return false;
        }
    }
}
