package animation.back;

import animation.EasingEvaluator;

public class BackIn extends EasingEvaluator {
    private float overshoot;

    @Override
    public Float ease(float time, float initialValue, float distance, float duration) {
        time /= duration;
        // With overshoot at 0 this is cubic: halfway gives 0.125 of distance.
        return distance * time * time * ((overshoot + 1) * time - overshoot) + initialValue;
    }
}
