// Stand-in for Compose Material (androidx.compose.material): not served by the registry; only the
// members this app calls. It draws with the served Material 3 Button.
package androidx.compose.material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** The colours of a button, enabled and disabled. */
class ButtonColors internal constructor(
    val backgroundColor: Color,
    val contentColor: Color,
    val disabledBackgroundColor: Color,
    val disabledContentColor: Color
)

object ButtonDefaults {
    /**
     * In this stub the disabled colours are the enabled ones faded to 0.12 and 0.38 alpha, and
     * primary comes from the Material 3 scheme. Compose Material instead derives disabled colours
     * from its own theme's onSurface.
     */
    @Composable
    fun buttonColors(
        backgroundColor: Color = androidx.compose.material3.MaterialTheme.colorScheme.primary,
        contentColor: Color = androidx.compose.material3.contentColorFor(backgroundColor),
        disabledBackgroundColor: Color = backgroundColor.copy(alpha = 0.12f),
        disabledContentColor: Color = contentColor.copy(alpha = 0.38f)
    ): ButtonColors = ButtonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor)
}

@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = androidx.compose.material3.ButtonDefaults.shape,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = androidx.compose.material3.ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit
) {
    androidx.compose.material3.Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = androidx.compose.material3.ButtonDefaults.buttonColors(
            containerColor = colors.backgroundColor,
            contentColor = colors.contentColor,
            disabledContainerColor = colors.disabledBackgroundColor,
            disabledContentColor = colors.disabledContentColor
        ),
        contentPadding = contentPadding,
        content = content
    )
}
