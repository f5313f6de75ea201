/*
 * Pins the crop model's rules and the geometry helpers in x0 against a 200 by 100 photo, run under
 * Robolectric so the graphics rectangle classes work off a device.
 */
package app.crop;

import static org.junit.Assert.*;

import android.graphics.Rect;
import android.graphics.RectF;

import f.y.x0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CropRulesTest {
    private final RectF photo = new RectF(0, 0, 200, 100);

    @Test
    public void modelAndRotationRules() {
        CropModel m = new CropModel(photo, photo, -450);
        // The expected -90 is -450 with one full turn added.
        assertEquals(-90, m.bounds.rotation, 0);
        assertFalse(m.setAspectMode(5));
        m.fixedAspect = true;
        assertFalse(m.setAspectMode(2));
        // With a fixed ratio, mode 9 (1 plus 8, two edges) and the whole-frame move 16 are
        // accepted, while the single edge 2 is refused.
        assertTrue(m.setAspectMode(9) && m.setAspectMode(16));
        Rect r = new Rect();
        new CropRotation(90, photo, photo).getCrop().round(r);
        assertEquals(new Rect(50, 0, 150, 100), r);
    }

    @Test
    public void cropMath() {
        assertArrayEquals(new float[]{0, 0, 200, 0, 200, 100, 0, 100}, x0.A(photo), 0);
        assertTrue(x0.J(photo, 200, 100));
        assertFalse(x0.J(photo, 201, 50));
        float[] p = {-5, 50, 300, 120};
        x0.B(photo, p);
        assertArrayEquals(new float[]{0, 50, 200, 100}, p, 0);
        // F scales by 400/200 and 200/100, so left 60 becomes (60-10)*2 = 100 and top 30 becomes
        // (30-10)*2 = 40.
        assertEquals(new RectF(100, 40, 300, 140),
                x0.F(new RectF(60, 30, 160, 80), new RectF(10, 10, 210, 110), new RectF(0, 0, 400, 200)));
    }
}
