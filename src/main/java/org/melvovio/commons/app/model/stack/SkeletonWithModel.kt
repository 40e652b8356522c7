package org.melvovio.commons.app.model.stack

/**
 * Pairs a skeleton with its model; only the model type is covariant.
 */
data class SkeletonWithModel<S, out M>(
    val skeleton: S,
    val model: M,
)
