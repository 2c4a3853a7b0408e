// Stands in for androidx.fragment's Fragment.AnimationInfo (served only as an AAR): the animations a
// fragment asked for on its next transition, and the transition code.
package unnamed;

public final class AnimationSettings {
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public int transition;
}
