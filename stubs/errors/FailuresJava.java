// Facade: builds kotlin.KotlinNothingValueException, which Kotlin code can't name (it is published API).
package errors;

final class FailuresJava {
    private FailuresJava() {
    }

    static Throwable nothingValue() {
        return new kotlin.KotlinNothingValueException();
    }
}
