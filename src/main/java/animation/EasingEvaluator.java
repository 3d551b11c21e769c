/*
 * Adapts Android's fraction-based TypeEvaluator to easing formulas written in time, start value,
 * distance and duration. evaluate turns the animator's fraction into those terms and delegates to
 * a subclass's ease. It then reports each result to the registered listeners in insertion order.
 */
package animation;

import android.animation.TypeEvaluator;

import java.util.ArrayList;

public abstract class EasingEvaluator implements TypeEvaluator<Number> {

    protected float scale;
    private ArrayList<UpdateListener> listeners = new ArrayList<>();

    public interface UpdateListener {
        void onUpdate(
                float time,
                float value,
                float initialValue,
                float distance,
                float duration);
    }

    public abstract Float ease(
            float time,
            float initialValue,
            float distance,
            float duration);

    @Override
    public final Float evaluate(float fraction, Number startValue, Number endValue) {
        // time/duration always equals fraction: scale 1000 and fraction 0.25 give time 250 of
        // 1000, and start 10 with end 30 gives distance 20.
        final float time = scale * fraction;
        float initialValue = startValue.floatValue();
        float distance = endValue.floatValue() - startValue.floatValue();
        float duration = scale;
        float value = ease(time, initialValue, distance, duration);

        for (UpdateListener l : listeners)
            l.onUpdate(time, value, initialValue, distance, duration);

        return value;
    }

    public void addListeners(UpdateListener... updateListeners) {
        for (UpdateListener l : updateListeners)
            listeners.add(l);
    }
}
