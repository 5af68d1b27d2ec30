package rxinternal

import io.reactivex.functions.Function

/** Maps a click (RxBinding emits a placeholder object) to Unit. */
object VoidToUnit : Function<Any, Unit> {
    /**
     * The value is ignored, so any emitted object maps to Unit.
     */
    override fun apply(value: Any) = Unit
}
