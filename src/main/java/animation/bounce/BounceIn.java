/*
 * Bounces into motion by mirroring BounceOut in both time and value.
 */
package animation.bounce;

import animation.EasingEvaluator;

public class BounceIn extends EasingEvaluator {

    private BounceOut bounceOut = new BounceOut();

    @Override
    public Float ease(float time, float initialValue, float distance, float duration) {
        // At time 0, BounceOut at duration returns distance, so the result is initialValue.
        return distance - bounceOut.ease(duration - time, 0, distance, duration) + initialValue;
    }

}
