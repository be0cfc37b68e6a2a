/*
 * Base for views that fill a right triangle in one corner and write a short text across it. onDraw
 * copies the current size into width and height, asks the subclass for the triangle path and fills
 * it. It then saves the canvas, lets the subclass fill the shared coordinate array and rotate the
 * canvas, and draws the text from those coordinates. The paints and the coordinate array are
 * static, so every instance shares them and rewrites them on each draw.
 */
package com.yy.ent.whistle.mobile.ui.widget.triangletag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

public abstract class TriangleTagView extends View
{
  /**
   * Static, so the settings applied in initPaints and the colors set in onDraw are shared by every
   * TriangleTagView.
   */
  private static Paint fillPaint = new Paint();
  private static float[] textCoords = new float[4];
  private static TextPaint textPaint = new TextPaint();
  private final int tagPadding = 5;
  protected int tagColor;
  protected String tagText = "";
  protected int tagTextColor;

  protected int height;
  protected Path path;
  protected int width;

  public TriangleTagView(Context context)
  {
    super(context);
    initPaints();
  }

  public TriangleTagView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    initPaints();
  }

  public TriangleTagView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
    initPaints();
  }

  private void initPaints()
  {
    this.path = new Path();
    fillPaint.setStyle(Paint.Style.FILL);
    fillPaint.setAntiAlias(true);
    textPaint.setStrokeWidth(5.0F);
    textPaint.setAntiAlias(true);
    textPaint.setTextAlign(Paint.Align.CENTER);
    this.tagColor = -16776961;
    this.tagTextColor = -1;
  }

  protected abstract Path createPath();

  protected abstract void computeTextCoords(float[] coords);

  protected abstract void rotateCanvas(Canvas canvas);

  @Override
  protected void onDraw(Canvas canvas)
  {
    // Size is read at draw time, so createPath and the coordinate methods always see the current
    // layout size.
    this.width = getWidth();
    this.height = getHeight();

    Path localPath = createPath();
    fillPaint.setColor(this.tagColor);
    canvas.drawPath(localPath, fillPaint);

    canvas.save();
    textPaint.setColor(this.tagTextColor);
    // Text size scales with the view: a width of 100 gives 27 px.
    textPaint.setTextSize(this.width * 0.27F);
    computeTextCoords(textCoords);
    rotateCanvas(canvas);
    TextPaint textpaint = textPaint;
    String s = this.tagText;
    float f1 = textCoords[0];
    float f2 = textCoords[1];
    float f3 = textCoords[3];
    float f4 = textpaint.measureText(s);
    Paint.FontMetricsInt fontmetricsint = textpaint.getFontMetricsInt();
    // With CENTER alignment the x passed is the text's center; here it is coords[0] plus the full
    // measured width. The baseline is coords[1] plus half of coords[3] minus the font height
    // (bottom - top), plus a fixed 7 px, rounded to whole pixels.
    canvas.drawText(s, f1 + f4, (float)Math.round(f2 + (f3 - (float)fontmetricsint.bottom + (float)fontmetricsint.top) / 2.0F + 7.0F), textpaint);
  }

  /**
   * Each setter calls invalidate, so the change shows on the next draw.
   */
  public void setTag(String text, int color)
  {
    this.tagText = text;
    this.tagColor = color;
    invalidate();
  }

  public void setTagBgColor(int color)
  {
    this.tagColor = color;
    invalidate();
  }

  public void setText(String text)
  {
    this.tagText = text;
    invalidate();
  }

  public void setTextColor(int color)
  {
    this.tagTextColor = color;
    invalidate();
  }
}
