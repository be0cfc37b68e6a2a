/*
 * Fills the top-left triangle bounded by the top edge, the left edge and the diagonal from
 * top-right to bottom-left, and tilts the text to run along that diagonal.
 */
package com.yy.ent.whistle.mobile.ui.widget.triangletag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

public class LeftTopTriangleTagView extends TriangleTagView
{
  public LeftTopTriangleTagView(Context context)
  {
    super(context);
  }

  public LeftTopTriangleTagView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public LeftTopTriangleTagView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
  }

  @Override
  protected final Path createPath()
  {
    Path localPath = new Path();
    // Builds a new Path on every call rather than reusing the inherited path field.
    localPath.moveTo(0.0F, 0.0F);
    localPath.lineTo(this.width, 0.0F);
    localPath.lineTo(0.0F, this.height);
    localPath.close();
    return localPath;
  }

  @Override
  protected final void rotateCanvas(Canvas canvas)
  {
    double d1 = Math.sqrt(Math.pow(this.height, 2.0D) + Math.pow(this.width, 2.0D));
    double d2 = this.width / d1;
    // asin(width / diagonal) is the diagonal's angle from the vertical. For a square view it is 45
    // degrees, and rotating by its negative about the origin tilts the text up to the right,
    // parallel to the hypotenuse.
    canvas.rotate(-(float)Math.toDegrees(Math.asin(d2)));
  }

  @Override
  protected final void computeTextCoords(float[] coords)
  {
    if ((coords != null) && (coords.length >= 4))
    {
      double d1 = Math.sqrt(Math.pow(this.height, 2.0D) + Math.pow(this.width, 2.0D));
      double d2 = this.width / d1;
      double d3 = this.height / d1;
      // For a 100 x 100 view, sine and cosine are both about 0.707. That gives coords[0] = -50,
      // coords[1] = 50, coords[2] about 70.7 and coords[3] about 35.4.
      coords[0] = (-(float)(d2 * d3 * this.height));
      coords[1] = ((float)(d2 * d2 * this.width));
      float f1 = (float)(coords[1] / d2);
      coords[3] = ((float)(d3 * this.height * f1 / d1));
      coords[2] = f1;
    }
  }
}
