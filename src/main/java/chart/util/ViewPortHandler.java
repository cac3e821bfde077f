/*
 * Holds a chart's content area, pan offsets and zoom factors, starting unpanned at scale 1 with
 * minimum scale 1; getContentWidth() reads the content rectangle's width.
 */
package chart.util;

import android.graphics.Matrix;
import android.graphics.RectF;

public class ViewPortHandler {
    // The matrices are created but never kept.
    {
        new Matrix();
    }

    public RectF contentRect = new RectF();

    public float
    transX = 0.f,
            transY = 0.f,
            scaleX = 1.f,
            scaleY = 1.f;

    public float minScaleX = 1.f, minScaleY = 1.f;

    {
        new Matrix();
    }

    public float
    getContentWidth() {
        return contentRect.width();
    }
}
