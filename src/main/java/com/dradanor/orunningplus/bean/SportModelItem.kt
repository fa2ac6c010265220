package com.dradanor.orunningplus.bean

/** A sport model in the mode picker of the sport history: its icon, its icon when chosen, its name, and whether it is chosen. */
class SportModelItem(
    val model: Int,
    val recuseId: Int,
    val selectRecuseId: Int,
    val modelTypeStr: String,
    var isSelect: Boolean = false
)
