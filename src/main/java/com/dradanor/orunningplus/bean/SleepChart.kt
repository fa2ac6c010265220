package com.dradanor.orunningplus.bean

/** One sleep segment as a bar of the sleep card: its length in minutes and its colour. */
data class SleepChart(val subTime: Int, val color: Int)
