/*
 * Routes each call on a shared Function1 instance to one of thirty static functions, selected by
 * the classId fixed at construction, and returns whatever that function returns. Ids 0 to 13 and
 * 17 forward p1 without any cast, leaving type checking to the target; all other branches cast p1
 * to a nullable type first, so null passes through and a value of another type throws
 * ClassCastException at the cast.
 */
package androidx.compose.ui.text

import android.animation.Animator
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.ShadowViewInfo_androidKt
import androidx.compose.ui.tooling.ViewInfo
import androidx.compose.ui.tooling.ViewInfoUtil_androidKt
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.compose.ui.tooling.data.Group
import androidx.compose.ui.viewinterop.AndroidViewBindingKt
import androidx.core.animation.AnimatorKt
import androidx.viewbinding.ViewBinding

// Shared one-argument lambda; classId selects which lambda body is run.
class SaversLambda4(@JvmField val classId: Int) : Function1<Any?, Any?> {
    /**
     * Every branch returns directly, so exactly one target runs per call and its result, including
     * null or Unit, is returned as Any? without conversion.
     */
    override operator fun invoke(p1: Any?): Any? {
        // Any classId other than 0 to 28, including negative values, selects the final branch,
        // which casts p1 to Animator; an unexpected id therefore fails there unless p1 is null or
        // an Animator.
        when(classId) {
          0 -> return SaversKt.`$r8$lambda$s52su3cVtDhDU_v_ApuYlrkIF4Y`(p1)
          1 -> return SaversKt.`$r8$lambda$ajq98bePcwjfpZURtmet0nv4vVU`(p1)
          2 -> return SaversKt.`$r8$lambda$4OFSKsdcrvnkWejs4nvELdBBo_A`(p1)
          3 -> return SaversKt.`$r8$lambda$O2wOClvXwxTUm2uwGh7eOyIfH1g`(p1)
          4 -> return SaversKt.`$r8$lambda$WoVBgFxD1__f0MMbsCCgiFhKZ6s`(p1)
          5 -> return SaversKt.`$r8$lambda$UeFNlE0BIgtBZEmOlddJ39cEJRE`(p1)
          6 -> return SaversKt.`$r8$lambda$Tzn2O9DkdYfj_0BLhq83vJhHjgY`(p1)
          7 -> return SaversKt.`$r8$lambda$zJwHU0fn76G_jDB_fkmqMeyu17k`(p1)
          8 -> return SaversKt.`$r8$lambda$XnYcOUbr4P9r9fTDcAv6NDqYMiI`(p1)
          9 -> return SaversKt.`$r8$lambda$2Cg6A_aduvcMhPqe_QfngJoHl7E`(p1)
          10 -> return SaversKt.`$r8$lambda$JnaEhZOF_zqibE0yutgfFhIE0d4`(p1)
          11 -> return Savers_androidKt.`$r8$lambda$QsNujTwn7QIro1CV8S_kWMdKpa4`(p1)
          12 -> return Savers_androidKt.`$r8$lambda$9TJw0x1QV2g8u7KCVLIKcYrKElc`(p1)
          13 -> return Savers_androidKt.`$r8$lambda$1NYGjsQq9Hvt0q26RrTZiYDwWFM`(p1)
          14 -> return FontFamilyResolverImpl.`$r8$lambda$IYPfjsH28OcsLQYeW4o2jhQPmGM`(p1 as TypefaceResult.Immutable?)
          15 -> return FontFamilyResolverImpl.`$r8$lambda$GEWCZJ2I0alafQuK0qjGbACnQw0`(p1 as TypefaceResult.Immutable?)
          16 -> return FontListFontFamilyTypefaceAdapter.`$r8$lambda$g_Lx3fCQCTa06j_4tD0d3E7NUEM`(p1 as TypefaceRequest?)
          17 -> return TextFieldValue.`$r8$lambda$Tv1dEwjQRKI7d4LuDzNQDZBoJ3U`(p1)
          // Pair<*, *> is checked only as a raw Pair, so neither component's type is verified
          // here.
          18 -> return ShadowViewInfo_androidKt.`$r8$lambda$dfnlUe4Umj7rfDAz86ZUHPL_WJ4`(p1 as Pair<*, *>?)
          // Ids 19 to 22 all accept a ViewInfo, and ids 26 to 28 a ViewBinding; the id alone
          // decides which of these same-typed targets runs, so swapping two ids changes behavior
          // without any type error.
          19 -> return ViewInfoUtil_androidKt.`$r8$lambda$xpfr3P5rk_sbvXkWzD9PN9W5Rsc`(p1 as ViewInfo?)
          20 -> return ViewInfoUtil_androidKt.`$r8$lambda$_OYwtW2Jqi2Jr3reOjVKr8duSNo`(p1 as ViewInfo?)
          21 -> return ViewInfoUtil_androidKt.`$r8$lambda$BSoeq0BnFZJPNYF4zv9z2k1gW8Q`(p1 as ViewInfo?)
          22 -> return ViewInfoUtil_androidKt.`$r8$lambda$ONZh_HZ38YixC6dBrjqws_9uHtM`(p1 as ViewInfo?)
          23 -> return AnimationSearch.`$r8$lambda$zO3mnXgYOg897MK6rDltMjR25e8`(p1 as Group?)
          24 -> return AnimationSearch.`$r8$lambda$Q43xmnM5g84tT6WCACba9hRfJ4I`(p1 as Group?)
          25 -> return AnimationSearch.AnimateContentSizeSearch.`$r8$lambda$y8in23bBI3GNQYg1lBj8VX2Lqv8`(p1 as Modifier.Element?)
          26 -> return AndroidViewBindingKt.`$r8$lambda$eYkYV_i15k3LcQ0ZSagQvJTfAeE`(p1 as ViewBinding?)
          27 -> return AndroidViewBindingKt.`$r8$lambda$GfYrky9H739fqTYiKWfYMcQKHS8`(p1 as ViewBinding?)
          28 -> return AndroidViewBindingKt.`$r8$lambda$I2Trl2C1rCCXRpNN6m0dlIfqklA`(p1 as ViewBinding?)
          else -> return AnimatorKt.`$r8$lambda$vwT5gE5U8zZE0eVP0cXZfpzKTNI`(p1 as Animator?)
        }
    }
}
