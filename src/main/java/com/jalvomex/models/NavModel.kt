/*
 * Holds one navigation entry's icon value, its title and whether it is selected.
 */
package com.jalvomex.models

data class NavModel(
    val icon: Int,
    val title: String,
    val isSelected: Boolean,
)
