/*
 * Adapts thirty two-argument static functions to one Function2 type: each instance stores the
 * classId it was built with, and every call to invoke switches on that id, casts both untyped
 * arguments to the parameter types of the selected target, and returns that target's result
 * unchanged. The only state is the immutable classId, so a given instance always forwards to the
 * same target. All targets but one take a SaverScope followed by a value, the shape of a Compose
 * Saver save function.
 */
package androidx.compose.ui.text

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit

// Shared two-argument lambda; classId selects which lambda body is run.
class SaversLambda0(@JvmField val classId: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Both parameters arrive as Any? because the class implements Function2 over Any?; every cast
     * below is nullable, so a null argument passes through to the target as null, while an
     * argument of the wrong type throws ClassCastException before the target runs.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // Values 0 to 28 pick an explicit branch; every other value, including negatives and 29
        // and above, falls to the last branch, so a mistyped id does not fail here but forwards to
        // the SpanStyle target and then fails at that cast unless p2 is null or a SpanStyle.
        when(classId) {
          0 -> return SaversKt.`$r8$lambda$BTK10M_iMCmG7gW0AB_GIl6hnRU`(p1 as SaverScope?, p2 as AnnotatedString?)
          1 -> return LazyListState.`$r8$lambda$uUS2HIaCDJdmbUtt3DWp0ArrvQs`(p1 as SaverScope?, p2 as LazyListState?)
          2 -> return LazyListState.Companion.`$r8$lambda$XO1VlcdomkjTpsUFMk3j7iDMLg4`(p1 as SaverScope?, p2 as LazyListState?)
          3 -> return LazyListState.Companion.`$r8$lambda$DGfr7OPuvcjlakUyGyywSfKLhB8`(p1 as SaverScope?, p2 as LazyListState?)
          // The only branch whose first argument is not a SaverScope: it expects a
          // LazyGridItemSpanScope and a boxed Int, so a null second argument is handed on as null
          // rather than zero.
          4 -> return LazyGridIntervalContent.`$r8$lambda$QOibLFTV_llwcIGgkFZSqTMhmZY`(p1 as LazyGridItemSpanScope?, p2 as Int?)
          5 -> return LazyGridState.`$r8$lambda$NXpNDC_jXc5Q8xUe89pa_vxNh2Y`(p1 as SaverScope?, p2 as LazyGridState?)
          6 -> return LazyGridState.Companion.`$r8$lambda$C6gKsFJDF0EhlBogh4ooxF9IMDw`(p1 as SaverScope?, p2 as LazyGridState?)
          7 -> return LazyGridState.Companion.`$r8$lambda$0IVTsQShvJxYciV4jl7_gLfpdBk`(p1 as SaverScope?, p2 as LazyGridState?)
          8 -> return LazyStaggeredGridState.`$r8$lambda$SoFp_g9UJqASwPxSuuNR56G0mzQ`(p1 as SaverScope?, p2 as LazyStaggeredGridState?)
          9 -> return SelectionRegistrarImpl.`$r8$lambda$_6moZBuZATl1n5Mi4lJ1aDbxe4I`(p1 as SaverScope?, p2 as SelectionRegistrarImpl?)
          10 -> return SaversKt.`$r8$lambda$JHhF6WuBaZh_AD7DeLmlUE_7rDk`(p1 as SaverScope?, p2 as TextDecoration?)
          11 -> return SaversKt.`$r8$lambda$wtdyfcZc8zEx4tQSaOSbHtXE064`(p1 as SaverScope?, p2 as TextGeometricTransform?)
          12 -> return SaversKt.`$r8$lambda$sEdQ9IaYtzBl6DEMsa__f4cAi2E`(p1 as SaverScope?, p2 as TextIndent?)
          13 -> return SaversKt.`$r8$lambda$43m_fdkdh6yYvwkeAGZwrMgJnwc`(p1 as SaverScope?, p2 as FontWeight?)
          14 -> return SaversKt.`$r8$lambda$_KVxMLXV8c8R38U_w60oZ0odzH4`(p1 as SaverScope?, p2 as LinkAnnotation.Url?)
          15 -> return SaversKt.`$r8$lambda$_WYvO8fTkc9fePFlILohNpp_Q_o`(p1 as SaverScope?, p2 as BaselineShift?)
          // List<*>, and AnnotatedString.Range<*> further down, are checked only as raw types at
          // runtime, so element and item types are not verified by these casts.
          16 -> return SaversKt.`$r8$lambda$_tJYVIuIonDaER5Vdjxg08tTK1k`(p1 as SaverScope?, p2 as List<*>?)
          17 -> return SaversKt.`$r8$lambda$hTJQmcmJSgLyJhMTTVoyqdIXgRQ`(p1 as SaverScope?, p2 as TextRange?)
          18 -> return SaversKt.`$r8$lambda$B5b1NFFqL7fUxUVuCj9L9ldtA8Q`(p1 as SaverScope?, p2 as Shadow?)
          19 -> return SaversKt.`$r8$lambda$_Se0U_NRoE_ILfjsmDzyijH7VnM`(p1 as SaverScope?, p2 as TextUnit?)
          20 -> return SaversKt.`$r8$lambda$8LjfgR2uFcrIFTxGwuhzHzJ81Ew`(p1 as SaverScope?, p2 as Offset?)
          21 -> return SaversKt.`$r8$lambda$v_rAaHiIA_uuNqjnsMAZdBVKFXU`(p1 as SaverScope?, p2 as LocaleList?)
          22 -> return SaversKt.`$r8$lambda$_EvETBRh6mFXasIjHGoZZQgT9fw`(p1 as SaverScope?, p2 as Locale?)
          23 -> return SaversKt.`$r8$lambda$VNB2kTH2dxc7QVNFXSNLpGyXw9A`(p1 as SaverScope?, p2 as LineHeightStyle?)
          24 -> return SaversKt.`$r8$lambda$UtepEluM_HDf5ETX8O6l21h_hmY`(p1 as SaverScope?, p2 as AnnotatedString.Range<*>?)
          25 -> return SaversKt.`$r8$lambda$vuIVqtlnKESYJGTpVZX96DQUMqI`(p1 as SaverScope?, p2 as LinkAnnotation.Clickable?)
          26 -> return SaversKt.`$r8$lambda$bYEXf7FfVHwe8hqJHDeIay9Pk_c`(p1 as SaverScope?, p2 as VerbatimTtsAnnotation?)
          27 -> return SaversKt.`$r8$lambda$141UkuLTCrEWkW5T10YwErk5tm0`(p1 as SaverScope?, p2 as UrlAnnotation?)
          28 -> return SaversKt.`$r8$lambda$H2J0CWM5PJwwl2OddqLi_ousthE`(p1 as SaverScope?, p2 as ParagraphStyle?)
          else -> return SaversKt.`$r8$lambda$p1_OAoN07o1WgmzWWoeDF6BuWmY`(p1 as SaverScope?, p2 as SpanStyle?)
        }
    }
}
