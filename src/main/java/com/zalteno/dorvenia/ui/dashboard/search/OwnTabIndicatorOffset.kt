/*
 * Compose helpers for a tab indicator: a layout that reports one child's pixel width to a
 * callback, a pixel-to-Dp conversion by density, and a modifier that slides a possibly narrower
 * indicator under the selected tab.
 */
package com.zalteno.dorvenia.ui.dashboard.search

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

// Lays out a single child and reports its measured width in pixels through setWidth.
@Composable
internal fun MeasureWidthOf(setWidth: (Int) -> Unit, content: @Composable () -> Unit) {
  // Keyed on setWidth, so a new callback instance each recomposition rebuilds the policy.
  val localMeasurePolicy =
    remember(setWidth) {
      object : MeasurePolicy {
        override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
          // Throws IllegalStateException unless content emits exactly one layout child.
          check(measurables.size == 1)

          val policyPlaceable = measurables.last().measure(constraints)
          val width = policyPlaceable.width
          // Runs on every measure pass, so the callback may receive the same width repeatedly.
          setWidth(width)

          // Takes exactly the child's size; placeRelative mirrors placement in right-to-left
          // layouts.
          return layout(width, policyPlaceable.height) { policyPlaceable.placeRelative(0, 0) }
        }
      }
    }

  Layout(content = content, measurePolicy = localMeasurePolicy)
}

fun Int.asPxtoDP(density: Float): Dp {
  // Example: 300 px at density 2.5 gives 120 dp.
  return Dp(this / density)
}

// Animates the indicator to the current tab and centers it with the given width under that tab.
fun Modifier.ownTabIndicatorOffset(
  currentTabPosition: TabPosition,
  currentTabWidth: Dp = currentTabPosition.width,
): Modifier = composed(
  inspectorInfo = debugInspectorInfo {
    name = "tabIndicatorOffset"
    value = currentTabPosition
  },
) {
  // Only the left edge animates, over 250 ms; a width change jumps immediately.
  val currentTabOffset by animateDpAsState(
    targetValue = currentTabPosition.left,
    animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
  )
  fillMaxWidth()
    .wrapContentSize(Alignment.BottomStart)
    .offset(
      x = (currentTabPosition.width - currentTabWidth) / 2 + (currentTabOffset),
    )
    .width(currentTabWidth)
}
