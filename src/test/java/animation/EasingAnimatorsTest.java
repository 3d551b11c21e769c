package animation;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EasingAnimatorsTest {
    private static ValueAnimator animator() {
        ValueAnimator animator = ValueAnimator.ofFloat(10f, 90f);
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }

    @Test
    public void bounceOutEndsAtTheEndValue() {
        ValueAnimator animator = EasingAnimators.applyEasing(EasingFactory.BOUNCE_OUT, 1000f, animator());
        animator.setCurrentFraction(1f);
        assertEquals(90f, (Float) animator.getAnimatedValue(), 1e-4f);
    }

    @Test
    public void backInPullsBackHalfwayAndTellsTheListeners() {
        List<float[]> updates = new ArrayList<>();
        ValueAnimator animator = EasingAnimators.applyEasing(EasingFactory.BACK_IN, 1000f, animator(),
                (time, value, initialValue, distance, duration) ->
                        updates.add(new float[]{time, value, initialValue, distance, duration}));
        animator.setCurrentFraction(0.5f);
        assertEquals(2.9842f, (Float) animator.getAnimatedValue(), 1e-3f);
        assertEquals(1, updates.size());
        float[] expected = {500f, 2.9842f, 10f, 80f, 1000f};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], updates.get(0)[i], 1e-3f);
        }
    }

    @Test
    public void backOutAndBackInOutOvershootTheEndTheSameOnEveryFrame() {
        ValueAnimator backOut = EasingAnimators.applyEasing(EasingFactory.BACK_OUT, 1000f, animator());
        backOut.setCurrentFraction(0.8f);
        assertEquals(93.716f, (Float) backOut.getAnimatedValue(), 1e-3f);

        ValueAnimator backInOut = EasingAnimators.applyEasing(EasingFactory.BACK_IN_OUT, 1000f, animator());
        for (int frame = 0; frame < 2; frame++) {
            backInOut.setCurrentFraction(0.9f);
            assertEquals(93.0015f, (Float) backInOut.getAnimatedValue(), 1e-3f);
        }
    }
}
