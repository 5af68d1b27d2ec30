// Stand-in for androidx.constraintlayout:constraintlayout-compose: not served by the registry; only the
// members this app calls. Layout is plain: each child is measured with the parent's bounds and placed
// from its links (one side: at the anchor plus margin; both sides: centred between the anchors). Where
// two children link to each other (a chain), the second side is left out until both are placed.
package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** A point on one axis: a side of a child, of the parent, or a barrier. */
sealed class Anchor(internal val ref: ConstrainedLayoutReference?, internal val side: Int)

class VerticalAnchor internal constructor(ref: ConstrainedLayoutReference, side: Int) : Anchor(ref, side)

class HorizontalAnchor internal constructor(
    ref: ConstrainedLayoutReference?,
    side: Int,
    internal val barrierOf: List<ConstrainedLayoutReference> = emptyList(),
    internal val barrierMargin: Dp = 0.dp
) : Anchor(ref, side)

private const val START = 0
private const val END = 1
private const val TOP = 2
private const val BOTTOM = 3

class ConstrainedLayoutReference(internal val id: Any) {
    val start = VerticalAnchor(this, START)
    val end = VerticalAnchor(this, END)
    val top = HorizontalAnchor(this, TOP)
    val bottom = HorizontalAnchor(this, BOTTOM)
}

/** One side of the child being constrained; linkTo records where it goes. */
class Link internal constructor() {
    internal var target: Anchor? = null
    internal var margin: Dp = 0.dp

    fun linkTo(anchor: Anchor, margin: Dp = 0.dp) {
        target = anchor
        this.margin = margin
    }
}

class ConstrainScope internal constructor(internal val ref: ConstrainedLayoutReference, val parent: ConstrainedLayoutReference) {
    val start = Link()
    val end = Link()
    val top = Link()
    val bottom = Link()
}

class ConstraintLayoutScope internal constructor() {
    internal val parentRef = ConstrainedLayoutReference("parent")
    private var count = 0

    fun createRef(): ConstrainedLayoutReference = ConstrainedLayoutReference(count++)

    fun createRefs(): ConstrainedRefs = ConstrainedRefs(this)

    /** A top anchor below the lowest bottom of the given children, plus margin. */
    fun createBottomBarrier(vararg elements: ConstrainedLayoutReference, margin: Dp = 0.dp): HorizontalAnchor =
        HorizontalAnchor(null, BOTTOM, elements.toList(), margin)

    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier =
        layoutId(ConstrainScope(ref, parentRef).apply(constrainBlock))

    internal fun reset() {
        count = 0
    }
}

/** Destructuring gives as many new references as the caller names. */
class ConstrainedRefs internal constructor(private val scope: ConstraintLayoutScope) {
    operator fun component1() = scope.createRef()
    operator fun component2() = scope.createRef()
    operator fun component3() = scope.createRef()
    operator fun component4() = scope.createRef()
    operator fun component5() = scope.createRef()
    operator fun component6() = scope.createRef()
    operator fun component7() = scope.createRef()
    operator fun component8() = scope.createRef()
    operator fun component9() = scope.createRef()
    operator fun component10() = scope.createRef()
}

@Composable
fun ConstraintLayout(modifier: Modifier = Modifier, content: @Composable ConstraintLayoutScope.() -> Unit) {
    val scope = remember { ConstraintLayoutScope() }
    Layout(content = { scope.reset(); scope.content() }, modifier = modifier) { measurables, constraints ->
        val loose = Constraints(maxWidth = constraints.maxWidth, maxHeight = constraints.maxHeight)
        val children = measurables.map { (it.layoutId as? ConstrainScope) to it.measure(loose) }
        val placed = children.mapNotNull { it.first }.associateBy { it.ref }
        val sizes = children.mapNotNull { (c, p) -> c?.let { it.ref to p } }.toMap()
        val x = HashMap<ConstrainedLayoutReference, Int>()
        val y = HashMap<ConstrainedLayoutReference, Int>()
        val rtl = layoutDirection == LayoutDirection.Rtl

        // Position of an anchor on its axis, or null while the child it names is not yet placed.
        fun at(anchor: Anchor, pos: Map<ConstrainedLayoutReference, Int>, parentSize: Int?): Int? {
            if (anchor is HorizontalAnchor && anchor.ref == null) {
                val bottoms = anchor.barrierOf.filter { it in sizes }.map { r -> y[r]?.plus(sizes.getValue(r).height) ?: return null }
                return (bottoms.maxOrNull() ?: 0) + anchor.barrierMargin.roundToPx()
            }
            val ref = anchor.ref!!
            val far = anchor.side == END || anchor.side == BOTTOM
            if (ref === scope.parentRef) return if (far) parentSize else 0
            val p = pos[ref] ?: return null
            val size = sizes[ref]?.let { if (anchor.side == START || anchor.side == END) it.width else it.height } ?: 0
            return if (far) p + size else p
        }

        // Places each child on one axis from its two links; repeated so that children placed from
        // other children follow them, then once more dropping links to children still unplaced.
        fun solve(pos: HashMap<ConstrainedLayoutReference, Int>, parentSize: Int?, near: (ConstrainScope) -> Link, far: (ConstrainScope) -> Link, size: (Int, Int) -> Int) {
            pos.clear()
            repeat(placed.size + 1) { pass ->
                val lenient = pass == placed.size
                for ((ref, c) in placed) {
                    if (ref in pos) continue
                    val own = sizes.getValue(ref).let { size(it.width, it.height) }
                    val a = near(c).let { l -> l.target?.let { t -> at(t, pos, parentSize)?.plus(l.margin.roundToPx()) } }
                    val b = far(c).let { l -> l.target?.let { t -> at(t, pos, parentSize)?.minus(l.margin.roundToPx()) } }
                    val waitA = near(c).target != null && a == null && !lenient
                    val waitB = far(c).target != null && b == null && !lenient
                    if (waitA || waitB) continue
                    pos[ref] = when {
                        a != null && b != null -> a + (b - a - own) / 2
                        a != null -> a
                        b != null -> b - own
                        else -> 0
                    }
                }
            }
        }

        fun extent(pos: Map<ConstrainedLayoutReference, Int>, size: (Int, Int) -> Int) =
            pos.maxOfOrNull { (r, p) -> p + sizes.getValue(r).let { size(it.width, it.height) } } ?: 0

        val w: (Int, Int) -> Int = { width, _ -> width }
        val h: (Int, Int) -> Int = { _, height -> height }
        // The parent's own size: its fixed size, else the children's extent with links to its far
        // sides left out, within its bounds.
        solve(x, null, { it.start }, { it.end }, w)
        val width = if (constraints.hasFixedWidth) constraints.maxWidth else extent(x, w).coerceIn(constraints.minWidth, constraints.maxWidth)
        solve(y, null, { it.top }, { it.bottom }, h)
        val height = if (constraints.hasFixedHeight) constraints.maxHeight else extent(y, h).coerceIn(constraints.minHeight, constraints.maxHeight)
        solve(x, width, { it.start }, { it.end }, w)
        solve(y, height, { it.top }, { it.bottom }, h)

        layout(width, height) {
            for ((c, p) in children) {
                val left = c?.let { x[it.ref] } ?: 0
                p.place(if (rtl) width - left - p.width else left, c?.let { y[it.ref] } ?: 0)
            }
        }
    }
}
