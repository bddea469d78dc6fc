package util.handler;

import actions.ToolbarActionLambda;

/**
 * Single-method callback. What firstArgument holds and what the result means are left to
 * implementers.
 */
public interface Handler2 {
  Object handle(ToolbarActionLambda parameters, Object firstArgument);
}
