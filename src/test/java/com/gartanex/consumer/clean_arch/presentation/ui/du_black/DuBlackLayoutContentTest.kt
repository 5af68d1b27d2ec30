/*
 * Composes each constraint-layout content lambda of the card, ribbon and dialog layouts on its
 * own, outside any activity, and checks what it builds. Every test builds model data and passes a
 * lambda to compose(). That lambda forwards the shared Layout holders to a content function and
 * returns the composable it produces. compose() runs the composable under a bare Composition
 * rooted at a LayoutNode, counts the root's direct children and disposes the composition. It then
 * asserts the side effects every content lambda must leave in the holders. The test then checks
 * the child count and the constraint JSON. The file-level suppressions let the test reach internal
 * Compose and ConstraintLayout members and make unchecked MutableState casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Ref
import androidx.compose.ui.node.UiApplier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.AndroidViewConfiguration
import androidx.compose.ui.res.ImageVectorCache
import androidx.compose.ui.platform.LocalImageVectorCache
import androidx.compose.ui.platform.LocalResourceIdCache
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.graphics.GraphicsContext
import androidx.compose.ui.res.ResourceIdCache
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.gartanex.consumer.model.dublack.Benefit
import com.gartanex.consumer.model.dublack.ButtonDetail
import com.gartanex.consumer.model.dublack.DuBlackDetails
import com.gartanex.consumer.model.dublack.InfoText
import com.gartanex.consumer.model.dublack.RemoveDetails
import com.gartanex.consumer.model.dublack.SellDuBlack
import com.gartanex.consumer.model.dublack.TopRibbon
import com.gartanex.consumer.model.dublack.du_black_home.Feed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The content lambdas of the DU Black constraint layouts (the form that animates its changes):
 * each lays its children out in the layout's scope, marks itself the composition source and hands
 * the new constraint set to the layout's start and end.
 */
@RunWith(RobolectricTestRunner::class)
class DuBlackLayoutContentTest {
    /** What the layout hands its content lambda, and what the lambda composed. */
    private class Layout {
        /**
         * Starts null, and compose() asserts it holds Unit afterwards, so only a lambda that
         * writes it passes. It is typed Any? so each test can cast it to whatever MutableState
         * type its content function takes.
         */
        val contentTracker: MutableState<Any?> = mutableStateOf(null)
        /**
         * Starts as Unknown, so the later check for Content proves the lambda itself switched the
         * source.
         */
        val compositionSource = Ref<Any?>().apply { value = CompositionSource.Unknown }
        /**
         * Animate-changes is on, so the lambdas run in the animated form described on the class.
         * The scope's containerObject collects the constraints the children register, which
         * constraints() prints.
         */
        val scope = ConstraintLayoutScope().apply { isAnimateChanges = true }
        /**
         * A conflated channel keeps only the latest value, so sends into it never suspend during
         * composition.
         */
        val channel = Channel<Any?>(Channel.CONFLATED)
        /**
         * Both start and end begin null, and compose() expects them afterwards to hold one and the
         * same RawConstraintSet.
         */
        val start: MutableState<Any?> = mutableStateOf(null)
        val end: MutableState<Any?> = mutableStateOf(null)
        /**
         * Stays 0 until compose() copies in the root's direct child count.
         */
        var children = 0
    }

    /**
     * Composes the content lambda on its own (a composition of layout nodes with the locals an
     * Android compose view would give it) and checks what every such lambda does.
     */
    private fun compose(content: (Layout) -> (Composer, Int) -> Unit): Layout {
        val layout = Layout()
        // The Robolectric application is the context behind every local provided below.
        val context = RuntimeEnvironment.getApplication()
        // UiApplier inserts the nodes the lambda emits under this root, so its direct children are
        // the layout's children.
        val root = LayoutNode()
        // The initial composition runs inside setContent, so the nodes and state writes exist as
        // soon as it returns.
        val composition = Composition(UiApplier(root), Recomposer(Dispatchers.Main))
        composition.setContent {
            // Supplies the locals an Android compose view would normally provide. Density 1 makes
            // dp equal px, and the direction is fixed to left-to-right.
            CompositionLocalProvider(
                LocalContext provides context,
                LocalConfiguration provides context.resources.configuration,
                LocalImageVectorCache provides ImageVectorCache(),
                LocalResourceIdCache provides ResourceIdCache(),
                LocalGraphicsContext provides GraphicsContext(android.widget.FrameLayout(context)),
                LocalDensity provides Density(1f),
                LocalLayoutDirection provides LayoutDirection.Ltr,
                LocalFontFamilyResolver provides createFontFamilyResolver(context),
                LocalViewConfiguration provides AndroidViewConfiguration(android.view.ViewConfiguration.get(context)),
                LocalView provides View(context)
            ) {
                // Calls the returned composable with the current composer and 0 as its changed
                // flags, so none of its inputs is treated as known-unchanged.
                content(layout)(currentComposer, 0)
            }
        }
        // The count is read before dispose, so it reflects what the composition emitted.
        layout.children = root.children.size
        // Disposing releases the composition, but the values written into the holders stay
        // readable for the assertions.
        composition.dispose()
        // Unit here shows the lambda wrote its content tracker.
        assertEquals(Unit, layout.contentTracker.value)
        assertEquals(CompositionSource.Content, layout.compositionSource.value)
        // The first constraint set goes to both start and end, so the first frame does not animate.
        assertTrue(layout.start.value is RawConstraintSet)
        assertSame(layout.start.value, layout.end.value)
        return layout
    }

    /** The constraints each child got, by its reference's id. */
    private fun Layout.constraints(): String = scope.containerObject.toJSON()

    /**
     * The ribbon's iconUrl is null, yet three children are expected, so the icon child is still
     * emitted without a URL.
     */
    @Test
    fun topRibbonLaysOutItsIconTitleAndSubtitle() {
        val ribbon = TopRibbon(
            bgColor = "#000000", iconUrl = null, subTitle = "on every trip", subTitleColor = "#FFFFFF",
            title = "DU Black", titleColor = "#FFFFFF"
        )
        val layout = compose {
            TopRibbonLayoutContent(
                it.contentTracker as MutableState<Unit>, it.compositionSource, it.scope,
                it.channel as Channel<RawConstraintSet>, it.start as MutableState<RawConstraintSet?>,
                it.end as MutableState<RawConstraintSet?>, ribbon
            )
        }
        println("Top ribbon lays out 3 children (its icon, title and subtitle): ${layout.constraints()}")
        assertEquals(3, layout.children)
        // An at-least check, so the container JSON may hold entries besides the children's
        // references.
        assertTrue(layout.scope.containerObject.names().size >= 3)
    }

    @Test
    fun cardContainerLaysOutHeadingStatusAndDetails() {
        val feed = Feed(heading = "du black", status = "Active", title = "Valid till", description = "31 Dec")
        val layout = compose {
            // The tracker, channel and start/end states are cast to the RawConstraintSet types
            // this content function declares.
            DuBlackCardContainerLayoutContent(
                it.contentTracker as MutableState<Unit>, it.compositionSource, it.scope,
                it.channel as Channel<RawConstraintSet>, it.start as MutableState<RawConstraintSet?>,
                it.end as MutableState<RawConstraintSet?>, feed
            )
        }
        println("Card container lays out 3 children (heading, status pill and details): ${layout.constraints()}")
        assertEquals(3, layout.children)
        assertTrue(layout.scope.containerObject.names().size >= 3)
    }

    @Test
    fun benefitRowLaysOutIconAndText() {
        val layout = compose {
            // This content function takes the untyped channel and states as they are; only the
            // tracker is cast.
            ConstraintLayoutContentLambda(
                it.contentTracker as MutableState<Unit>, it.compositionSource, it.scope, it.channel,
                it.start, it.end, Benefit(iconUrl = null, text = "Free cancellation")
            )
        }
        println("Benefit row lays out 2 children (icon and text): ${layout.constraints()}")
        assertEquals(2, layout.children)
        assertTrue(layout.scope.containerObject.names().size >= 2)
    }

    @Test
    fun infoDialogLaysOutImageTitlesDividerAndBenefits() {
        // There is only one benefit, yet five children are expected, so the whole benefit list
        // counts as a single child.
        val sell = SellDuBlack(
            infoText = InfoText(
                benefits = arrayListOf(Benefit(text = "Priority drivers")),
                subtitle = "Save on every booking",
                title = "What is DU Black"
            )
        )
        val layout = compose {
            // This function takes ConstraintSet-typed channel and states. compose() still requires
            // a RawConstraintSet in start, so that is what the lambda stores.
            DuBlackDialogLayout1(
                it.contentTracker, it.compositionSource, it.scope, it.channel as Channel<androidx.constraintlayout.compose.ConstraintSet>,
                it.start as MutableState<androidx.constraintlayout.compose.ConstraintSet?>,
                it.end as MutableState<androidx.constraintlayout.compose.ConstraintSet?>, sell, null
            )
        }
        println("Info dialog lays out 5 children (image, title, subtitle, divider and list): ${layout.constraints()}")
        assertEquals(5, layout.children)
        assertTrue(layout.scope.containerObject.names().size >= 5)
    }

    @Test
    fun removeCardLaysOutTitlePointsInfoAndRemoveButton() {
        val details = DuBlackDetails(buttonText = "Remove", points = arrayListOf("10% off"), title = "DU Black applied")
        val layout = compose {
            // The two callbacks are no-ops and the three states start false, giving the card's
            // plain look.
            RemoveDuBlackLayout1(
                it.contentTracker, it.compositionSource, it.scope,
                it.channel as Channel<androidx.constraintlayout.compose.ConstraintSet>,
                it.start as MutableState<androidx.constraintlayout.compose.ConstraintSet?>,
                it.end as MutableState<androidx.constraintlayout.compose.ConstraintSet?>,
                details, {}, mutableStateOf(false), {}, mutableStateOf(false), mutableStateOf(false)
            )
        }
        println("Remove card lays out 4 children (title, points row, info icon and remove button): ${layout.constraints()}")
        assertEquals(4, layout.children)
        assertTrue(layout.scope.containerObject.names().size >= 4)
    }

    @Test
    fun removeDialogLaysOutItsNoAndYesButtons() {
        // Two button details, typed "no" and "yes", so both dialog buttons are laid out.
        val details = DuBlackDetails(
            removeDetails = RemoveDetails(
                buttonDetails = arrayListOf(ButtonDetail(buttonText = "Keep", buttonType = "no"), ButtonDetail(buttonText = "Remove", buttonType = "yes")),
                subtitle = "You lose the benefits",
                title = "Remove DU Black?"
            )
        )
        val layout = compose {
            // The first flag state starts true and the second false, and the callback does
            // nothing.
            RemoveDuBlackConstraintLayout1(
                it.contentTracker as MutableState<Unit>, it.compositionSource, it.scope, it.channel, it.start, it.end,
                details, mutableStateOf(true), mutableStateOf(false), {}
            )
        }
        println("Remove dialog lays out 5 children (image, title, subtitle and the two buttons): ${layout.constraints()}")
        assertEquals(5, layout.children)
        assertTrue(layout.scope.containerObject.names().size >= 5)
    }
}
