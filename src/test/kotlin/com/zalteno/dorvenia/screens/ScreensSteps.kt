package com.zalteno.dorvenia.screens

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import android.view.View
import javax.inject.Inject

/** What is wrong with the screen's dependency injection: @Inject fields left unset, view models not from Hilt. */
fun injectionFaults(owner: Any): List<String> {
    val out = mutableListOf<String>()
    val name = owner.javaClass.simpleName
    var c: Class<*>? = owner.javaClass
    while (c != null && !c.name.startsWith("android")) {
        for (f in c.declaredFields) {
            if (f.isAnnotationPresent(Inject::class.java) && f.apply { isAccessible = true }.get(owner) == null) {
                out += "$name: @Inject ${f.name} not set"
            }
            if (ViewModelLazy::class.java.isAssignableFrom(f.type) || f.name.endsWith("\$delegate")) {
                val lazy = f.apply { isAccessible = true }.get(owner) as? ViewModelLazy<*> ?: continue
                runCatching { lazy.value }.onFailure { out += "$name: view model ${f.name}: $it" }
            }
        }
        c = c.superclass
    }
    if (owner.javaClass.isAnnotationPresent(dagger.hilt.android.AndroidEntryPoint::class.java) &&
        (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory !is HiltViewModelFactory
    ) out += "$name: view models not from the Hilt component"
    return out
}

/** Every fragment the activity holds, nested ones included. */
fun Activity.fragments(): List<Fragment> {
    fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
    return (this as? FragmentActivity)?.let { all(it.supportFragmentManager.fragments) } ?: emptyList()
}

/**
 * The screen's layout as its view binding holds it: the binding whose root is the activity's content (or the fragment's
 * view), and each view of it (included layouts too) on screen. Null when the screen has no view binding.
 */
fun layoutFaults(owner: Any): List<String>? {
    val root: View? = when (owner) {
        is Fragment -> owner.view
        is Activity -> owner.findViewById<android.view.ViewGroup>(android.R.id.content)?.getChildAt(0)
        else -> null
    }
    val bindings = mutableListOf<ViewBinding>()
    var c: Class<*>? = owner.javaClass
    while (c != null && !c.name.startsWith("android")) {
        for (f in c.declaredFields) {
            val value = runCatching { f.apply { isAccessible = true }.get(owner) }.getOrNull()
            (value as? ViewBinding ?: (value as? Lazy<*>)?.takeIf { it.isInitialized() }?.value as? ViewBinding)?.let { bindings += it }
        }
        c = c.superclass
    }
    if (bindings.isEmpty()) return null
    val name = owner.javaClass.simpleName
    val main = bindings.firstOrNull { it.root === root } ?: return listOf("$name: no ${bindings.map { it.javaClass.simpleName }} on screen")
    val out = mutableListOf<String>()
    fun check(binding: ViewBinding, where: String) {
        for (f in binding.javaClass.fields) {
            val v = f.get(binding)
            if (v is View && !v.isAttachedToWindow) out += "$where.${f.name} not on screen"
            if (v is ViewBinding) check(v, "$where.${f.name}")
        }
    }
    check(main, "$name.${main.javaClass.simpleName}")
    return out
}
