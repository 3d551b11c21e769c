package animation;

import animation.back.BackIn;
import animation.back.BackInOut;
import animation.back.BackOut;
import animation.bounce.BounceIn;
import animation.bounce.BounceInOut;
import animation.bounce.BounceOut;

/**
 * One factory per easing: create gives a new evaluator of that kind whose time runs to scale.
 */
public enum EasingFactory {
    BACK_IN(BackIn::new),
    BACK_OUT(BackOut::new),
    BACK_IN_OUT(BackInOut::new),
    BOUNCE_IN(BounceIn::new),
    BOUNCE_OUT(BounceOut::new),
    BOUNCE_IN_OUT(BounceInOut::new);

    private interface Constructor {
        EasingEvaluator newEvaluator();
    }

    private final Constructor constructor;

    EasingFactory(Constructor constructor) {
        this.constructor = constructor;
    }

    public EasingEvaluator create(float scale) {
        EasingEvaluator evaluator = constructor.newEvaluator();
        evaluator.scale = scale;
        return evaluator;
    }
}
