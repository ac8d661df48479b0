/*
 * Puts the hidden fake row into item lists and adapter builders.
 */
@file:JvmName("FakeItemAdapterComponentKt")

package eu.ralravik.RalraVik_cz.fragment.detail.event.widget

import eu.ralravik.core.ui.recyclerView.Adapter
import eu.ralravik.core.ui.recyclerView.AdapterItem

/**
 * An empty list becomes the single FAKE_ITEM; a non-empty list is returned unchanged.
 */
fun List<AdapterItem<*>>.whenEmptyAddFakeEmptyItem(): List<AdapterItem<*>> =
    takeIf { isNotEmpty() } ?: listOf(FakeItemAdapterComponent.FAKE_ITEM)

fun Adapter.Builder.addFakeItemComponent() {
    addComponent(FakeItemAdapterComponent.FAKE_ITEM_VIEW_TYPE, FakeItemAdapterComponent)
}
