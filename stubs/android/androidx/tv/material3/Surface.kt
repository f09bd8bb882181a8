// Stand-in for androidx.tv.material3 (tv-material), which no registry here serves. Written from the app's
// callers: the plain and the clickable Surface with the parameters they pass, and the defaults they call, built
// on the served Compose foundation and material3. A clickable Surface takes focus, fires onClick on D-pad
// centre, Enter and tap, and shows its focused colours, scale and border while focused or pressed; its content
// colour reaches Text and Icon through LocalContentColor.
package androidx.tv.material3

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border as drawBorder
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Only the stroke is kept here. The library's Border also carries an inset and its own shape.
 */
class Border(val border: BorderStroke) {
    companion object {
        val None = Border(BorderStroke(0.dp, Color.Transparent))
    }
}

class SurfaceColors(val containerColor: Color, val contentColor: Color)

class ClickableSurfaceShape(val shape: Shape)

class ClickableSurfaceColors(
    val containerColor: Color,
    val contentColor: Color,
    val focusedContainerColor: Color,
    val focusedContentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color
)

class ClickableSurfaceScale(val scale: Float, val focusedScale: Float)

class ClickableSurfaceBorder(val border: Border, val focusedBorder: Border)

object SurfaceDefaults {
    @Composable
    fun colors(containerColor: Color = MaterialTheme.colorScheme.surface) =
        SurfaceColors(containerColor, contentColorFor(containerColor))
}

object ClickableSurfaceDefaults {
    @Composable
    fun shape(shape: Shape = androidx.compose.material3.MaterialTheme.shapes.medium) = ClickableSurfaceShape(shape)

    /**
     * Takes no pressed or disabled colours, and disabled reuses the resting ones, where the
     * library accepts each of these as a parameter.
     */
    @Composable
    fun colors(
        containerColor: Color = MaterialTheme.colorScheme.surface,
        contentColor: Color = MaterialTheme.colorScheme.onSurface,
        focusedContainerColor: Color = MaterialTheme.colorScheme.inverseSurface,
        focusedContentColor: Color = contentColorFor(focusedContainerColor)
    ) = ClickableSurfaceColors(
        containerColor, contentColor, focusedContainerColor, focusedContentColor,
        disabledContainerColor = containerColor,
        disabledContentColor = contentColor
    )

    /**
     * The resting scale is fixed at 1, and there are no pressed or disabled scales. The library's
     * scale() takes all of them as parameters.
     */
    fun scale(focusedScale: Float = 1.1f) = ClickableSurfaceScale(scale = 1f, focusedScale = focusedScale)

    /**
     * The resting border is always Border.None here, while the library's border() also takes it as
     * a parameter.
     */
    fun border(focusedBorder: Border = Border.None) = ClickableSurfaceBorder(Border.None, focusedBorder)
}

private val ClickKeys = setOf(Key.DirectionCenter, Key.Enter, Key.NumPadEnter)

@Composable
fun Surface(
    modifier: Modifier = Modifier,
    tonalElevation: Dp = 0.dp,
    shape: Shape = RectangleShape,
    colors: SurfaceColors = SurfaceDefaults.colors(),
    content: @Composable BoxScope.() -> Unit
) {
    SurfaceBox(modifier, shape, colors.containerColor, colors.contentColor, tonalElevation, content)
}

@Composable
fun Surface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    tonalElevation: Dp = 0.dp,
    shape: ClickableSurfaceShape = ClickableSurfaceDefaults.shape(),
    colors: ClickableSurfaceColors = ClickableSurfaceDefaults.colors(),
    scale: ClickableSurfaceScale = ClickableSurfaceDefaults.scale(),
    border: ClickableSurfaceBorder = ClickableSurfaceDefaults.border(),
    content: @Composable BoxScope.() -> Unit
) {
    val click by rememberUpdatedState(onClick)
    var focused by remember { mutableStateOf(false) }
    var pressed by remember { mutableStateOf(false) }
    // A disabled surface here neither takes focus, since it uses focusable(enabled), nor shows a
    // focused look. The library lets disabled surfaces be focused, with their own focused-disabled
    // shape, colours and scale. Pressing reuses the focused values rather than separate pressed
    // ones.
    val active = enabled && (focused || pressed)
    val shownScale by animateFloatAsState(if (active) scale.focusedScale else scale.scale, label = "scale")
    val frame = if (active) border.focusedBorder else border.border
    SurfaceBox(
        // Focus and keys are watched ahead of the caller's modifier, so a focusable() the caller adds counts too.
        modifier = Modifier
            .onFocusChanged { focused = it.hasFocus }
            .onKeyEvent { event ->
                if (!enabled || event.key !in ClickKeys) return@onKeyEvent false
                when (event.type) {
                    KeyEventType.KeyDown -> { pressed = true; true }
                    KeyEventType.KeyUp -> if (pressed) { pressed = false; click(); true } else false
                    else -> false
                }
            }
            .then(modifier)
            .graphicsLayer { scaleX = shownScale; scaleY = shownScale }
            .then(if (frame.border.width > 0.dp) Modifier.drawBorder(frame.border, shape.shape) else Modifier)
            .semantics(mergeDescendants = true) {
                role = Role.Button
                if (enabled) this.onClick(action = { click(); true }) else disabled()
            }
            .pointerInput(enabled) {
                if (enabled) detectTapGestures(
                    onPress = { pressed = true; tryAwaitRelease(); pressed = false },
                    onTap = { click() }
                )
            }
            .focusable(enabled),
        shape = shape.shape,
        containerColor = when {
            !enabled -> colors.disabledContainerColor
            active -> colors.focusedContainerColor
            else -> colors.containerColor
        },
        contentColor = when {
            !enabled -> colors.disabledContentColor
            active -> colors.focusedContentColor
            else -> colors.contentColor
        },
        tonalElevation = tonalElevation,
        content = content
    )
}

@Composable
private fun SurfaceBox(
    modifier: Modifier,
    shape: Shape,
    containerColor: Color,
    contentColor: Color,
    tonalElevation: Dp,
    content: @Composable BoxScope.() -> Unit
) {
    val colorScheme = MaterialTheme.colorScheme
    val background =
        if (tonalElevation > 0.dp && containerColor == colorScheme.surface) {
            colorScheme.surfaceColorAtElevation(tonalElevation)
        } else {
            containerColor
        }
    // the content gets the surface's min size, as in the library
    Box(modifier.background(background, shape).clip(shape), propagateMinConstraints = true) {
        CompositionLocalProvider(LocalContentColor provides contentColor) { content() }
    }
}
