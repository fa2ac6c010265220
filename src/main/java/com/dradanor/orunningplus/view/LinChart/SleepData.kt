package com.dradanor.orunningplus.view.LinChart

/** One sleep segment of a sleep chart row: its stage (sleepMode: 0 awake, 1 light, 2 deep) and its minutes. */
class SleepData(var sleepMode: Int, var subTime: Int)
