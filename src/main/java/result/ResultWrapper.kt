package result

/**
 * Written from its only caller (ActionWrapper variant 3, which unwraps an error result and returns
 * any other result as it is): a result that an action hands back. Nothing in the tree builds one.
 */
open class ResultWrapper
