/*
 * Pairs each skeleton in a stack state with a model, strips the stack back to models alone, and
 * derives the current go-back action. withModels passes each skeleton's getKey result to
 * reusable.getOrPutItem, whose factory calls createModel with the scope it provides. goBackHandler
 * prefers the top model's own handler and otherwise offers an action that hands a popped skeleton
 * stack to updateSkeletonStack.
 */
package org.melvovio.commons.app.model.stack

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import org.melvovio.commons.kotlin.coroutines.flow.state.ReusableStateScope
import org.melvovio.commons.kotlin.coroutines.flow.state.flatMapWithScope
import org.melvovio.commons.kotlin.coroutines.flow.state.mapReusable
import org.melvovio.commons.kotlin.coroutines.flow.state.mapState
import org.melvovio.commons.kotlin.coroutines.flow.state.mapWithScope

data class SkeletonWithModel<S, out M>(
    val skeleton: S,
    val model: M,
)

inline fun <S, M, K> StateFlow<NonEmptyStack<S>>.withModels(
    scope: CoroutineScope,
    crossinline getKey: (S) -> K,
    crossinline createModel: (CoroutineScope, S) -> M,
): StateFlow<NonEmptyStack<SkeletonWithModel<S, M>>> = mapReusable(scope) { reusable: ReusableStateScope<K, M>, skeletonsStack ->

    val bodyModels = skeletonsStack.head.map { skeleton ->
        SkeletonWithModel(
            skeleton = skeleton,
            model = reusable.getOrPutItem(getKey(skeleton)) { modelScope ->
                createModel(modelScope, skeleton)
            },
        )
    }

    /**
     * The top is handled outside the head loop because NonEmptyStack stores it separately, and the
     * result keeps the input's order.
     */
    val tailSkeleton = skeletonsStack.tail
    val currentModel = SkeletonWithModel(
        skeleton = tailSkeleton,
        model = reusable.getOrPutItem(getKey(tailSkeleton)) { modelScope ->
            createModel(modelScope, tailSkeleton)
        },
    )

    NonEmptyStack(
        head = bodyModels,
        tail = currentModel,
    )
}

/**
 * Only drops the skeletons, so each model keeps the position its skeleton had in the input stack.
 */
fun <S : Any, M : Any> StateFlow<NonEmptyStack<SkeletonWithModel<S, M>>>.modelsOnly(
    scope: CoroutineScope,
): StateFlow<NonEmptyStack<M>> = mapState(scope) { models ->
    NonEmptyStack(
        head = models.head.map { it.model },
        tail = models.tail.model,
    )
}

inline fun <S : Any, M : Any> StateFlow<NonEmptyStack<SkeletonWithModel<S, M>>>.goBackHandler(
    scope: CoroutineScope,
    crossinline extractGoBackHandler: (M) -> StateFlow<(() -> Unit)?>,
    crossinline updateSkeletonStack: (NonEmptyStack<S>) -> Unit,
): StateFlow<(() -> Unit)?> = flatMapWithScope(
    scope = scope,
) { flatMapScope, models ->
    val currentModel = models.tail.model
    // The handler flow is taken from whichever model is on top of the latest stack and is mapped
    // within flatMapScope.
    extractGoBackHandler(currentModel).mapWithScope(
        scope = flatMapScope,
    ) { _, currentModelGoBackHandlerOrNull ->
        // Without a handler from the top model, going back pops the top skeleton (if any remain below it)
        currentModelGoBackHandlerOrNull ?: models
            .tryDropLast()
            ?.let { trimmedModels ->
                NonEmptyStack(
                    head = trimmedModels.head.map { it.skeleton },
                    tail = trimmedModels.tail.skeleton,
                )
            }
            ?.let { trimmedSkeletons ->
                {
                    // For skeletons with head [a, b] and tail c, this passes head [a] and tail b;
                    // with c alone there is nothing to pop, so the handler is null.
                    updateSkeletonStack(trimmedSkeletons)
                }
            }
    }
}
