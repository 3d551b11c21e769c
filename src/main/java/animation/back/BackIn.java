package animation.back;

import animation.EasingEvaluator;

public class BackIn extends EasingEvaluator {
    private float overshoot = 1.70158f;

    @Override
    public Float ease(float time, float initialValue, float distance, float duration) {
        time /= duration;
        // The overshoot first pulls the value back: halfway gives about -0.088 of distance.
        return distance * time * time * ((overshoot + 1) * time - overshoot) + initialValue;
    }
}
