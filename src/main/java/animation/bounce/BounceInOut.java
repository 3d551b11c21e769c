/*
 * Splits the run in halves: BounceIn at double speed for the first half and BounceOut for the
 * second, each scaled to half the distance.
 */
package animation.bounce;

import animation.EasingEvaluator;

public class BounceInOut extends EasingEvaluator {

    private BounceIn bounceIn = new BounceIn();
    private BounceOut bounceOut = new BounceOut();

    @Override
    public Float ease(float time, float initialValue, float distance, float duration) {
        Float result;
        // At the midpoint the second branch gives BounceOut(0)*.5 plus half the distance, meeting
        // the first half's end value.
        if (time < duration / 2)
            result = bounceIn.ease(time * 2, 0, distance, duration) * 0.5f;
        else
            result = bounceOut.ease(time * 2 - duration, 0, distance, duration) * .5f + distance * .5f;
        return result + initialValue;
    }

}
