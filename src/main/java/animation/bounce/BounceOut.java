/*
 * Bounce easing out, built from four parabolic arcs over normalized time, each ending on the full
 * distance.
 */
package animation.bounce;

import animation.EasingEvaluator;

public class BounceOut extends EasingEvaluator {
    @Override
    public Float ease(float time, float initialValue, float distance, float duration) {
        // 7.5625 is 2.75 squared, so the first parabola reaches 1 exactly at t=1/2.75; the later
        // arcs dip to .75, .9375 and .984375 and also end at 1.
        if ((time /= duration) < 1 / 2.75f)
            return distance * (7.5625f * time * time) + initialValue;
        else if (time < 2 / 2.75f)
            return distance * (7.5625f * (time -= 1.5f / 2.75f) * time + .75f) + initialValue;
        else if (time < 2.5 / 2.75)
            return distance * (7.5625f * (time -= 2.25f / 2.75f) * time + .9375f) + initialValue;
        else
            return distance * (7.5625f * (time -= 2.625f / 2.75f) * time + .984375f) + initialValue;
    }
}
