/*
 * A TutorialAction recording a shown slide, compared and hashed by the slide number alone.
 */
package app.passive.tasks;

public final class TutorialSlideShown extends TutorialAction {
    public final int slide;

    public TutorialSlideShown(int slide) {
        this.slide = slide;
    }

    /** The slide's index, under the name the passive-game events read it by. */
    public int getIndex() {
        return this.slide;
    }

    public boolean equals(Object other) {
        // Checks identity, then type, then slide; null and other TutorialAction types are unequal.
        if (this != other) {
            if (other instanceof TutorialSlideShown) {
                TutorialSlideShown slideShown = (TutorialSlideShown) other;
                if (this.slide == slideShown.slide) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself, so slide 4 hashes to 4.
        return Integer.hashCode(this.slide);
    }

    public String toString() {
        // For slide 2 the result is TutorialSlideShown(slide=2).
        StringBuilder sb = new StringBuilder();
        sb.append("TutorialSlideShown(slide=");
        sb.append(this.slide);
        sb.append(')');
        return sb.toString();
    }
}
