/*
 * Four member kinds, numbered 0 to 3 in declaration order; getNumber returns the number stored in
 * value.
 */
package app.proto;

public enum MemberKind implements jl.q_2 {
    DECLARATION(0),
    FAKE_OVERRIDE(1),
    DELEGATION(2),
    SYNTHESIZED(3);

    public final int value;

    MemberKind(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
