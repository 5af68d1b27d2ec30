/*
 * Walks a semantics tree to report vertically scrollable nodes, skipping hidden, disabled or
 * zero-size nodes together with their subtrees, and numbers each report by how deeply it sits
 * inside other reported nodes.
 */
package semantics

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.platform.isHidden
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.roundToIntRect

/**
 * Both a ScrollByOffset action and a vertical range whose maxValue exceeds 0 are required; a
 * missing range counts as not scrollable.
 */
private fun SemanticsNode.canScrollVertically(): Boolean {
    return this.scrollCaptureScrollByAction() != null &&
        (config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)?.let { it.maxValue() > 0f } ?: false)
}

private fun SemanticsNode.childrenOf(): List<SemanticsNode> {
    return this.getChildren(false, false, false)
}

internal fun SemanticsNode.scrollCaptureScrollByAction(): (suspend (Offset) -> Offset)? {
    return config.getOrNull(SemanticsActions.ScrollByOffset)
}

/**
 * Collects candidate semantics nodes from traversal.
 */
internal fun collectCandidates(
    fromNode: SemanticsNode,
    depth: Int = 0,
    onCandidate: (SemanticsCandidate) -> Unit
) {
    // Nodes are popped from the end, so siblings are visited last-added first, and any node
    // skipped below also drops its whole subtree.
    val workingStack = MutableVector<SemanticsNode>(16)
    workingStack.addAll(fromNode.childrenOf())
    while (workingStack.isNotEmpty()) {
        val node: SemanticsNode = workingStack.removeAt(workingStack.size - 1)
        if (node.isHidden || node.config.contains(SemanticsProperties.Disabled)) {
            continue
        }
        // checkNotNull throws IllegalStateException if the node has no coordinator.
        val nodeCoordinates = checkNotNull(node.findCoordinatorToGetBounds()) {
            "Expected semantics node to have a coordinator."
        }.coordinates
        val nodeBounds = nodeCoordinates.boundsInWindow().roundToIntRect()
        if (nodeBounds.isEmpty) {
            continue
        }
        // A vertically scrollable node becomes a candidate and its subtree is searched
        // recursively; any other node only pushes its children onto the stack.
        if (node.canScrollVertically()) {
            // Depth is the caller's depth plus one: from a root call at 0 a candidate reports 1,
            // and one nested inside it reports 2.
            onCandidate(
                SemanticsCandidate(
                    semanticsNode = node,
                    depth = depth + 1,
                    candidateBounds = nodeBounds,
                    coordinates = nodeCoordinates,
                )
            )
            collectCandidates(node, depth + 1, onCandidate)
        } else {
            val children = node.childrenOf()
            workingStack.addAll(children)
        }
    }
}
