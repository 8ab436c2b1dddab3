/*
 * Builds a Pix key-type picker from the current type's name, the names of all known types, and the
 * current type's position.
 */
package com.galnorel.sprite.fragment.data

import android.content.Context

data class PixKeySelectionDisplayData(
    val name: String,
    val options: List<String>,
    val selectedIndex: Int
) {

    companion object {

        /**
         * selectedIndex is -1 when type is absent from keyTypes, and options keeps the order of
         * keyTypes.
         */
        fun create(
            context: Context,
            type: String
        ) = PixKeySelectionDisplayData(
            name = PixKeyTypeDisplayData.keyTypeName(context, type),
            options = PixKeyTypeDisplayData.keyTypes.map { keyType ->
                PixKeyTypeDisplayData.keyTypeName(context, keyType)
            },
            selectedIndex = PixKeyTypeDisplayData.keyTypes.indexOf(type)
        )
    }
}
