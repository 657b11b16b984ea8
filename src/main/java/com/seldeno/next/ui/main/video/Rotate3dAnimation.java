/*
 * Rotates a view about the vertical axis through a chosen pivot while moving it along the depth
 * axis, making a 3D flip for Android view animations. The framework calls initialize, which
 * creates the Camera, before applyTransformation builds each frame's matrix from the interpolated
 * time. The camera's rotation and depth go into that matrix, its perspective term is scaled by
 * screen density, and the matrix is then shifted so the turn happens about centerX, centerY.
 */
package com.seldeno.next.ui.main.video;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.ContextThemeWrapper;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.blankj.utilcode.util.LogUtils;

public class Rotate3dAnimation extends Animation {
    private final float fromDegrees;
    private final float toDegrees;
    private final float centerX;
    private final float centerY;
    private final float depthZ;
    private final boolean reverse;
    private Camera camera;
    private float displayDensity;

    public Rotate3dAnimation(ContextThemeWrapper context, float fromDegrees, float toDegrees, float centerX, float centerY, float depthZ, boolean reverse) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.centerX = centerX;
        this.centerY = centerY;
        this.depthZ = depthZ;
        this.reverse = reverse;
        this.displayDensity = context.getResources().getDisplayMetrics().density;
        LogUtils.iTag("scale", displayDensity + "");
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        final float fromDegrees = this.fromDegrees;
        // Linear blend of the two angles: from 0 to 90 at interpolatedTime 0.5 gives 45 degrees.
        float degrees = fromDegrees + ((toDegrees - fromDegrees) * interpolatedTime);

        final float centerX = this.centerX;
        final float centerY = this.centerY;
        final Camera camera = this.camera;

        final Matrix matrix = t.getMatrix();

        // save and restore keep each frame's translate and rotate from building up in the one
        // camera across frames.
        camera.save();

        // With reverse the depth grows from 0 to depthZ, pushing the view away; otherwise it
        // shrinks from depthZ to 0. For depthZ 300 at time 0.25 that is 75 against 225.
        if (reverse) {
            camera.translate(0.0f, 0.0f, (depthZ * interpolatedTime));
        } else {
            camera.translate(0.0f, 0.0f, (depthZ* (1.0f - interpolatedTime)));
        }

        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();

        float[] values = {0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
        matrix.getValues(values); //获取数值
        // MPERSP_0 (index 6) is the x perspective term; dividing by density, e.g. 3.0, cuts it to a third so
        // the tilt looks similar across screen densities.
        values[Matrix.MPERSP_0] = values[Matrix.MPERSP_0] / displayDensity;//数值修正
        matrix.setValues(values);

        // Pre-translate moves the pivot to the origin before the camera transform and
        // post-translate moves it back, so the view turns about centerX, centerY, not its top-left
        // corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }

    @Override
    public void initialize(int width, int height, int parentWidth,
                           int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // applyTransformation dereferences this camera with no null check, so initialize has to
        // run first.
        camera = new Camera();
    }
}
