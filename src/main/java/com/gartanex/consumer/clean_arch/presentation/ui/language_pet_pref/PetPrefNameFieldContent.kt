/*
 * Draws the decoration around the pet-name text field in a pet preference list item. Composition
 * invokes it with the inner text field lambda. When that lambda is unchanged and the composer
 * allows it, the method skips its work. Otherwise it builds a color set and zero padding, then
 * passes them to TextFieldDecorations.decorationBox with the shared interaction source and two
 * remembered slot lambdas. The name state, pet, selection callback and focus state are fixed at
 * construction, so every pass builds its slot lambdas from the same instances.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.language_pet_pref

import com.gartanex.consumer.clean_arch.data.model.language_pet_pref.Pet
import composition.ComposableLambdas
import graphics.ColorFactory
import graphics.ColorValue
import interaction.MutableInteractionSource
import kotlin.Unit
import material.TextFieldDecorations
import material.TextFieldPadding
import runtime.ComposeContext
import runtime.CompositionTracing
import androidx.compose.runtime.MutableState
import runtime.ReadableState
import text.TextTransformation

internal class PetPrefNameFieldContent(
    private val nameInteractionSource: MutableInteractionSource,
    private val name: MutableState<String>,
    private val pet: Pet,
    private val onSelectionChanged: (Pet, Boolean) -> Unit,
    private val isNameFocused: ReadableState<Boolean>
) : (((ComposeContext, Int) -> Unit), ComposeContext, Int) -> Unit {

    override fun invoke(innerTextField: (ComposeContext, Int) -> Unit, it: ComposeContext, changed: Int) {

        var changed = changed

        // If bits 1–2 are both clear, the state of innerTextField is unknown. In that case, ask
        // the composer and record 4 for changed or 2 for the same.
        if ((changed and 6) == 0) {
            changed = changed or if (it.changed(innerTextField)) 4 else 2
        }

        // Skipping needs bit 1 clear, bit 2 set (innerTextField unchanged) and bit 16 set. For
        // example, changed=16 with an unchanged lambda becomes 18, and 18 and 19 = 18, so the body
        // is skipped if the composer is skipping.
        if ((changed and 19) == 18 && it.isSkipping()) {

            it.skipToGroupEnd()

        } else {

            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(
                    882793344,
                    changed,
                    -1,
                    "com.gartanex.consumer.clean_arch.presentation.ui.language_pet_pref.PetPrefListItemContainer.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DtsLanguagePetPreferences.kt:1870)"
                )
            }

            val textField = TextFieldDecorations

            val value = petPrefNameValue(name)

            val transformation = TextTransformation.none()

            // All three container colors are transparent, so the list item's own background shows
            // through in every state.
            val focusedContainer = ColorValue.transparent()
            val unfocusedContainer = ColorValue.transparent()
            val disabledContainer = ColorValue.transparent()

            // These literals match darkGreenTextPrimary and red in the theme colors but are not
            // linked to them. Editing the theme leaves this field unchanged.
            val labelColor = ColorFactory.fromArgb(0xFF009D61)

            val textColor = ColorFactory.fromArgb(0xFF9D9CA3)
            val caretColor = ColorFactory.fromArgb(0xFFF15355)
            val cursorColor = ColorFactory.fromArgb(0xFFF15355)

            // Positional color slots; the trailing ints are the changed flags and default masks
            val colors = textField.colors(
                0L, 0L, 0L, ColorFactory.fromArgb(0xFFF15355), 0L, 0L, 0L, 0L, 0L, cursorColor, null,
                focusedContainer, unfocusedContainer, 0L, disabledContainer, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, labelColor, textColor, 0L, caretColor,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,

                it, 805309440, 25008, 1600512, 0, 3072, 2055185911, 4095
            )

            val contentPadding =
                TextFieldPadding.contentPadding(TextFieldPadding, 0f, 0f, 0f, 0f, 15, null)

            // The low bits of the last argument group move innerTextField's two-bit state into the
            // second-parameter slot. For example, changed=18 gives 18 shl 3 = 144, and 144 and 112
            // = 16, which is then or'ed with 12807552.
            textField.decorationBox(
                value,
                innerTextField,
                true,
                true,
                transformation,
                nameInteractionSource,
                false,
                ComposableSingletonsDtsLanguagePetPreferences.lambda_2,
                null,
                null,
                ComposableLambdas.rememberLambda(
                    328587655, true,
                    petPrefNameFieldLambda1(name, pet, onSelectionChanged, isNameFocused),
                    it, 54
                ),
                null,
                null,
                null,
                colors,
                contentPadding,
                ComposableLambdas.rememberLambda(
                    2021398157,
                    true,
                    petPrefNameFieldLambda2(isNameFocused),
                    it,
                    54
                ),
                it,
                (changed shl 3 and 112) or 12807552,
                14155782, 15168
            )

            // This closes the trace event opened above. It runs only in the non-skipping branch,
            // the same branch that opened it.
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventEnd()
            }
        }
    }
}
