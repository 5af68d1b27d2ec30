package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import f1.G_2
import f1.e_2
import f1.w_2

private object ContainerEdgeConstraint : (e_2) -> Unit {
    override fun invoke(constrainScope: e_2) {
        // Three links, all to d(), with zero margins and flag 6: one through G_2.b and two through
        // w_2.a.
        G_2.b(
            constrainScope.c(),
            constrainScope.d().c(),
            0.0f,
            0.0f,
            6,
            null
        )
        w_2.a(
            constrainScope.f(),
            constrainScope.d().e(),
            0.0f,
            0.0f,
            6,
            null
        )
        w_2.a(
            constrainScope.a(),
            constrainScope.d().b(),
            0.0f,
            0.0f,
            6,
            null
        )
    }
}
