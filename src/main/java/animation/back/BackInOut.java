/*
 * Eases in and out with overshoot past both ends.
 */
package animation.back;

import animation.EasingEvaluator;

public class BackInOut extends EasingEvaluator {
    private float overshoot = 1.70158f;

    @Override
    public Float ease(float time, float initialValue, float distance, float duration) {
        // Time now runs from 0 to 2, with half the distance covered in each half; at the end,
        // time-2 is 0, giving two halves, the full distance.
        time /= duration / 2;
        distance /= 2;
        float overshoot = this.overshoot * 1.525f;
        if (time < 1) {
            return distance * (time * time * ((overshoot + 1) * time - overshoot)) + initialValue;
        } else {
            return distance * ((time -= 2) * time * ((overshoot + 1) * time + overshoot) + 2) + initialValue;
        }
    }
}
