package app.factory

/**
 * The product that [DefaultFactory] makes, one a call. No member of it is read anywhere in the
 * tree.
 */
class DefaultProduct
