/*
 * Picks and loads the animation for one side of a fragment transition, and caches the result after
 * the first call. loadAnimation copies a transition code and one of four animation resource IDs
 * from the component's AnimationSettings, chosen by enter and by finalState, then calls
 * setAnimations with zeros. When the container has a LayoutTransition, nothing is loaded.
 * Otherwise a zero ID falls back to getTransitDrawableId when a transition code is set, and the
 * resource's type name decides whether it loads as a view Animation or a property Animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.Resources;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.cloud.bsvspay.R;

public final class FragmentAnimationLoader extends FragmentTransition {

    /**
     * Once loaded is true, later calls return cachedAnimation at once, even when it is null, and
     * never re-read the component's settings.
     */
    public boolean loaded;
    public AnimationHolder cachedAnimation;
    public final boolean enter;

    public FragmentAnimationLoader(FragmentTransitionInfo info, CancelSignal operation, boolean isEnter) {
        super(info, operation);
        enter = isEnter;
    }

    public final AnimationHolder loadAnimation(Context context) {
        if (loaded) {
            return cachedAnimation;
        }

        FragmentTransitionInfo transitionInfo = (FragmentTransitionInfo) info;
        BaseComponent baseComponent = transitionInfo.component;
        // Only a finalState of 2 takes the isHideOperation path; every other value takes the other
        // path.
        final boolean isHideOperation = transitionInfo.finalState == 2;
        AnimationSettings animations = baseComponent.animationSettings;
        // Null settings give transition 0 and animAttr 0, so nothing is loaded and null is cached.
        int transition = animations == null ? 0 : animations.transition;
        int animAttr;
        // Enter with finalState 2 uses popEnterAnim, and enter otherwise uses popExitAnim; not
        // enter with finalState 2 uses enterAnim, and otherwise exitAnim.
        if (enter) {
            if (isHideOperation) {
                animAttr = animations != null ? animations.popEnterAnim : 0;
            } else {
                animAttr = animations != null ? animations.popExitAnim : 0;
            }
        } else if (isHideOperation) {
            animAttr = animations != null ? animations.enterAnim : 0;
        } else {
            animAttr = animations != null ? animations.exitAnim : 0;
        }
        // The chosen IDs are already copied into locals, so the zeros passed to setAnimations do
        // not affect this load.
        baseComponent.setAnimations(0, 0, 0, 0);

        if (baseComponent.container != null && baseComponent.container.getTag(R.id.visible_removing_fragment_view_tag) != null) {
            // The view has already been scheduled to be removed so we should
            // ignore this flag to ensure all the correct APIs are called
            baseComponent.container.setTag(R.id.visible_removing_fragment_view_tag, null);
        }

        p6Loop:
        ;
        AnimationHolder animation = null;
        // This view group transition will take priority over any animations
        if (baseComponent.container == null || baseComponent.container.getLayoutTransition() == null) {
            if (animAttr == 0 && transition != 0) {
                // Only use the default transition if the fragment has no animation or transition
                animAttr = getTransitDrawableId(context, transition, isHideOperation);
            }

            if (animAttr != 0) {
                // The type name picks the first loader: "anim" tries a view Animation first, and
                // any other type goes straight to the Animator path.
                boolean isAnim = "anim".equals(context.getResources().getResourceTypeName(animAttr));
                boolean successfulLoad = false;
                if (isAnim) {
                    try {
                        Animation anim = AnimationUtils.loadAnimation(context, animAttr);
                        if (anim != null) {
                            animation = new AnimationHolder(anim);
                        }
                        successfulLoad = true;
                    } catch (Resources.NotFoundException e) {
                        throw e;
                    } catch (RuntimeException e) {
                        // Retried below as an animator
                    }
                }
                if (!successfulLoad) {
                    try {
                        Animator animator = AnimatorInflater.loadAnimator(context, animAttr);
                        if (animator != null) {
                            animation = new AnimationHolder(animator);
                        }
                    } catch (RuntimeException e) {
                        // An "anim" resource that failed with both loaders rethrows the animator's
                        // exception. Other types get a last try as a view Animation, whose
                        // exceptions propagate.
                        if (isAnim) {
                            throw e;
                        }
                        Animation anim = AnimationUtils.loadAnimation(context, animAttr);
                        if (anim != null) {
                            animation = new AnimationHolder(anim);
                        }
                    }
                }
            }
        }
        cachedAnimation = animation;
        loaded = true;
        return animation;
    }

    /**
     * Maps a fragment transition code to its default animation resource.
     *
     * @param transit       The transition code.
     * @param enter         <code>true</code> for the entering side of the transition.
     * @return The animation resource ID, or -1 for an unknown code.
     */
    private int getTransitDrawableId(Context context, int transit, boolean enter) {
        // Five codes map to enter/exit pairs, two of them through theme attributes read by
        // ThemeUtils. Unknown codes give -1, which is nonzero, so loadAnimation goes on to pass it
        // to getResourceTypeName.
        switch (transit) {
            case 4097:
                return enter ? R.animator.fragment_open_enter : R.animator.fragment_open_exit;
            case 8194:
                return enter ? R.animator.fragment_close_enter : R.animator.fragment_close_exit;
            case 8197:
                return enter
                        ? ThemeUtils.resolveAnimationAttr(context,
                        android.R.attr.activityCloseEnterAnimation)
                        : ThemeUtils.resolveAnimationAttr(context,
                        android.R.attr.activityCloseExitAnimation);
            case 4099:
                return enter ? R.animator.fragment_fade_enter : R.animator.fragment_fade_exit;
            case 4100:
                return enter
                        ? ThemeUtils.resolveAnimationAttr(context,
                        android.R.attr.activityOpenEnterAnimation)
                        : ThemeUtils.resolveAnimationAttr(context,
                        android.R.attr.activityOpenExitAnimation);
            default:
                return -1;
        }
    }
}
