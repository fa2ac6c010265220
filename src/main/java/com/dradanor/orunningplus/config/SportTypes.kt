package com.dradanor.orunningplus.config

/** Sport models: 1 walk, 2 run, 3 indoor run, 4 hiking, 5 cross-country run, 6 cycling, 7 swimming, 8 on: ball and gym sports. */
object SportTypes {
    /** The models on foot, whose speed is shown as a pace (time per km or mile); the others show km/h or mph. */
    @JvmField
    val paceSportIds: Set<Int> = setOf(1, 2, 3, 4, 5)

    /** The same models, under the names the sport list and the home cards read them by. */
    @JvmField
    val RUN_MODELS: Set<Int> = paceSportIds

    @JvmField
    val types: Set<Int> = paceSportIds
}
