/*
 * Builds an EasingEvaluator from a factory and scale, optionally adds update listeners, and
 * installs it on the given ValueAnimator, which is returned for chaining.
 */
package animation;

import android.animation.ValueAnimator;

public class EasingAnimators {
    public static ValueAnimator applyEasing(EasingFactory easingFactory, float scale, ValueAnimator valueAnimator) {
        applyEasing(easingFactory, scale, valueAnimator, null);
        return valueAnimator;
    }

    public static ValueAnimator applyEasing(EasingFactory easingFactory, float scale, ValueAnimator valueAnimator, EasingEvaluator.UpdateListener... listeners) {
        EasingEvaluator evaluator = easingFactory.create(scale);
        // A null varargs array, which the three-argument overload passes, skips listener
        // registration.
        if (listeners != null)
            evaluator.addListeners(listeners);
        valueAnimator.setEvaluator(evaluator);
        return valueAnimator;
    }
}
