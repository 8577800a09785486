/*
 * Adapts thirty one-argument static functions to one Function1 type: the classId given at
 * construction fixes which branch of invoke runs on every call. invoke takes the untyped argument,
 * casts it to the type the selected target expects when that branch is typed, and returns the
 * target's result as is. The targets live in many different classes across foundation, material,
 * runtime and text, so the package of this class says nothing about which one a given id reaches.
 */
package androidx.compose.ui.text

import android.content.Context
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyGridStateKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.selection.SelectableGroupKt
import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl
import androidx.compose.foundation.text.selection.SelectionMagnifierKt
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt
import androidx.compose.material.pullrefresh.PullRefreshIndicatorTransformKt
import androidx.compose.runtime.snapshots.GlobalSnapshot
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.TextFieldValue

// Shared one-argument lambda; classId selects which lambda body is run.
class SaversLambda2(@JvmField val classId: Int) : Function1<Any?, Any?> {
    /**
     * Several branches pass p1 with no cast at all (ids 0, 16, 20 to 28 and the final branch), so
     * a value of any type is handed straight to the target and any type error surfaces there
     * instead of here.
     */
    override operator fun invoke(p1: Any?): Any? {
        // Any classId outside 0 to 28 reaches the last branch, which is uncast, so an out-of-range
        // id is not caught by a cast and forwards to that target without complaint.
        when(classId) {
          0 -> return SaversKt.`$r8$lambda$syQ_kkppfpHT3yXEdrPNmUnzzro`(p1)
          1 -> return LazyGridIntervalContent.`$r8$lambda$FuFY6EFus88ojaZE9c1wS60_vNg`(p1 as LazyGridItemSpanScope?)
          2 -> return LazyGridMeasureKt.`$r8$lambda$mOjHVeZPP0A4F30dzeoKfoomqaw`(p1 as Placeable.PlacementScope?)
          // List<*> is checked only as a raw List, so element types are not verified at this
          // point.
          3 -> return LazyGridState.`$r8$lambda$8fsrKSIND8lB_dgiRLprwIuv6UQ`(p1 as List<*>?)
          // Ids 4 and 5, like 12 with Long, cast to a boxed number type: a null p1 stays null, and
          // passing a different number type, such as a Long where Int is expected, throws
          // ClassCastException rather than converting.
          4 -> return LazyGridStateKt.`$r8$lambda$ASfhFu0sRicZNtx_usGYQPGUVeo`(p1 as Int?)
          5 -> return LazyGridStateKt.`$r8$lambda$OGstJRo7AL3MhDIqeVQfEO6lsDA`(p1 as Int?)
          6 -> return LazyStaggeredGridMeasureKt.`$r8$lambda$TEnZS_MsrRyBOF3ff2Rq0csrNTw`(p1 as Placeable.PlacementScope?)
          7 -> return LazyStaggeredGridState.`$r8$lambda$eUqBgbBnRO3f90Q__spyk5AXhGE`(p1 as List<*>?)
          8 -> return SelectableGroupKt.`$r8$lambda$OHkGIKWrx8VEaHAUYLg6H37cmHU`(p1 as SemanticsPropertyReceiver?)
          9 -> return ProcessTextApi23Impl.`$r8$lambda$IdwnbH1PxPVUw4trC_ec4RZeJmI`(p1 as Context?)
          10 -> return SelectionMagnifierKt.`$r8$lambda$7sJ4HmTH94fXKsWU7vhkHclgHH0`(p1 as Offset?)
          // The argument must already be an AnimationVector2D; vectors of any other size are
          // rejected by the cast.
          11 -> return SelectionMagnifierKt.`$r8$lambda$_0N27fhgBGXgnwQ9vgCJV7tPnuI`(p1 as AnimationVector2D?)
          12 -> return SelectionRegistrarImpl.`$r8$lambda$pFAdwP5ERqaDFA7DaOyVD6_RnSc`(p1 as Long?)
          13 -> return TextFieldSelectionManager.`$r8$lambda$3vPXCwpUPqYfCzcqBhc3d0kTs_k`(p1 as TextFieldValue?)
          14 -> return PullRefreshIndicatorKt.`$r8$lambda$zpPa4RHQBeQQS_h0bAyItklgWvk`(p1 as SemanticsPropertyReceiver?)
          15 -> return PullRefreshIndicatorTransformKt.`$r8$lambda$NcnePuy_AQXvm3w9aBdbiUI6qeI`(p1 as ContentDrawScope?)
          16 -> return GlobalSnapshot.`$r8$lambda$MxX30U9_X9_9cO85_j_5iqP2eXE`(p1)
          17 -> return SnapshotKt.`$r8$lambda$YG5ldRixt391QE2m2hF4VqWG5QI`(p1 as SnapshotIdSet?)
          18 -> return AnnotatedStringKt.`$r8$lambda$GpopHnqFX_vh_lUVlfOYWUpWVz8`(p1 as AnnotatedString.Annotation?)
          19 -> return MultiParagraphKt.`$r8$lambda$LuFTDUT6CLYIqibVAtkygLF6U3c`(p1 as ParagraphInfo?)
          20 -> return SaversKt.`$r8$lambda$XYSo0eLY_pFnb4VXCdplMNdXtmQ`(p1)
          21 -> return SaversKt.`$r8$lambda$mQh47vV4_3aI2fNdlQf6feCz_YE`(p1)
          22 -> return SaversKt.`$r8$lambda$V_7uqAlauPeoJNDwumGuYX_fYcQ`(p1)
          23 -> return SaversKt.`$r8$lambda$Huq1Vtf7_k54DwCiBZVmCytObFQ`(p1)
          24 -> return SaversKt.`$r8$lambda$E1TwQGT3yGPGd2at57yeqrcfHZ0`(p1)
          25 -> return SaversKt.`$r8$lambda$vGndt0UFGHP5z50zw7imCzqMMd4`(p1)
          26 -> return SaversKt.`$r8$lambda$0TlbACb_sMXA2UVqqfxfx_bg__I`(p1)
          27 -> return SaversKt.`$r8$lambda$vCx969F_zettet2pSqTy4KLCSBg`(p1)
          28 -> return SaversKt.`$r8$lambda$8K7mukWaadb_gqFp0ftiqPcOOp0`(p1)
          else -> return SaversKt.`$r8$lambda$sBHL5JI0EMcTN20lw50WXa4BHf4`(p1)
        }
    }
}
