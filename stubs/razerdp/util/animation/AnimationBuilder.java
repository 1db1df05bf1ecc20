// Stand-in for BasePopup 3.x (not served by any registry here): builds show/dismiss view animations.
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    private final List<TranslationConfig> translations = new ArrayList<>();

    AnimationBuilder() {
    }

    public AnimationBuilder withTranslation(TranslationConfig config) {
        if (config != null) {
            translations.add(config);
        }
        return this;
    }

    public Animation toShow() {
        return build();
    }

    public Animation toDismiss() {
        Animation animation = build();
        animation.setFillAfter(true);
        return animation;
    }

    private Animation build() {
        AnimationSet set = new AnimationSet(false);
        for (TranslationConfig config : translations) {
            set.addAnimation(config.buildAnimation());
        }
        return set;
    }
}
