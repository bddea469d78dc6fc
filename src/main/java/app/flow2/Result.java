package app.flow2;

/**
 * Base type for operation results.
 */
public abstract class Result {
}
