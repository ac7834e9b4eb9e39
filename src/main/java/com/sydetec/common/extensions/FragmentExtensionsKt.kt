/*
 * Provides a property delegate that builds a ViewBinding from the fragment's view on its first
 * read, caches it, and drops the cache when that view's lifecycle is destroyed, so a recreated
 * view gets a fresh binding.
 */
@file:JvmName("FragmentExtensionsKt")

package com.sydetec.common.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    object : ReadWriteProperty<Fragment, T> {
        private var binding: T? = null

        init {
            // The fragment itself is the owner here; every new view lifecycle gets its own
            // observer that clears the cached binding.
            viewLifecycleOwnerLiveData.observe(this@viewBinding) { viewLifecycleOwner ->
                viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        binding = null
                    }
                })
            }
        }

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            // With no cached binding and a null view, this throws instead of building.
            return binding ?: thisRef.view?.let(viewBindingFactory)
                ?.also { binding = it }
            ?: throw IllegalStateException("Fragment view not created")
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            binding = value
        }
    }
