/*
 * Packs two unrelated callbacks into one function type, picked by which constructor ran: the list
 * constructor sets variant 0 and, when invoked with a LazyListScope, adds its items rendered by
 * EpisodeItemRenderer; the serializer constructor sets variant 1 and, when invoked with an f1.t_2,
 * fills that builder's argument from one element of the serializer's descriptor. Fields are shared
 * by both roles and cast back on invoke, so the receiver must match the constructor used or a
 * ClassCastException is thrown.
 */
package com.quanonor.tvapp.ui.components.detail

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import kotlinx.serialization.KSerializer

class SwitchingLambda : (Any?) -> Unit {
    /**
     * 0 for the list role, 1 for the serializer role; invoke sends every value other than 0 to the
     * serializer branch.
     */
    private val variant: Int
    private val source: Any?
    private val index: Int
    private val extra: Any?
    private val name: Any?

    constructor(source: KSerializer<*>, index: Int, typeMap: Map<*, *>, name: String) {
        this.variant = 1
        this.source = source
        this.index = index
        this.extra = typeMap
        this.name = name
    }

    constructor(source: ArrayList<*>, label: (Int) -> Unit, index: Int, name: List<(Int) -> String>) {
        this.variant = 0
        this.source = source
        this.extra = label
        this.index = index
        this.name = name
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?) {
        when (variant) {
            0 -> {
                val scope = receiver as LazyListScope
                val items = source as ArrayList<*>
                val labelFactories = name as List<(Int) -> String>
                val callback = extra as (Int) -> Unit
                val selectedIndex = index
                scope.items(
                    items = items,
                    itemContent = EpisodeItemRenderer(
                        items = items,
                        onEpisodeClick = callback,
                        selectedIndex = selectedIndex,
                        labelFactories = labelFactories
                    )
                )
            }
            else -> {
                val navArgumentBuilder = receiver as f1.t_2
                val serializer = source as KSerializer<*>
                val descriptor = serializer.descriptor
                val elementIndex = index
                val elementDescriptor = descriptor.getElementDescriptor(elementIndex)
                val isNullable = elementDescriptor.isNullable
                val typeSerializers = extra as Map<*, *>
                // A null result from i1.n_2.a leads to the exception below instead of setting the
                // argument.
                val resolvedType = i1.n_2.a(elementDescriptor, typeSerializers)

                if (resolvedType != null) {
                    val argument = navArgumentBuilder.a
                    argument.a = resolvedType
                    argument.b = isNullable
                    // The third field is only ever set to true here; it is left untouched when the
                    // element is not optional.
                    if (serializer.descriptor.isElementOptional(elementIndex)) {
                        argument.c = true
                    }
                } else {
                    val message = i1.n_2.d(
                        name as String,
                        elementDescriptor.serialName,
                        serializer.descriptor.serialName,
                        typeSerializers.toString()
                    )

                    throw IllegalArgumentException(message)
                }
            }
        }
    }
}
