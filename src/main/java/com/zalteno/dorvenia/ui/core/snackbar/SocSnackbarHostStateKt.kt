/*
 * Draws snackbars from a SocSnackbarHostState with fade and scale transitions. SocSnackbarHost
 * reads the current data and starts a timer that dismisses it after the time from toMillis. It
 * passes the data to SocFadeInFadeOutWithScale, which keeps outgoing and incoming snackbars
 * composed together while they animate. Each item sits in a swipe-to-dismiss box and is drawn by
 * SocSnackbar, which adds the optional action button, close icon and checkmark. The timer, a tap,
 * a swipe and the accessibility dismiss action each end a snackbar through
 * SocSnackbarData.dismiss.
 */
package com.zalteno.dorvenia.ui.core.snackbar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDefaults
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.AccessibilityManager
import androidx.compose.ui.platform.LocalAccessibilityManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.zalteno.dorvenia.R
import com.zalteno.dorvenia.ui.core.icons.CloseIcon
import kotlinx.coroutines.delay

/**
 * Fade-out length in milliseconds. It is also how long an incoming snackbar waits while another
 * one fades out.
 */
private const val SocSnackbarFadeOutMillis = 75

private const val SocSnackbarInBetweenDelayMillis = 0

private const val SocSnackbarFadeInMillis = 150

/**
 * Rebuilds the item list only when data differs from the last value seen, then composes every
 * item. Example: A is shown and B arrives, so the list becomes A, B. A fades and shrinks over 75
 * ms, while B waits 75 ms and then grows in over 150 ms. If data turns null, only A remains, and
 * it fades out with no delay.
 */
@Composable
private fun SocFadeInFadeOutWithScale(
  data: SocSnackbarData?,
  modifier: Modifier = Modifier,
  content: @Composable (SocSnackbarData) -> Unit
): Unit {
  val current = remember {
    SocFadeInFadeOutState<SocSnackbarData?>()
  }

  if (data != current.current) {
    current.current = data

    // Keeps every key still on screen, including items in the middle of a fade-out, so they keep
    // animating instead of vanishing.
    val keysToRemove = current.items.map { it.key }.toMutableList()

    if (!keysToRemove.contains(data)) {
      keysToRemove.add(data)
    }

    current.items.clear()
    // Null is dropped, so clearing the host only animates the existing items away.
    keysToRemove.filterNotNull().mapTo(current.items) { key ->
      SocFadeInFadeOutAnimationItem(key) { children ->
        val isCurrent = key == data
        val duration = if (isCurrent) SocSnackbarFadeInMillis else SocSnackbarFadeOutMillis

        // The incoming snackbar waits for the outgoing one to fade out first
        val secondaryDelay =
          if (
            isCurrent &&
            keysToRemove.filterNotNull().size != 1
          ) {
            SocSnackbarFadeOutMillis
          } else 0

        val animationOptions = tween<Float>(
          durationMillis = duration,
          delayMillis = secondaryDelay,
          easing = LinearEasing
        )

        // The callback removes an item only if it is no longer current. A finished fade-in
        // therefore stays in the list.
        val opacity = animatedOpacity(
          spec = animationOptions,
          visible = isCurrent,
          onAnimationFinish = {
            if (key != current.current) {
              current.items.removeAll { it.key == key }
              current.scope?.invalidate()
            }
          }
        )

        val scaleAnimationOptions = tween<Float>(
          durationMillis = duration,
          delayMillis = secondaryDelay,
          easing = FastOutSlowInEasing
        )

        val scale = animatedScale(
          spec = scaleAnimationOptions,
          visible = isCurrent
        )

        val itemModifier = Modifier
          .graphicsLayer(
            scaleX = scale.value,
            scaleY = scale.value,
            alpha = opacity.value
          )
          .semantics {
            // The polite live region lets accessibility services announce the snackbar. The
            // dismiss action uses the same dismiss as a tap or swipe.
            liveRegion = LiveRegionMode.Polite
            dismiss {
              key.dismiss()
              true
            }
          }

        Box(
          modifier = itemModifier,
        ) {
          children()
        }
      }
    }
  }

  Box(
    modifier = modifier,
  ) {
    // Lets a finished fade-out recompose this host to drop the removed item
    current.scope = currentRecomposeScope
    // key(item) ties each item's composition, and so its remembered Animatables, to its data. A
    // rebuilt item then continues from its current opacity and scale instead of starting over.
    current.items.forEach { (item, opacity) ->
      key(item) {
        opacity {
          content(item!!)
        }
      }
    }
  }
}

@Composable
fun SocSnackbar(
  snackbarData: SocSnackbarData,
  modifier: Modifier = Modifier,
  shape: Shape = SnackbarDefaults.shape,
  colors: ContainerColors = ContainerColors.SystemGrey,
  contentColor: Color = SnackbarDefaults.contentColor,
  actionContentColor: Color = SnackbarDefaults.actionContentColor,
  dismissActionContentColor: Color = SnackbarDefaults.dismissActionContentColor
) {

  val actionLabel = snackbarData.visuals.actionLabel
  val actionComposable: (@Composable () -> Unit)? = if (actionLabel != null) {
    @Composable {
      TextButton(
        onClick = { snackbarData.performAction() },
        colors = ButtonDefaults.textButtonColors(contentColor = colors.actionColor)
      ) {
        Text(actionLabel)
      }
    }
  } else {
    null
  }

  val dismissActionComposable: (@Composable () -> Unit)? = if (snackbarData.visuals.withDismissAction) {
    @Composable {
      CloseIcon(
        onClick = { snackbarData.dismiss() }
      )
    }
  } else {
    null
  }

  // Action labels longer than 10 characters move the action below the message. For example, "Undo"
  // (4) stays inline and "View details" (12) does not.
  val isMultiline = (actionLabel?.length ?: 0) > 10

  // A tap on the snackbar body dismisses it.
  Snackbar(
    modifier = modifier
      .padding(12.dp)
      .pointerInput(Unit) {
        detectTapGestures(onTap = {
          snackbarData.dismiss()
        })
      },
    action = actionComposable,
    dismissAction = dismissActionComposable,
    actionOnNewLine = isMultiline,
    shape = shape,
    containerColor = colors.containerColor,
    contentColor = contentColor,
    actionContentColor = actionContentColor,
    dismissActionContentColor = dismissActionContentColor
  ) {
    // Success puts the checkmark left of the message; any other icon value shows only the text.
    if (snackbarData.visuals.snackbarIcon == SnackbarIcon.Success) {
      Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
      ) {
        Image(painter = painterResource(R.drawable.checkmarkicon), contentDescription = null)
        Spacer(
          modifier = Modifier.padding(4.dp)
        )
        Text(text = snackbarData.visuals.message, style = MaterialTheme.typography.bodyMedium)
      }
    } else {
      Text(text = snackbarData.visuals.message, style = MaterialTheme.typography.bodyMedium)
    }
  }
}

/**
 * The default slot draws SocSnackbar with the given colors; a custom snackbar slot receives only
 * the data.
 */
@Composable
fun SocSnackbarHost(
  hostState: SocSnackbarHostState,
  colors: ContainerColors,
  modifier: Modifier = Modifier,
  snackbar: @Composable (SocSnackbarData) -> Unit = {
    SocSnackbar(
      snackbarData = it,
      colors = colors
    )
  },
) {
  val currentSnackbarData = hostState.currentSnackbarData
  val accessibilityManager = LocalAccessibilityManager.current
  // Keyed on the data, so a new snackbar restarts the timer and a cleared one cancels it.
  // Indefinite waits Long.MAX_VALUE ms unless the accessibility manager returns a different time.
  LaunchedEffect(currentSnackbarData) {
    if (currentSnackbarData != null) {
      val duration = currentSnackbarData.visuals.duration.toMillis(
        hasAction = currentSnackbarData.visuals.actionLabel != null,
        accessibilityManager = accessibilityManager
      )
      delay(duration)
      currentSnackbarData.dismiss()
    }
  }

  SocFadeInFadeOutWithScale(
    data = hostState.currentSnackbarData,
    modifier = modifier,
  ) { data ->
    val dismissState = rememberSwipeToDismissBoxState(
      confirmValueChange = { newValue ->
        if (newValue != SwipeToDismissBoxValue.Settled) {
          // A swipe toward any position other than Settled dismisses the snackbar and accepts the
          // change; settling is refused.
          data.dismiss()
          true
        } else {
          false
        }
      }
    )

    SwipeToDismissBox(
      state = dismissState,
      backgroundContent = ComposableSingletonsSocSnackbarHostState.lambda1,
    ) {
      snackbar(data)
    }
  }
}

/**
 * Starts at the opposite end from its target, so an item animates on entry: 0 to 1 when visible, 1
 * to 0 when not. A change of visible restarts the effect from the current value. A cancelled run
 * throws before reaching onAnimationFinish, so the callback follows only a completed animation.
 */
@Composable
private fun animatedOpacity(
  spec: AnimationSpec<Float>,
  visible: Boolean,
  onAnimationFinish: () -> Unit = {}
): State<Float> {
  val animatable = remember { Animatable(if (!visible) 1f else 0f) }

  LaunchedEffect(visible) {
    animatable.animateTo(if (visible) 1f else 0f, spec)
    onAnimationFinish()
  }

  return animatable.asState()
}

/**
 * Same pattern for scale: entering items grow from 0.8 to 1, and leaving items shrink from 1 to
 * 0.8.
 */
@Composable
private fun animatedScale(
  spec: AnimationSpec<Float>,
  visible: Boolean,
): State<Float> {
  val animatable = remember { Animatable(if (!visible) 1f else 0.8f) }

  LaunchedEffect(visible) {
    animatable.animateTo(if (visible) 1f else 0.8f, spec)
  }

  return animatable.asState()
}


/**
 * Picks a base time for the duration and lets the accessibility manager recommend a final timeout;
 * controls count only when there is an action. With no manager, Short gives 4000 ms.
 */
fun SocSnackbarDuration.toMillis(
  hasAction: Boolean,
  accessibilityManager: AccessibilityManager?
): Long {
  val original = when (this) {
    SocSnackbarDuration.Indefinite -> Long.MAX_VALUE
    SocSnackbarDuration.Long -> 10000L
    SocSnackbarDuration.Short -> 4000L
  }

  return accessibilityManager?.calculateRecommendedTimeoutMillis(
    original,
    containsIcons = true,
    containsText = true,
    containsControls = hasAction
  )
    ?: original
}

/**
 * Kept in an object so SwipeToDismissBox receives the lambda held here instead of a new one on
 * each recomposition.
 */
internal object ComposableSingletonsSocSnackbarHostState {
    // Empty background content for the swipe-to-dismiss box
    internal var lambda1: @Composable RowScope.() -> Unit = {}
}
