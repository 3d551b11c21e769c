/*
 * Eases out with overshoot past the target before settling.
 */
package animation.back;

import animation.EasingEvaluator;

public class BackOut extends EasingEvaluator {

    private float overshoot = 1.70158f;

    @Override
    public Float ease(float time, float initialValue, float distance, float duration) {
        // time becomes t/duration-1, running from -1 to 0, so the start yields 0 and the end
        // yields the full distance.
        return distance * ((time = time / duration - 1) * time * ((overshoot + 1) * time + overshoot) + 1) + initialValue;
    }
}
