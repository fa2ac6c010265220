package com.dradanor.orunningplus.bean

/** A sport model (1 walk, 2 run, 4 hiking, 5 cross-country run, 6 cycling ...) offered on the start-sport tab, and whether it is the chosen one. */
class SportTypeBean(private val type: Int, var select: Boolean) {
    fun getType(): Int = type

    fun isSelect(): Boolean = select
}
